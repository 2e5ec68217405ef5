/*
 * Binds a layout with a LinearLayout root and exposes that root as linearLayout via
 * LinearBindingBase. The constructor keeps only slot 0 of the three-slot array. It then clears the
 * root tag, tags the root with this binding and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class CopyWritingBinding extends LinearBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCopyWriting, 1);
        sViewsWithIds.put(R.id.imgCopy, 2);
    }

    public CopyWritingBinding(View root) {
        super(root,
                (LinearLayout)ViewDataBinding.mapBindings(root, 3, sViewsWithIds)[0]
                );
        // linearLayout is the root itself, so this clears the root's layout tag, as the other
        // bindings do through bindings[0].
        linearLayout.setTag(null);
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
