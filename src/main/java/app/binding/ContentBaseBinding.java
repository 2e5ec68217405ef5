/*
 * Abstract binding base that stores one content view, typed as View so that either overload can
 * fill it: one takes a LinearLayout, the other a TextView. The compiler picks the overload from
 * the argument's static type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
  public final View content;

  public ContentBaseBinding(View _root,
      LinearLayout content) {
    super(null, 0, _root);
    this.content = content;
  }

  public ContentBaseBinding(View _root,
      TextView content) {
    super(null, 0, _root);
    this.content = content;
  }
}
