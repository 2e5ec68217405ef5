/*
 * Binds a search layout by mapping five ids to slots and passing three of the views to
 * SearchLayoutBinding. The other two are only type-checked. The constructor tags the root, sets a
 * dirty flag and schedules a pass that clears it, and no view content is set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class SearchBinding extends SearchLayoutBinding {
  /**
   * Five ids fill slots 1 to 5 and the root takes slot 0, giving the count of 6 used by
   * mapBindings().
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_search, 1);
    sViewsWithIds.put(R.id.txtCancel, 2);
    sViewsWithIds.put(R.id.layoutKeyWords, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.recycleView, 5);
  }

  public long mDirtyFlags = -1;

  public SearchBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private SearchBinding(View root, Object[] bindings) {
    // Slot 1 (id layout_search) goes to layoutSearch, slot 5 to recycleView and slot 2 to
    // txtCancel, following the base constructor's parameter order.
    super(root, (ConstraintLayout)bindings[1], (RecyclerView)bindings[5], (TextView)bindings[2]);
    // type checks on the mapped views that are not kept as fields
    LinearLayout layoutKeyWords = (LinearLayout)bindings[3];
    TextView txtTitle = (TextView)bindings[4];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Left nonzero, so hasPendingBindings() returns true until executeBindings() resets it to 0.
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
