/*
 * Base binding that keeps a FrameLayout, a RadioGroup and a ViewPager2 as final fields, set once
 * from its constructor; FragmentContentBindingImpl fills them from slots 2, 3 and 7.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RadioGroup radioGroup;

  public final ViewPager2 viewPager;

  public SearchBaseBinding(View _root,
      FrameLayout frameLayout, RadioGroup radioGroup, ViewPager2 viewPager) {
    super(null, 0, _root);
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}
