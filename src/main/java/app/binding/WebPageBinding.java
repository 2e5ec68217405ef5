/*
 * Binds a layout with three id-mapped views, a back image, a title text and a WebView, and passes
 * all three to WebViewBaseBinding. The constructor tags the root, marks the binding dirty and
 * schedules a pass. executeBindings() only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class WebPageBinding extends WebViewBaseBinding {
  /**
   * Three ids map to slots 1 to 3, and the root is slot 0, so mapBindings() gets 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public long mDirtyFlags = -1;

  public WebPageBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  private WebPageBinding(View root, Object[] bindings) {
    // Slots 1, 2 and 3 go to the base constructor in its parameter order. A view of another class
    // under any of these ids throws ClassCastException.
    super(root, (ImageView)bindings[1], (TextView)bindings[2], (WebView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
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
