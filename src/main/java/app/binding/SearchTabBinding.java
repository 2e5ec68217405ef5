/*
 * Binds a search screen with fourteen id-mapped views yet keeps none of them. Each view is cast
 * only to check its type, and RootBinding receives just the root. The constructor tags the root,
 * sets the dirty flag to 1 and calls requestRebind(). The scheduled executeBindings() does nothing
 * but reset the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selraren.cn.R;
import com.selraren.cn.widget.WarpLinearLayout;

public final class SearchTabBinding extends RootBinding {
  /**
   * Fourteen ids map to slots 1 through 14, and slot 0 is the root. Slot indexes here must stay in
   * step with the casts below, for example slot 14 for the ViewPager2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgSearchBack, 1);
    sViewsWithIds.put(R.id.layout_search_title, 2);
    sViewsWithIds.put(R.id.editSearch, 3);
    sViewsWithIds.put(R.id.imgSearchDelete, 4);
    sViewsWithIds.put(R.id.txtSearch, 5);
    sViewsWithIds.put(R.id.layout_search, 6);
    sViewsWithIds.put(R.id.txtTitle, 7);
    sViewsWithIds.put(R.id.layoutKeyWords, 8);
    sViewsWithIds.put(R.id.layoutSearchResult, 9);
    sViewsWithIds.put(R.id.radioGroup, 10);
    sViewsWithIds.put(R.id.radioVideo, 11);
    sViewsWithIds.put(R.id.radioPicture, 12);
    sViewsWithIds.put(R.id.radioCopyWriting, 13);
    sViewsWithIds.put(R.id.viewPager, 14);
  }

  /**
   * Replaced with 1 in the constructor, so the -1 start value is never read by
   * hasPendingBindings().
   */
  public long mDirtyFlags = -1;

  public SearchTabBinding(View root) {
    // 15 slots: fourteen ids plus the root.
    this(root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
  }

  private SearchTabBinding(View root, Object[] bindings) {
    // Only the root reaches RootBinding. Every view cast below is a local that goes out of scope
    // when the constructor ends.
    super(root);
    // type checks on the mapped views that are not kept as fields
    EditText editSearch = (EditText)bindings[3];
    ImageView imgSearchBack = (ImageView)bindings[1];
    ImageView imgSearchDelete = (ImageView)bindings[4];
    WarpLinearLayout layoutKeyWords = (WarpLinearLayout)bindings[8];
    ConstraintLayout layoutSearch = (ConstraintLayout)bindings[6];
    ConstraintLayout layoutSearchResult = (ConstraintLayout)bindings[9];
    ConstraintLayout layoutSearchTitle = (ConstraintLayout)bindings[2];
    RadioButton radioCopyWriting = (RadioButton)bindings[13];
    RadioGroup radioGroup = (RadioGroup)bindings[10];
    RadioButton radioPicture = (RadioButton)bindings[12];
    RadioButton radioVideo = (RadioButton)bindings[11];
    TextView txtSearch = (TextView)bindings[5];
    TextView txtTitle = (TextView)bindings[7];
    ViewPager2 viewPager = (ViewPager2)bindings[14];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Makes this binding retrievable from the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Nonzero, so hasPendingBindings() reports dirty until executeBindings() resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No views are updated. Clearing the flag is the whole pass, after which hasPendingBindings()
    // returns false.
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
