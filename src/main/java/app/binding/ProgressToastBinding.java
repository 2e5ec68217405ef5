/*
 * Binds a toast layout whose root is a FrameLayout rather than a ConstraintLayout. The progress
 * and text ids are mapped into a three-slot array, but only the root is used. After clearing the
 * root tag and tagging the root with this binding, the constructor marks one dirty bit and
 * requests a rebind. executeBindings() clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ProgressToastBinding extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.txtToast, 2);
    }

    public ProgressToastBinding(View root) {
        // Three slots: the root, R.id.progress and R.id.txtToast.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private ProgressToastBinding(View root, Object[] bindings) {
        super(root
                );
        ((FrameLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
