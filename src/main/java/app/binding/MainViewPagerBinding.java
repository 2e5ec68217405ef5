/*
 * Binds the main screen layout, passing its ViewPager2 (mapped from R.id.fragment_home, slot 1)
 * and its BottomNavigationView (slot 2) to MainBaseBinding. The constructor clears the
 * ConstraintLayout root's tag, tags the root with this binding and marks it dirty before
 * requestRebind(). executeBindings() has no expressions to evaluate and only zeroes mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selraren.cn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainViewPagerBinding extends MainBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home, 1);
        sViewsWithIds.put(R.id.main_bottom_navigation_view, 2);
    }

    public MainViewPagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private MainViewPagerBinding(View root, Object[] bindings) {
        // Each cast assumes the view at that id has exactly that type; a mismatch throws
        // ClassCastException while the binding is built.
        super(root,
                (ViewPager2)bindings[1],
                (BottomNavigationView)bindings[2]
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
