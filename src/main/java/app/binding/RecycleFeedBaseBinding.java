/*
 * Abstract binding base that keeps a single RecyclerView, assigned once in the constructor and
 * exposed as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleFeedBaseBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  public RecycleFeedBaseBinding(View _root,
      RecyclerView recycleView) {
    super(null, 0, _root);
    this.recycleView = recycleView;
  }
}
