/*
 * Binds a share list item layout: eight ids, including the card, image, download, share, copy,
 * refresh and list views, are mapped into a nine-slot array. RootBinding is given only the root
 * view. The constructor clears the ConstraintLayout root's tag, tags the root with this binding,
 * sets one dirty bit and requests a rebind. executeBindings() just zeroes the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ShareItemBinding extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imgDownload, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.txtCopyWriting, 5);
        sViewsWithIds.put(R.id.imgCopy, 6);
        sViewsWithIds.put(R.id.imgRefresh, 7);
        sViewsWithIds.put(R.id.recycleView, 8);
    }

    public ShareItemBinding(View root) {
        // Nine slots: the root at 0 and R.id.cardView through R.id.recycleView at 1 to 8.
        this(root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private ShareItemBinding(View root, Object[] bindings) {
        super(root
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
