/*
 * Binds a layout whose only child is a list inside a constraint-layout root, passing the list to
 * the RecyclerViewBinding base. One dirty bit is set at construction and cleared by
 * executeBindings(), and both happen under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecycleViewOnlyBinding extends RecyclerViewBinding {


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // A single id in slot 1, with the root in slot 0, gives the array size of 2.
        viewIdMap.put(R.id.recycleView, 1);
    }

    public long dirtyFlags;

    public RecycleViewOnlyBinding(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 2, viewIdMap));
    }

    private RecycleViewOnlyBinding(View view, Object[] views) {
        // views[1] is the list found by R.id.recycleView; the base stores it in its final
        // recycleView field.
        super(view, (RecyclerView) views[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues the rebind whose executeBindings() clears the bit set just above.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
