/*
 * Holds the search screen's views as public final fields that the constructor sets once, in
 * argument order. The single ViewPager2 argument fills two fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** The content search screen's views: the keywords first, the results in three tabs after a search. */
public abstract class SearchResultBaseBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final ImageView btnBack;
  public final ImageView btnClear;
  public final LinearLayout keywordsLayout;
  public final ConstraintLayout searchResultLayout;
  public final RadioGroup typeToggle;
  public final RecyclerView keywordList;
  public final TextView btnSearch;
  public final ViewPager2 pager;
  public final ViewPager2 viewPager;

  /**
   * Argument names differ from the fields: editSearch becomes searchInput, imgSearchDelete becomes
   * btnClear, recycleView becomes keywordList and txtSearch becomes btnSearch. Swapping the two
   * ImageView arguments would still compile.
   */
  public SearchResultBaseBinding(View root, EditText editSearch, ImageView imgSearchBack, ImageView imgSearchDelete,
      LinearLayout layoutKeyWords, ConstraintLayout layoutSearchResult, RadioGroup radioGroup, RecyclerView recycleView,
      TextView txtSearch, ViewPager2 viewPager) {
    super(null, 0, root);
    this.searchInput = editSearch;
    this.btnBack = imgSearchBack;
    this.btnClear = imgSearchDelete;
    this.keywordsLayout = layoutKeyWords;
    this.searchResultLayout = layoutSearchResult;
    this.typeToggle = radioGroup;
    this.keywordList = recycleView;
    this.btnSearch = txtSearch;
    // pager and viewPager reference the same ViewPager2 instance, so a change made through either
    // field, such as setting an adapter or the current item, shows through the other.
    this.pager = viewPager;
    this.viewPager = viewPager;
  }
}
