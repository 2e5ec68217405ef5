package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView, fixed at construction. FragmentContentPictureBindingImpl passes slot 1.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  public ListBaseBinding(View _root,
      RecyclerView recycleView) {
    super(null, 0, _root);
    this.recycleView = recycleView;
  }
}
