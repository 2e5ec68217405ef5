/*
 * Binds a ConstraintLayout root with six mapped views at slots 1 to 6. Four of them reach
 * VideoDetailBaseBinding; the progress image and the layoutShareAndSave LinearLayout stay local to
 * the constructor. Construction maps seven slots, tags the root with this binding and marks it
 * dirty before requesting a rebind, and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

public final class VideoDetailBinding extends VideoDetailBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.jzvdStd, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.layoutShareAndSave, 4);
        sViewsWithIds.put(R.id.imgSaveVideo, 5);
        sViewsWithIds.put(R.id.imgShareVideo, 6);
    }
    public long dirtyFlags = -1L;

    public VideoDetailBinding(View root) {
        // 7 slots: the highest index, 6, plus one.
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VideoDetailBinding(View root, Object[] bindings) {
        // Arguments are passed out of slot order to fit the superclass parameters: slot 1, then 5
        // and 6, with the MyJzvdStd from slot 2 last. Three of them are ImageViews, so a swap
        // among those would still compile.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MyJzvdStd) bindings[2]);
        android.widget.LinearLayout layoutShareAndSave = (android.widget.LinearLayout) bindings[4];
        android.widget.ImageView progress = (android.widget.ImageView) bindings[3];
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
