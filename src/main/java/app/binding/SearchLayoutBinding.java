/*
 * Abstract binding base that keeps three views as public final fields: a search ConstraintLayout,
 * a RecyclerView and a cancel TextView. They are set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layoutSearch;

  public final RecyclerView recycleView;

  public final TextView txtCancel;

  /**
   * The parameter order matches the field order, and subclasses must pass views in this order.
   */
  public SearchLayoutBinding(View _root,
      ConstraintLayout layoutSearch, RecyclerView recycleView, TextView txtCancel) {
    super(null, 0, _root);
    this.layoutSearch = layoutSearch;
    this.recycleView = recycleView;
    this.txtCancel = txtCancel;
  }
}
