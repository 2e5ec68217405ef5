/*
 * Binds a layout with a single mapped id, R.id.recycleView. It lands in slot 1 of a two-slot array
 * and is passed as the RecyclerView to RecycleTabBaseBinding. The constructor clears the
 * ConstraintLayout root's tag, tags the root with this binding, sets mDirtyFlags to 1 and requests
 * a rebind. executeBindings() only returns the flags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecycleLayoutBinding extends RecycleTabBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 1);
    }

    public RecycleLayoutBinding(View root) {
        // Two slots: 0 for the root and 1 for the recycler view. A count below 2 would leave no
        // slot for index 1.
        this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private RecycleLayoutBinding(View root, Object[] bindings) {
        super(root,
                (RecyclerView)bindings[1]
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
            // Any nonzero bit counts as pending; executeBindings() resets the whole field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
