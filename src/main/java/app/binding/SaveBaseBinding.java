/*
 * Base binding that keeps two ImageViews and a TextView as final fields, assigned once in
 * constructor order with no further logic; subclasses choose which mapped slot fills each one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SaveBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView imgBack;

  public final TextView txtSave;

  public SaveBaseBinding(View _root,
      ImageView imageView, ImageView imgBack, TextView txtSave) {
    super(null, 0, _root);
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.txtSave = txtSave;
  }
}
