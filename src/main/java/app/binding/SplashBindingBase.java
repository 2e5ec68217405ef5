/*
 * Abstract binding base for a splash screen, holding background and title images, a FrameLayout
 * container and a LinearLayout half-size layout, which SplashScreenBinding fills in. It passes a
 * null binding component and zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {
  // views
  public final ImageView imageBg;
  public final ImageView imageTitle;
  public final FrameLayout splashContainer;
  public final LinearLayout splashHalfSizeLayout;

  public SplashBindingBase(View root, ImageView imageBg, ImageView imageTitle,
      FrameLayout splashContainer, LinearLayout splashHalfSizeLayout) {
    super(null, 0, root);
    this.imageBg = imageBg;
    this.imageTitle = imageTitle;
    this.splashContainer = splashContainer;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
  }
}
