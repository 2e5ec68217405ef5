/*
 * Abstract binding base that keeps an ImageView, a TextView and a WebView as public final fields.
 * They are assigned once from the constructor arguments, and the root goes to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final TextView txtTitle;

  public final WebView webView;

  public WebViewBaseBinding(View _root,
      ImageView imgBack, TextView txtTitle, WebView webView) {
    super(null, 0, _root);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }
}
