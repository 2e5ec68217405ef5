/*
 * Binds a layout holding a back image and a list: the public constructor maps both ids into a
 * three-slot array, and the private one passes slot 1 as the ImageView and slot 2 as the
 * RecyclerView to ImageRecycleBindingBase. It then clears the ConstraintLayout root's tag, tags
 * the root with this binding and requests a rebind. executeBindings() only zeroes mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class BackRecycleBinding extends ImageRecycleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty, and only executeBindings() sets it back to 0. hasPendingBindings() treats any
     * nonzero value as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }

    public BackRecycleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private BackRecycleBinding(View root, Object[] bindings) {
        super(root,
                (ImageView)bindings[1],
                (RecyclerView)bindings[2]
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
