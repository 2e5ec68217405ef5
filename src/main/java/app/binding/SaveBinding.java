/*
 * Binds a ConstraintLayout root with imageView, imgBack and txtSave at slots 1, 2 and 3, and
 * passes all three to SaveBaseBinding in that order. Construction maps four slots, clears the
 * root's tag, stores this binding on the root and marks it dirty before requesting a rebind;
 * executeBindings clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class SaveBinding extends SaveBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtSave, 3);
    }
    public long dirtyFlags = -1L;

    public SaveBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SaveBinding(View root, Object[] bindings) {
        // The argument order must match SaveBaseBinding's parameters. Both ImageViews share a
        // type, so swapping slots 1 and 2 would still compile.
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
