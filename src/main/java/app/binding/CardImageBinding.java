/*
 * Binds a layout whose root is a ConstraintLayout. The card and image ids are mapped into a
 * three-slot array, but only the root is passed on to RootBinding. The constructor tags the root
 * with this binding and marks one dirty bit before requestRebind(). executeBindings() clears the
 * flags, which ends what hasPendingBindings() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class CardImageBinding extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public CardImageBinding(View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private CardImageBinding(View root, Object[] bindings) {
        super(root, 0
                );
        ((ConstraintLayout)bindings[0]).setTag(null);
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
