/*
 * Binds a dialog layout with a LinearLayout at slot 0 and a text view at slot 1, and passes that
 * text view, not the layout, to ContentBaseBinding. Construction maps the views, tags the root
 * with this binding and sets dirtyFlags to 1 before requesting a rebind; executeBindings later
 * zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class ConfirmDialogBinding extends ContentBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.txtConfirm, 2);
    }
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(View root) {
        // Asks for 3 slots: the root at 0 plus the ids mapped to 1 and 2.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ConfirmDialogBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        android.widget.TextView content = (android.widget.TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears dirtyFlags under the same lock that hasPendingBindings() reads it with.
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
