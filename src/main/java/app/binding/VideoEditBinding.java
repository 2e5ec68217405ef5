/*
 * Binds a video editing screen: fifteen mapped views, including a MyJzvdStd player, are cast to
 * their widget types and handed to VideoBindingBase. The constructor clears the ConstraintLayout
 * root's tag, tags the root with this binding, marks one dirty bit and requests a rebind.
 * executeBindings() evaluates no expressions and only zeroes mDirtyFlags, which ends what
 * hasPendingBindings() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

public final class VideoEditBinding extends VideoBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.jzvdStd, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.layoutMake, 5);
        sViewsWithIds.put(R.id.imgExtractAudio, 6);
        sViewsWithIds.put(R.id.imgStartMakeDub, 7);
        sViewsWithIds.put(R.id.layoutDub, 8);
        sViewsWithIds.put(R.id.txtVolCut, 9);
        sViewsWithIds.put(R.id.seekBarVol, 10);
        sViewsWithIds.put(R.id.txtVolAdd, 11);
        sViewsWithIds.put(R.id.imgAudition, 12);
        sViewsWithIds.put(R.id.imgAuditionDub, 13);
        sViewsWithIds.put(R.id.layoutShareAndSave, 14);
        sViewsWithIds.put(R.id.imgSaveVideo, 15);
        sViewsWithIds.put(R.id.imgShareVideo, 16);
    }

    public VideoEditBinding(View root) {
        // 17 slots: the root at 0 plus indices 1 through 16.
        this(root, ViewDataBinding.mapBindings(root, 17, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private VideoEditBinding(View root, Object[] bindings) {
        // Arguments are ordered by id name, not by slot. bindings[12] (R.id.imgAudition) comes
        // first, bindings[13] second and bindings[1] (R.id.imgBack) third. Swapping two ImageView
        // slots would still compile but hand the wrong views to the base.
        super(root,
                (ImageView)bindings[12],
                (ImageView)bindings[13],
                (ImageView)bindings[1],
                (ImageView)bindings[6],
                (ImageView)bindings[15],
                (ImageView)bindings[16],
                (ImageView)bindings[7],
                (MyJzvdStd)bindings[3],
                (LinearLayout)bindings[8],
                (LinearLayout)bindings[5],
                (LinearLayout)bindings[14],
                (SeekBar)bindings[10],
                (TextView)bindings[2],
                (TextView)bindings[11],
                (TextView)bindings[9]
                );
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after super() returns, so the -1 from the field initializer is replaced before
        // requestRebind() runs.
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
