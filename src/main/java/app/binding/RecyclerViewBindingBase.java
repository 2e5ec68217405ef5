/*
 * Abstract binding base holding one RecyclerView, which RecyclerViewSimpleBinding sets to its
 * root; it passes no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;

  public RecyclerViewBindingBase(View root, RecyclerView recyclerView) {
    super(null, 0, root);
    this.recyclerView = recyclerView;
  }
}
