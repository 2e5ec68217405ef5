/*
 * Binds a list item whose ConstraintLayout root at slot 0 becomes rootLayout in
 * ConstraintItemBaseBinding. An ImageView and four TextViews at slots 1 to 5 stay constructor
 * locals. Construction maps six slots, clears the root's tag, stores this binding on the root and
 * requests a rebind with dirtyFlags at 1; executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class VipOfferItemBinding extends ConstraintItemBaseBinding  {

    /**
     * Slot numbers come from put order: imgSpecialOffer 1, txtTitle 2, txtPrice 3, txtVipCycleStr
     * 4 and txtDetail 5. The locals below read the slots by those numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSpecialOffer, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtPrice, 3);
        sViewsWithIds.put(R.id.txtVipCycleStr, 4);
        sViewsWithIds.put(R.id.txtDetail, 5);
    }
    public long dirtyFlags = -1L;

    public VipOfferItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VipOfferItemBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        android.widget.ImageView imgSpecialOffer = (android.widget.ImageView) bindings[1];
        android.widget.TextView txtDetail = (android.widget.TextView) bindings[5];
        android.widget.TextView txtPrice = (android.widget.TextView) bindings[3];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[2];
        android.widget.TextView txtVipCycleStr = (android.widget.TextView) bindings[4];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1, so hasPendingBindings() returns true until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Sets no view values. Clearing the flag is the whole pass, so a later
        // hasPendingBindings() returns false.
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
