/*
 * Binds a layout that is nothing but a RecyclerView. mapBindings() gets a one-slot array and no id
 * map, so slot 0, the root, becomes recyclerView. The constructor then clears that view's tag,
 * tags it with this binding, marks one dirty bit and requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class RecyclerViewSimpleBinding extends RecyclerViewBindingBase {
    public long mDirtyFlags = -1L;

    public RecyclerViewSimpleBinding(View root) {
        super(root,
                (RecyclerView)ViewDataBinding.mapBindings(root, 1, null)[0]
                );
        recyclerView.setTag(null);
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
