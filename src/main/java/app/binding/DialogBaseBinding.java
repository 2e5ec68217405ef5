/*
 * Abstract binding base holding one content view, typed as View so it can take a ConstraintLayout
 * or a TextView. Which overload runs is decided at compile time by the argument's declared type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public final View content;

  public DialogBaseBinding(View _root,
      ConstraintLayout content) {
    super(null, 0, _root);
    this.content = content;
  }

  public DialogBaseBinding(View _root,
      TextView content) {
    super(null, 0, _root);
    this.content = content;
  }
}
