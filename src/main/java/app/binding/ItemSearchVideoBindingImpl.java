/*
 * Binds a video search item with a text, a copy image, and a card with an image in a
 * constraint-layout root. Every child view is only cast into a local; the base class gets the root
 * view and a second argument of zero. The dirty-flag cycle matches the other bindings: one bit at
 * construction, a rebind request, and a reset in executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ItemSearchVideoBindingImpl extends RootBinding {


    /**
     * Slots 1 to 5 use the same ids as the copy-writing list layout apart from its list; with root
     * slot 0, the array holds 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.txtCopyWriting, 2);
        viewIdMap.put(R.id.imgCopy, 3);
        viewIdMap.put(R.id.cardView, 4);
        viewIdMap.put(R.id.imageView, 5);
    }

    public long dirtyFlags;

    public ItemSearchVideoBindingImpl(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 6, viewIdMap));
    }

    private ItemSearchVideoBindingImpl(View view, Object[] views) {
        super(view, 0);
        this.dirtyFlags = -1L;
        // A wrong view type at any of these ids throws ClassCastException here, during
        // construction.
        CardView cardView = (CardView) views[4];
        ImageView imageView = (ImageView) views[5];
        ImageView imgCopy = (ImageView) views[3];
        LinearLayout layout = (LinearLayout) views[1];
        TextView txtCopyWriting = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The pass this schedules calls executeBindings(), which ends the pending state that began
        // on the line above.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets the whole word instead of a single bit, so the value -1L from the first
        // constructor line is cleared too.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings() resets the flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
