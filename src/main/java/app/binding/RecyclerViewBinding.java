/*
 * Base for bindings that expose one RecyclerView, held in a final field set once from the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {


    public final RecyclerView recycleView;

    public RecyclerViewBinding(View view, RecyclerView recyclerview) {
        super(null, 0, view);
        this.recycleView = recyclerview;
    }
}
