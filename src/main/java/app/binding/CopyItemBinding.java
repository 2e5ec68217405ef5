/*
 * Binds a list item whose LinearLayout at slot 0 goes to LinearBindingBase, with a text view at
 * slot 1 and an image at slot 2 kept only as constructor locals. The constructor maps the tree
 * once, clears a tag, stores this binding on the root and requests a rebind. executeBindings only
 * resets dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class CopyItemBinding extends LinearBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCopyWriting, 1);
        sViewsWithIds.put(R.id.imgCopy, 2);
    }
    public long dirtyFlags = -1L;

    public CopyItemBinding(View root) {
        // Three slots: the root plus the ids at 1 and 2.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CopyItemBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        android.widget.ImageView imgCopy = (android.widget.ImageView) bindings[2];
        android.widget.TextView txtCopyWriting = (android.widget.TextView) bindings[1];
        linearLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1, so hasPendingBindings() returns true until executeBindings() resets it to zero.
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
