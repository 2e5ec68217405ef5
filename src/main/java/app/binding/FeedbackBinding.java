/*
 * Binds a form layout by mapping four ids to array slots and passing all four views to
 * FeedbackBaseBinding. The constructor tags the root, marks the binding dirty and schedules a
 * pass, and executeBindings() only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class FeedbackBinding extends FeedbackBaseBinding {
  /**
   * Slots 1 to 4 follow the order the ids are listed here, and slot 0 is the root. That gives the
   * count of 5 passed to mapBindings().
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.editTextContent, 2);
    sViewsWithIds.put(R.id.editContact, 3);
    sViewsWithIds.put(R.id.txtSubmit, 4);
  }

  public long mDirtyFlags = -1;

  public FeedbackBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private FeedbackBinding(View root, Object[] bindings) {
    // Slots go out of numeric order to match the base parameters: slot 3 to editContact, 2 to
    // editTextContent, 1 to imgBack and 4 to txtSubmit. Exchanging the two EditText slots would
    // still compile.
    super(root, (EditText)bindings[3], (EditText)bindings[2], (ImageView)bindings[1], (TextView)bindings[4]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Dirty until executeBindings() clears it. hasPendingBindings() reads it under the same lock.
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
