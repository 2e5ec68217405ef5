/*
 * Binds a layout holding one RecyclerView and passes it to RecycleBaseBinding. The constructor
 * tags the root and sets a dirty flag. The pass that requestRebind() schedules only resets that
 * flag, since no data variables exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecyclePageBinding extends RecycleBaseBinding {
  /**
   * The single id maps to slot 1 with the root at slot 0, which is why mapBindings() gets a count
   * of 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycleView, 1);
  }

  public long mDirtyFlags = -1;

  public RecyclePageBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  private RecyclePageBinding(View root, Object[] bindings) {
    // Throws ClassCastException if the view found under R.id.recycleView is not a RecyclerView.
    super(root, (RecyclerView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero, so hasPendingBindings() returns true until executeBindings() runs.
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
