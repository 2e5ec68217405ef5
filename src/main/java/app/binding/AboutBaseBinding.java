/*
 * Abstract binding base that keeps three views of a layout as public final references: a back
 * image and two text views. A subclass looks the views up, and the root view goes to
 * ViewDataBinding with no component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final TextView txtBeiAn;

  public final TextView txtVersion;

  public AboutBaseBinding(View _root,
      ImageView imgBack, TextView txtBeiAn, TextView txtVersion) {
    super(null, 0, _root);
    this.imgBack = imgBack;
    this.txtBeiAn = txtBeiAn;
    this.txtVersion = txtVersion;
  }
}
