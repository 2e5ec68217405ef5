/*
 * Abstract binding that keeps the search screen's views as final fields, each set once from
 * constructor arguments that the concrete subclass collects from the layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.widget.WarpLinearLayout;

/** The template search screen's views: the hot words above, the results below. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final ImageView btnBack;
  public final WarpLinearLayout keywordsLayout;
  public final RecyclerView recycleView;
  public final RecyclerView resultLayout;
  public final TextView btnSearch;
  public final TextView keywordsHeader;

  /**
   * Parameters carry the layout's id names but are stored under other field names, e.g. editSearch
   * becomes searchInput and txtTitle becomes keywordsHeader.
   */
  public ActivitySearchBinding(View root, EditText editSearch, ImageView imgSearchBack, WarpLinearLayout layoutKeyWords,
      RecyclerView recycleView, TextView txtSearch, TextView txtTitle) {
    super(null, 0, root);
    this.searchInput = editSearch;
    this.btnBack = imgSearchBack;
    this.keywordsLayout = layoutKeyWords;
    this.recycleView = recycleView;
    // resultLayout is the same RecyclerView as recycleView, not a second list; both fields hold
    // the one argument.
    this.resultLayout = recycleView;
    this.btnSearch = txtSearch;
    this.keywordsHeader = txtTitle;
  }
}
