/*
 * Binds a ConstraintLayout root with a single RecyclerView at slot 1, handed to
 * FragmentContentCopyWritingBinding. Its slot map and flag handling mirror
 * FragmentContentPictureBindingImpl and differ only in the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecycleViewBinding extends FragmentContentCopyWritingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id is mapped; with the root at 0, that gives the 2 slots requested below.
        sViewsWithIds.put(R.id.recycleView, 1);
    }
    public long dirtyFlags = -1L;

    public RecycleViewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RecycleViewBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Runs after dirtyFlags is 1. The library skips executeBindings when hasPendingBindings()
        // is false, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears dirtyFlags under the lock that hasPendingBindings() reads it with.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
