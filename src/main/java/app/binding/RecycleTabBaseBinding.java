/*
 * Abstract binding base keeping one RecyclerView as a public final field, assigned once by its
 * only constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleTabBaseBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  public RecycleTabBaseBinding(View _root,
      RecyclerView recycleView) {
    super(null, 0, _root);
    this.recycleView = recycleView;
  }
}
