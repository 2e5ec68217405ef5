/*
 * Binds a layout whose only id-mapped view is a RecyclerView, passing it to
 * RecycleFeedBaseBinding. The constructor clears the root's tag, stores this binding on the root
 * and marks it dirty. requestRebind() then schedules executeBindings(), which only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecycleListBinding extends RecycleFeedBaseBinding {
  /**
   * One id maps to slot 1, and the root is slot 0, so mapBindings() is asked for 2 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycleView, 1);
  }

  public long mDirtyFlags = -1;

  public RecycleListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  private RecycleListBinding(View root, Object[] bindings) {
    // The cast throws ClassCastException if the view with this id is not a RecyclerView.
    super(root, (RecyclerView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero, so hasPendingBindings() reports true until executeBindings() clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
