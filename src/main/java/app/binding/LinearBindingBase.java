/*
 * Abstract binding base holding one LinearLayout, which CopyWritingBinding sets to its root view;
 * it passes no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
  // views
  public final LinearLayout linearLayout;

  public LinearBindingBase(View root, LinearLayout linearLayout) {
    super(null, 0, root);
    this.linearLayout = linearLayout;
  }
}
