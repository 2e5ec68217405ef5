/*
 * Binds a search result item: a card, an image and a title inside a constraint-layout root that is
 * passed to the base class. The constructor sets one dirty bit and asks for a rebind.
 * executeBindings() then zeroes the flag word, which hasPendingBindings() reads under the same
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ItemSearchResultDataBindingImpl extends ConstraintItemBaseBinding {

    /**
     * Slots 1 to 3 hold card, image and title, and slot 0 holds the root, hence the array size of
     * 4 below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imgView, 2);
        viewIdMap.put(R.id.txtTitle, 3);
    }

    public long dirtyFlags;

    public ItemSearchResultDataBindingImpl(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private ItemSearchResultDataBindingImpl(View view, Object[] views) {
        super(view, (ConstraintLayout) views[0]);
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) views[1];
        AppCompatImageView imgView = (AppCompatImageView) views[2];
        TextView txtTitle = (TextView) views[3];
        // Clears the root's tag through the base class's rootLayout field before the binding
        // registers itself on the view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Locked so the bit is seen by hasPendingBindings() and reset atomically by
        // executeBindings().
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
