/*
 * Binds a dialog layout with a ConstraintLayout root and hands its extract-audio text view, slot
 * 1, to ContentBaseBinding. The cancel text view is mapped alongside it in slot 2. The constructor
 * clears the root tag, tags the root with this binding, sets one dirty bit and requests a rebind.
 * executeBindings() only zeroes that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ExtractAudioDialogBinding extends ContentBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtExtractAudio, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
    }

    /**
     * Three slots: the root at 0, R.id.txtExtractAudio at 1 and R.id.txtCancel at 2.
     */
    public ExtractAudioDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private ExtractAudioDialogBinding(View root, Object[] bindings) {
        super(root,
                (TextView)bindings[1]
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
            // Any set bit reads as dirty, so executeBindings() must zero the whole field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
