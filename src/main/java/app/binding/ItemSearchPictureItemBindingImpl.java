/*
 * Binds a picture item made of a card and an image inside a constraint-layout root. The root goes
 * to the base constructor, while the card and image are cast only as locals. A single dirty bit is
 * set at construction and cleared by executeBindings(), and both are done under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ItemSearchPictureItemBindingImpl extends ViewBindingBase {

    /**
     * Two ids take slots 1 and 2 beside root slot 0, so mapBindings is asked for 3 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imageView, 2);
    }

    public long dirtyFlags;

    public ItemSearchPictureItemBindingImpl(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private ItemSearchPictureItemBindingImpl(View view, Object[] views) {
        super(view, (ConstraintLayout) views[0]);
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) views[1];
        ImageView imageView = (ImageView) views[2];
        (((ConstraintLayout) this.contentView)).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
