/*
 * Abstract binding base holding one CardView; it passes a null binding component and zero observed
 * fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBindingBase extends ViewDataBinding {
  // views
  public final CardView cardView;

  public CardViewBindingBase(View root, CardView cardView) {
    super(null, 0, root);
    this.cardView = cardView;
  }
}
