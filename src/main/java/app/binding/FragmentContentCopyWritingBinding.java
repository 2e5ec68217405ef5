/*
 * Abstract binding base whose only view reference is a final RecyclerView supplied by its
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView, fixed at construction. RecycleViewBinding passes slot 1.
 */
public abstract class FragmentContentCopyWritingBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  public FragmentContentCopyWritingBinding(View _root,
      RecyclerView recycleView) {
    // The root goes to the base class; no other view is kept.
    super(null, 0, _root);
    this.recycleView = recycleView;
  }
}
