/*
 * Binds a login dialog layout: the public constructor maps twelve view ids into a thirteen-slot
 * array, and the private one reads only slot 0, the ConstraintLayout root. It clears the root's
 * tag, then tags the root with this binding. It then sets one dirty bit and calls requestRebind().
 * executeBindings() just zeroes the flags, after which hasPendingBindings() returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class DialogLoginBindingImpl extends RootBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 from the initializer, is set to 1 in the constructor body, and stays dirty for
     * hasPendingBindings() until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
        sViewsWithIds.put(R.id.layoutLogin, 3);
        sViewsWithIds.put(R.id.ll_phone_login, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.ll_wechat, 9);
        sViewsWithIds.put(R.id.layoutCheck, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.txtPrivacy, 12);
    }

    public DialogLoginBindingImpl(View root) {
        // 13 is one more than the highest index put in sViewsWithIds (12), so every mapped view
        // has a slot.
        this(root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private DialogLoginBindingImpl(View root, Object[] bindings) {
        super(root, 0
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
    /**
     * Reads under the same lock that executeBindings() writes with, so a concurrent clear is seen
     * in full.
     */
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
