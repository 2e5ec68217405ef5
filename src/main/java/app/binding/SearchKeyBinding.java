/*
 * Binds a LinearLayout root at slot 0, passed to ContentBaseBinding, with one text view at slot 1
 * kept only as a local. The constructor maps two slots, clears the tag of the inherited content
 * view, stores this binding on the root and requests a rebind; executeBindings then zeroes
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class SearchKeyBinding extends ContentBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSearchKey, 1);
    }
    public long dirtyFlags = -1L;

    public SearchKeyBinding(View root) {
        // Two slots: the root at 0 and txtSearchKey at 1.
        this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SearchKeyBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        android.widget.TextView txtSearchKey = (android.widget.TextView) bindings[1];
        ((LinearLayout) content).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1, so hasPendingBindings() reports pending work until executeBindings() clears it.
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
        // Reads the flag under the lock that executeBindings writes it with.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
