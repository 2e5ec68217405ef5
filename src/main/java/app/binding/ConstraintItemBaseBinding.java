/*
 * Base for item bindings that expose their ConstraintLayout root as a final field, set once by the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ConstraintItemBaseBinding(View _root,
      ConstraintLayout rootLayout) {
    super(null, 0, _root);
    this.rootLayout = rootLayout;
  }
}
