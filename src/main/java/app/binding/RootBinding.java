/*
 * Abstract binding base that keeps no views. Both constructors pass only the root to
 * ViewDataBinding, and the second ignores its int argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
  public RootBinding(View _root) {
    super(null, 0, _root);
  }

  public RootBinding(View _root, int unused) {
    super(null, 0, _root);
  }
}
