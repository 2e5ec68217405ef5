package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class LoginBinding extends RootBinding {
  /**
   * Maps view IDs to slots in the bindings array. Slot 0 is not listed; the constructor reads it
   * as a ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgCancel, 1);
    sViewsWithIds.put(R.id.layoutLogin, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
  }

  /**
   * This initializer runs after super(root) returns, and the constructor then replaces -1 with 1.
   */
  public long mDirtyFlags = -1;

  public LoginBinding(View root) {
    // 4 is one more than the highest slot in sViewsWithIds, matching slots 0 to 3 read below.
    this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  private LoginBinding(View root, Object[] bindings) {
    super(root);
    // type checks on the mapped views that are not kept as fields
    CheckBox checkbox = (CheckBox)bindings[3];
    ImageView imgCancel = (ImageView)bindings[1];
    LinearLayout layoutLogin = (LinearLayout)bindings[2];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // The cast above throws ClassCastException if slot 0 is not a ConstraintLayout.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Java does not guarantee atomic writes to a plain long. Holding the same lock as
    // hasPendingBindings() keeps a clear from interleaving with a read.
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
