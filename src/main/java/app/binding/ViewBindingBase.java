/*
 * Abstract binding base whose contentView is typed View, so either constructor can fill it: one
 * takes a TextView and the other a ConstraintLayout. Neither passes a binding component.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  // views
  public final View contentView;

  public ViewBindingBase(View root, TextView contentView) {
    super(null, 0, root);
    this.contentView = contentView;
  }

  public ViewBindingBase(View root, ConstraintLayout contentView) {
    super(null, 0, root);
    this.contentView = contentView;
  }
}
