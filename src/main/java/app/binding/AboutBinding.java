/*
 * Binds an inflated layout by looking up four views by resource id and handing three of them to
 * AboutBaseBinding. There are no data variables, so the binding pass does no work on the views.
 * The constructor sets a dirty flag and schedules a pass with requestRebind(), and
 * executeBindings() clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class AboutBinding extends AboutBaseBinding {
  /**
   * Maps each resource id to its slot in the array that mapBindings() returns. Slot 0 is the root,
   * so four ids need an array of 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.txtBanQuan, 2);
    sViewsWithIds.put(R.id.txtBeiAn, 3);
    sViewsWithIds.put(R.id.txtVersion, 4);
  }

  /**
   * This -1 never survives construction: the constructor overwrites it with 1 before
   * requestRebind() is called.
   */
  public long mDirtyFlags = -1;

  public AboutBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private AboutBinding(View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order: slot 1, then slot 3, then slot
    // 4. Slot 2 is only type-checked below.
    super(root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
    // type check on the mapped view that is not kept as a field
    TextView txtBanQuan = (TextView)bindings[2];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be found again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts dirty, and executeBindings() is the only method here that clears it.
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
