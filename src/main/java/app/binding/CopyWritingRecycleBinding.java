/*
 * Binds a layout that holds a text, a copy image, a card with an image and a list. All six views
 * are looked up and cast, but none is stored in a field; the base class receives only the root
 * view. The dirty-flag word follows a simple cycle: one bit is set at construction, a rebind is
 * requested, and executeBindings() clears the word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;

public final class CopyWritingRecycleBinding extends RootBinding {


    /**
     * Six ids fill slots 1 to 6, and slot 0 is the root, so the array from mapBindings has 7
     * entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.txtCopyWriting, 2);
        viewIdMap.put(R.id.imgCopy, 3);
        viewIdMap.put(R.id.cardView, 4);
        viewIdMap.put(R.id.imageView, 5);
        viewIdMap.put(R.id.recycleView, 6);
    }

    public long dirtyFlags;

    public CopyWritingRecycleBinding(View view) {
        // Collects the layout's views by their indices in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 7, viewIdMap));
    }

    private CopyWritingRecycleBinding(View view, Object[] views) {
        super(view, 0);
        this.dirtyFlags = -1L;
        // These casts check the view types at construction: a layout that puts another type at one
        // of these ids fails here with ClassCastException instead of later.
        CardView cardView = (CardView) views[4];
        ImageView imageView = (ImageView) views[5];
        ImageView imgCopy = (ImageView) views[3];
        LinearLayout layout = (LinearLayout) views[1];
        RecyclerView recycleView = (RecyclerView) views[6];
        TextView txtCopyWriting = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Scheduling the rebind after setting the flag keeps hasPendingBindings() true until the
        // pass runs.
        this.requestRebind();
    }

    /**
     * Clears every flag; hasPendingBindings() then reports false until something sets one again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    /**
     * Reads under the same lock the writers hold, so a clear made by executeBindings() on another
     * thread is seen here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
