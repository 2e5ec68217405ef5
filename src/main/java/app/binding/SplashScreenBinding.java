/*
 * Binds a splash screen layout: six ids are mapped into a seven-slot array. Slots 1 to 4
 * (background image, title image, container and half-size layout) go to SplashBindingBase in that
 * order. The constructor clears the ConstraintLayout root's tag, tags the root with this binding
 * and calls requestRebind(). executeBindings() has nothing to evaluate and only zeroes
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

public final class SplashScreenBinding extends SplashBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 from the initializer until the constructor body sets 1, and hasPendingBindings()
     * reads true until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.splash_container, 3);
        sViewsWithIds.put(R.id.splash_half_size_layout, 4);
        sViewsWithIds.put(R.id.splash_container_half_size, 5);
        sViewsWithIds.put(R.id.splash_half_size_image, 6);
    }

    public SplashScreenBinding(View root) {
        // Seven slots cover the root and indices 1 through 6, including
        // R.id.splash_container_half_size at 5 and R.id.splash_half_size_image at 6.
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    // bindings: views mapped from the layout, index 0 is the root
    private SplashScreenBinding(View root, Object[] bindings) {
        // The slot order matches the base constructor's parameter order, so bindings[3] becomes
        // splashContainer.
        super(root,
                (ImageView)bindings[1],
                (ImageView)bindings[2],
                (FrameLayout)bindings[3],
                (LinearLayout)bindings[4]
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
