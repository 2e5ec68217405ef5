/*
 * Binds a dialog layout whose root is a LinearLayout. Four views are looked up by id: the text
 * view in slot 1 becomes the base class's content, and the other three are only type-checked. A
 * dirty flag set in the constructor is cleared by the scheduled executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class DialogBinding extends DialogBaseBinding {
  /**
   * Maps four ids to slots 1 through 4, with the root in slot 0. That gives the array size of 5
   * used below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtContent, 1);
    sViewsWithIds.put(R.id.layoutBottom, 2);
    sViewsWithIds.put(R.id.txtCancel, 3);
    sViewsWithIds.put(R.id.txtConfirm, 4);
  }

  public long mDirtyFlags = -1;

  public DialogBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private DialogBinding(View root, Object[] bindings) {
    // Casting slot 1 to TextView selects the TextView overload of DialogBaseBinding. A
    // ConstraintLayout there would need the other overload.
    super(root, (TextView)bindings[1]);
    // type checks on the mapped views that are not kept as fields
    LinearLayout layoutBottom = (LinearLayout)bindings[2];
    TextView txtCancel = (TextView)bindings[3];
    TextView txtConfirm = (TextView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set under the same lock that hasPendingBindings() takes, so it reports true until
      // executeBindings() runs.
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
