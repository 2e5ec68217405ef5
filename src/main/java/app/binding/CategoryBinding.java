/*
 * Abstract binding that keeps the Home tab's views as final fields, set once from arguments the
 * concrete subclass collects; it has no behavior of its own.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/** The Home tab's views: search, four quick buttons in layout order, the category tabs and their pages. */
public abstract class CategoryBinding extends ViewDataBinding {
  public final DslTabLayout tabLayout;
  public final ConstraintLayout tertiaryButton;
  public final ConstraintLayout secondaryButton;
  public final ConstraintLayout hotButton;
  public final ConstraintLayout primaryButton;
  public final ConstraintLayout searchButton;
  public final ViewPager2 viewPager;

  /**
   * Parameter and field names diverge: layoutNewDub becomes primaryButton, layoutCarDub
   * secondaryButton, layoutBarDub tertiaryButton, layoutHotDub hotButton, layoutSearch
   * searchButton, dsl tabLayout and vp2 viewPager.
   */
  public CategoryBinding(View root, DslTabLayout dsl, ConstraintLayout layoutBarDub, ConstraintLayout layoutCarDub,
      ConstraintLayout layoutHotDub, ConstraintLayout layoutNewDub, ConstraintLayout layoutSearch, ViewPager2 vp2) {
    super(null, 0, root);
    this.tabLayout = dsl;
    this.tertiaryButton = layoutBarDub;
    this.secondaryButton = layoutCarDub;
    this.hotButton = layoutHotDub;
    this.primaryButton = layoutNewDub;
    this.searchButton = layoutSearch;
    this.viewPager = vp2;
  }
}
