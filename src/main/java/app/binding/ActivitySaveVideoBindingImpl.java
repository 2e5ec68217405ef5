/*
 * Binds a layout holding a video player, a back image and a save text to the base binding's
 * fields. The constructor looks the views up by id, stores this binding on the root view and marks
 * it dirty. executeBindings() then clears that mark. dirtyFlags is the only state, and after its
 * first write it is read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

public final class ActivitySaveVideoBindingImpl extends VideoPlayerBaseBinding {


    /**
     * Maps a layout id to a slot in the array that mapBindings returns. Slot 0 is the root, so the
     * size 4 passed below must be larger than the highest slot, 3.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.jzvdStd, 1);
        viewIdMap.put(R.id.imgBack, 2);
        viewIdMap.put(R.id.txtSave, 3);
    }

    public long dirtyFlags;

    public ActivitySaveVideoBindingImpl(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private ActivitySaveVideoBindingImpl(View view, Object[] views) {
        super(view, (ImageView) views[2], (MyJzvdStd) views[1], (TextView) views[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Written under the same lock that executeBindings() and hasPendingBindings() use, so
        // hasPendingBindings() reports true until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the data binding library to schedule a rebind; that pass ends in executeBindings(),
        // which clears the flag set just above.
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
