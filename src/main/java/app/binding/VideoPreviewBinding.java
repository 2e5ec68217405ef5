/*
 * Binds a video preview layout: the player, back image and save text ids are mapped into a
 * four-slot array. Only the save text view in slot 3 is passed to ViewBindingBase, which stores it
 * as contentView. The constructor clears the ConstraintLayout root's tag, tags the root with this
 * binding, sets one dirty bit and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class VideoPreviewBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jzvdStd, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtSave, 3);
    }

    public VideoPreviewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private VideoPreviewBinding(View root, Object[] bindings) {
        // Casting to TextView selects the ViewBindingBase constructor that takes a TextView.
        super(root,
                (TextView)bindings[3]
                );
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
