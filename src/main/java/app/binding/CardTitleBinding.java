/*
 * Binds a layout whose slot-0 view is a ConstraintLayout holding a card, an image and a title, and
 * passes that root to DialogBaseBinding. The public constructor walks the view tree once; the
 * private one casts the slots, tags the root with this binding and marks it dirty before
 * requesting a rebind. executeBindings later zeroes that flag, and hasPendingBindings reports it
 * under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class CardTitleBinding extends DialogBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * mapBindings is asked for 4 slots, one past the highest index 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
    }
    public long dirtyFlags = -1L;

    public CardTitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CardTitleBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[1];
        androidx.appcompat.widget.AppCompatImageView imgView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[3];
        ((ConstraintLayout) content).setTag(null);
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
