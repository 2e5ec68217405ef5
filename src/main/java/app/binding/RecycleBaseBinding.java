/*
 * Abstract binding base whose only state is one RecyclerView, stored as a public final field by
 * its single constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleBaseBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  public RecycleBaseBinding(View _root,
      RecyclerView recycleView) {
    super(null, 0, _root);
    this.recycleView = recycleView;
  }
}
