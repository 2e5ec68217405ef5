/*
 * Binds a search result screen: a search bar, a keyword area, a list, and a radio group that sits
 * beside a ViewPager2. The constructor casts fourteen views from their slots, passes nine to the
 * base class and keeps five in locals. It then registers the binding on the root and sets one
 * dirty bit under the instance lock. Finally it requests a rebind, and executeBindings() clears
 * that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selraren.cn.R;

public final class SearchResultBinding extends SearchResultBaseBinding {


    /**
     * Fourteen ids take slots 1 to 14 and the root takes slot 0, so the constructor asks
     * mapBindings for 15 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgSearchBack, 1);
        viewIdMap.put(R.id.layout_search_title, 2);
        viewIdMap.put(R.id.editSearch, 3);
        viewIdMap.put(R.id.imgSearchDelete, 4);
        viewIdMap.put(R.id.txtSearch, 5);
        viewIdMap.put(R.id.layoutKeyWords, 6);
        viewIdMap.put(R.id.txtTitle, 7);
        viewIdMap.put(R.id.recycleView, 8);
        viewIdMap.put(R.id.layoutSearchResult, 9);
        viewIdMap.put(R.id.radioGroup, 10);
        viewIdMap.put(R.id.radioVideo, 11);
        viewIdMap.put(R.id.radioPicture, 12);
        viewIdMap.put(R.id.radioCopyWriting, 13);
        viewIdMap.put(R.id.viewPager, 14);
    }

    public long dirtyFlags;

    public SearchResultBinding(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 15, viewIdMap));
    }

    private SearchResultBinding(View view, Object[] views) {
        // Arguments follow the base constructor, not slot order: editSearch (3), back image (1),
        // delete image (4), keyword area (6), result area (9), radio group (10), list (8),
        // txtSearch (5), pager (14). Swapping two indices of the same type, such as the images at
        // 1 and 4, would still compile and cast, but it would bind the wrong views.
        super(view, (EditText) views[3], (ImageView) views[1], (ImageView) views[4], (LinearLayout) views[6], (ConstraintLayout) views[9], (RadioGroup) views[10], (RecyclerView) views[8], (TextView) views[5], (ViewPager2) views[14]);
        this.dirtyFlags = -1L;
        // The title container, the three radio buttons and the title text are only cast to check
        // their types; the base class receives no field for them.
        ConstraintLayout layoutSearchTitle = (ConstraintLayout) views[2];
        RadioButton radioCopyWriting = (RadioButton) views[13];
        RadioButton radioPicture = (RadioButton) views[12];
        RadioButton radioVideo = (RadioButton) views[11];
        TextView txtTitle = (TextView) views[7];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set under the lock shared with executeBindings() and hasPendingBindings(), so
        // hasPendingBindings() is true until executeBindings() runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested after the flag is set, so hasPendingBindings() stays true until the scheduled
        // pass calls executeBindings().
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Zeroing the word drops every pending bit at once, including any left from the -1L start
        // value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero word counts as pending, so a single leftover bit is enough to report true.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
