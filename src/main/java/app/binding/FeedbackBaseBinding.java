/*
 * Abstract binding base that keeps four views as public final fields: two edit texts, a back image
 * and a submit text. A subclass fills them once, through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  public final EditText editContact;

  public final EditText editTextContent;

  public final ImageView imgBack;

  public final TextView txtSubmit;

  /**
   * Parameters are in name order, not layout order. The two EditText parameters can be swapped by
   * a caller without any compile error.
   */
  public FeedbackBaseBinding(View _root,
      EditText editContact, EditText editTextContent, ImageView imgBack, TextView txtSubmit) {
    super(null, 0, _root);
    this.editContact = editContact;
    this.editTextContent = editTextContent;
    this.imgBack = imgBack;
    this.txtSubmit = txtSubmit;
  }
}
