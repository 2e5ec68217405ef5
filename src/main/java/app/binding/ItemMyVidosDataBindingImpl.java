/*
 * Binds a list item whose ConstraintLayout root at slot 0 is kept by ConstraintItemBaseBinding as
 * rootLayout. A card, an image and a title at slots 1 to 3 stay local to the constructor. The slot
 * map and the lifecycle match CardTitleBinding: map once, tag the root, set dirtyFlags to 1,
 * request a rebind, and let executeBindings clear the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ItemMyVidosDataBindingImpl extends ConstraintItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
    }
    public long dirtyFlags = -1L;

    public ItemMyVidosDataBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemMyVidosDataBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[1];
        androidx.appcompat.widget.AppCompatImageView imgView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[3];
        // rootLayout was handed the slot-0 view in the super call just above, so this clears a tag
        // on the root layout.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
