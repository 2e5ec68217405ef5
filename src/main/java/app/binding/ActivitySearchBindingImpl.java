/*
 * Binds a search screen to its base class: a text field, a back image, a keyword area, a list and
 * two texts. The constructor finds each view by its slot in viewIdMap, registers itself on the
 * root and sets one dirty bit. It then requests a rebind, whose executeBindings() only resets the
 * flag word under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;
import com.selraren.cn.widget.WarpLinearLayout;

public final class ActivitySearchBindingImpl extends ActivitySearchBinding {


    /**
     * The highest slot here is 8, which is why the constructor asks mapBindings for 9 entries;
     * slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgSearchBack, 1);
        viewIdMap.put(R.id.layout_search_title, 2);
        viewIdMap.put(R.id.editSearch, 3);
        viewIdMap.put(R.id.txtSearch, 4);
        viewIdMap.put(R.id.layout_search, 5);
        viewIdMap.put(R.id.txtTitle, 6);
        viewIdMap.put(R.id.layoutKeyWords, 7);
        viewIdMap.put(R.id.recycleView, 8);
    }

    public long dirtyFlags;

    public ActivitySearchBindingImpl(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 9, viewIdMap));
    }

    private ActivitySearchBindingImpl(View view, Object[] views) {
        // Slots go in the order of the base constructor's parameters, not in slot order:
        // editSearch (slot 3) goes first and txtTitle (slot 6) goes last. A cast throws
        // ClassCastException if the layout gives one of these ids another view type.
        super(view, (EditText) views[3], (ImageView) views[1], (WarpLinearLayout) views[7], (RecyclerView) views[8], (TextView) views[4], (TextView) views[6]);
        this.dirtyFlags = -1L;
        // The two title containers are cast but only kept in locals, so the base class gets no
        // field for them.
        ConstraintLayout layoutSearch = (ConstraintLayout) views[5];
        ConstraintLayout layoutSearchTitle = (ConstraintLayout) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Taken under the same lock as executeBindings() and hasPendingBindings(), so both see the
        // flag change.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the tag and flag are set, so the scheduled pass finds this binding
        // registered and dirty.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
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
