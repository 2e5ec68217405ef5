/*
 * Binds a screen whose ConstraintLayout root at slot 0 holds a title, a search FrameLayout, a
 * RadioGroup with three RadioButtons and a ViewPager2, eight slots in all. Only the search layout,
 * the radio group and the pager reach SearchBaseBinding; the title and the buttons are cast into
 * locals. As in the other bindings, construction tags the root, sets dirtyFlags to 1 and requests
 * a rebind, and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selraren.cn.R;

public final class FragmentContentBindingImpl extends SearchBaseBinding  {

    /**
     * Slot order follows these put calls, not the layout. For example radioVideo is 5 and
     * radioPicture is 6, so the casts below must use the same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.layoutSearch, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.radioCopyWriting, 4);
        sViewsWithIds.put(R.id.radioVideo, 5);
        sViewsWithIds.put(R.id.radioPicture, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    public long dirtyFlags = -1L;

    public FragmentContentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private FragmentContentBindingImpl(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[2], (RadioGroup) bindings[3], (ViewPager2) bindings[7]);
        android.widget.RadioButton radioCopyWriting = (android.widget.RadioButton) bindings[4];
        android.widget.RadioButton radioPicture = (android.widget.RadioButton) bindings[6];
        android.widget.RadioButton radioVideo = (android.widget.RadioButton) bindings[5];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
