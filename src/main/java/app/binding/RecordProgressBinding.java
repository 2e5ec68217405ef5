/*
 * Binds a recording progress layout: five ids (cancel and finish images, progress bar, recorded
 * image and text) fill slots 1 to 5 of a six-slot array, while RootBinding gets only the root. The
 * constructor clears the ConstraintLayout root's tag and stores this binding on the root under
 * R.id.dataBinding. It then sets one dirty bit and calls requestRebind(). executeBindings() just
 * zeroes the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class RecordProgressBinding extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.imgFinish, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.imgRecorded, 4);
        sViewsWithIds.put(R.id.textRecorded, 5);
    }

    public RecordProgressBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private RecordProgressBinding(View root, Object[] bindings) {
        super(root
                );
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * No variables or expressions are bound, so evaluating bindings amounts to clearing the dirty
     * flags under the lock.
     */
    @Override

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        // The constructor sets the flags to 1, so hasPendingBindings() returns true until
        // executeBindings() zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
