/*
 * Binds a privacy dialog layout: six ids, from the content area to the cancel and confirm texts,
 * are mapped into a seven-slot array. Only the ConstraintLayout root in slot 0 is read, and
 * RootBinding receives just the root view. The constructor then tags the root with this binding,
 * sets mDirtyFlags to 1 and requests a rebind. executeBindings() returns the flags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class PrivacyDialogBinding extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.txtPrivacy, 2);
        sViewsWithIds.put(R.id.txtUserAgree, 3);
        sViewsWithIds.put(R.id.layoutBottom, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtConfirm, 6);
    }

    public PrivacyDialogBinding(View root) {
        // Seven slots cover the root plus indices 1 through 6.
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private PrivacyDialogBinding(View root, Object[] bindings) {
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
