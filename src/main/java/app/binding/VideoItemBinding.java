/*
 * Binds a list item whose CardView root at slot 0 goes to CardViewBindingBase. A MyJzvdStd, four
 * ImageViews and a text view at slots 1 to 6 are cast into constructor locals only. Construction
 * maps seven slots, clears a tag on the card, stores this binding on the root and sets dirtyFlags
 * to 1 before requestRebind. executeBindings later zeroes the flag, and hasPendingBindings reports
 * it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class VideoItemBinding extends CardViewBindingBase  {

    /**
     * Slots are assigned in put order, so txtCopyWriting is 4 and imgCopy is 5. Slot 4 holds a
     * TextView and slot 5 an ImageView, so swapping those two casts below would throw
     * ClassCastException when the binding is built.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jzvdStd, 1);
        sViewsWithIds.put(R.id.imgDownload, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        sViewsWithIds.put(R.id.txtCopyWriting, 4);
        sViewsWithIds.put(R.id.imgCopy, 5);
        sViewsWithIds.put(R.id.imgRefresh, 6);
    }
    /**
     * Starts at -1, which hasPendingBindings() also treats as pending, since any nonzero value counts.
     */
    public long dirtyFlags = -1L;

    public VideoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VideoItemBinding(View root, Object[] bindings) {
        super(root, (CardView) bindings[0]);
        android.widget.ImageView imgCopy = (android.widget.ImageView) bindings[5];
        android.widget.ImageView imgDownload = (android.widget.ImageView) bindings[2];
        android.widget.ImageView imgRefresh = (android.widget.ImageView) bindings[6];
        android.widget.ImageView imgShare = (android.widget.ImageView) bindings[3];
        com.selraren.cn.jzvd.MyJzvdStd jzvdStd = (com.selraren.cn.jzvd.MyJzvdStd) bindings[1];
        android.widget.TextView txtCopyWriting = (android.widget.TextView) bindings[4];
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 before requestRebind() runs, so hasPendingBindings() reports pending work
            // until executeBindings() resets it to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state that the constructor began.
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
