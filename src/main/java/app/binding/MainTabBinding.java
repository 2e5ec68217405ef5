/*
 * Binds a main screen built on a coordinator-layout root: an app bar, a search area, several
 * dubbing sections, a tab strip and a ViewPager2. Seven views are passed to the base class and
 * four are cast only into locals. The binding is registered on the root, marked dirty and queued
 * for a rebind. Its executeBindings() only clears that mark under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selraren.cn.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainTabBinding extends CategoryBinding {


    /**
     * Eleven ids fill slots 1 to 11 and the root takes slot 0, which is why mapBindings is asked
     * for 12 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_bar_layout, 1);
        viewIdMap.put(R.id.layout_search, 2);
        viewIdMap.put(R.id.layout_car_video, 3);
        viewIdMap.put(R.id.layout_dbu_1, 4);
        viewIdMap.put(R.id.layout_new_dub, 5);
        viewIdMap.put(R.id.layout_hot_dub, 6);
        viewIdMap.put(R.id.layout_dbu_2, 7);
        viewIdMap.put(R.id.layout_car_dub, 8);
        viewIdMap.put(R.id.layout_bar_dub, 9);
        viewIdMap.put(R.id.dsl, 10);
        viewIdMap.put(R.id.vp2, 11);
    }

    public long dirtyFlags;

    public MainTabBinding(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 12, viewIdMap));
    }

    private MainTabBinding(View view, Object[] views) {
        // The order follows the base constructor's parameters: the tab layout (slot 10) first,
        // then five constraint layouts in falling slot order 9, 8, 6, 5, 2, then the pager (slot
        // 11). Changing a slot number in viewIdMap means changing the matching index here.
        super(view, (DslTabLayout) views[10], (ConstraintLayout) views[9], (ConstraintLayout) views[8], (ConstraintLayout) views[6], (ConstraintLayout) views[5], (ConstraintLayout) views[2], (ViewPager2) views[11]);
        this.dirtyFlags = -1L;
        // Section containers cast only to check their types; a mismatch in the layout throws
        // ClassCastException.
        AppBarLayout layoutBarLayout = (AppBarLayout) views[1];
        ConstraintLayout layoutCarVideo = (ConstraintLayout) views[3];
        LinearLayout layoutDbu1 = (LinearLayout) views[4];
        LinearLayout layoutDbu2 = (LinearLayout) views[7];
        ((CoordinatorLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs last so that the tag and the dirty bit are both in place before a rebind is queued.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears all flags at once; hasPendingBindings() returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
