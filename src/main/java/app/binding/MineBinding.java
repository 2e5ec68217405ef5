/*
 * Binds a layout with nineteen id-mapped views, passing sixteen of them to MineBaseBinding and
 * only type-checking the other three. The constructor tags the root, marks the binding dirty and
 * schedules a pass through requestRebind(). executeBindings() only clears the flag, so this class
 * sets no view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class MineBinding extends MineBaseBinding {
  /**
   * Ids map to slots 1 through 19 in the order listed, and slot 0 holds the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutInfo, 1);
    sViewsWithIds.put(R.id.txtLogin, 2);
    sViewsWithIds.put(R.id.txtId, 3);
    sViewsWithIds.put(R.id.layoutOpenVip, 4);
    sViewsWithIds.put(R.id.txtVipText, 5);
    sViewsWithIds.put(R.id.txtVipOpen, 6);
    sViewsWithIds.put(R.id.layoutMineVideo, 7);
    sViewsWithIds.put(R.id.layoutMineContent, 8);
    sViewsWithIds.put(R.id.layoutMineService, 9);
    sViewsWithIds.put(R.id.imgHead, 10);
    sViewsWithIds.put(R.id.layoutOtherfunc, 11);
    sViewsWithIds.put(R.id.layoutPromotion, 12);
    sViewsWithIds.put(R.id.layoutPrivacy, 13);
    sViewsWithIds.put(R.id.layoutUserAgree, 14);
    sViewsWithIds.put(R.id.layoutAboutUs, 15);
    sViewsWithIds.put(R.id.layoutFeedBack, 16);
    sViewsWithIds.put(R.id.layoutShare, 17);
    sViewsWithIds.put(R.id.layoutLogout, 18);
    sViewsWithIds.put(R.id.layoutCancelAccount, 19);
  }

  public long mDirtyFlags = -1;

  public MineBinding(View root) {
    // 20 is the slot count: nineteen mapped ids plus the root at slot 0.
    this(root, ViewDataBinding.mapBindings(root, 20, sViewsWithIds));
  }

  private MineBinding(View root, Object[] bindings) {
    // Arguments go in alphabetical order of their id names, not in slot order. For example, slot
    // 10 (imgHead) comes first, and slot 4, the only FrameLayout, is eighth. They must line up
    // with the base constructor's parameters, and the many LinearLayout arguments could be swapped
    // without a compile error.
    super(root, (ImageView)bindings[10], (LinearLayout)bindings[15], (LinearLayout)bindings[19], (LinearLayout)bindings[16], (LinearLayout)bindings[18], (LinearLayout)bindings[9], (LinearLayout)bindings[7], (FrameLayout)bindings[4], (LinearLayout)bindings[13], (LinearLayout)bindings[12], (LinearLayout)bindings[17], (LinearLayout)bindings[14], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[5]);
    // type checks on the mapped views that are not kept as fields
    ConstraintLayout layoutInfo = (ConstraintLayout)bindings[1];
    LinearLayout layoutMineContent = (LinearLayout)bindings[8];
    ConstraintLayout layoutOtherfunc = (ConstraintLayout)bindings[11];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding, so the binding can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Marks the binding dirty, and hasPendingBindings() stays true until executeBindings() writes 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The write happens under the instance lock, so hasPendingBindings() never sees a
      // half-written 64-bit value.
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
