/*
 * Abstract binding base holding an ImageView and a RecyclerView for subclasses such as
 * BackRecycleBinding. It passes a null binding component and zero observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecycleBindingBase extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final RecyclerView recyclerView;

  public ImageRecycleBindingBase(View root, ImageView imageView, RecyclerView recyclerView) {
    super(null, 0, root);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
