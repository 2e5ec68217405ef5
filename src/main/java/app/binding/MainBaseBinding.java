/*
 * Abstract binding base that holds a ViewPager2 and a BottomNavigationView as public final
 * references, set once from the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  /**
   * The parameter order, pager first and navigation second, differs from the field declaration
   * order. Subclasses must follow the parameters.
   */
  public MainBaseBinding(View _root,
      ViewPager2 viewPager, BottomNavigationView bottomNavigation) {
    super(null, 0, _root);
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }
}
