/*
 * A RecyclerView adapter that owns its item list and inflates one data-bound layout per row.
 * Subclasses supply bindItem only; onBindViewHolder looks up the item by position and passes it
 * on. The list may change only through setData, addItems or clear, so the view is told of each
 * change.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list whose items are bound to one item layout. */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BindingHolder> {
    public final Context context;
    public final int layoutId;
    public final List<T> data = new ArrayList<>();

    public BaseBindingAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void bindItem(BindingHolder holder, T item, int position);

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        bindItem(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Shows these items instead of the current ones. */
    public void setData(List<T> items) {
        // The list is emptied and refilled in place, since data is final, and the whole list is
        // redrawn.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends a loaded page. */
    public void addItems(List<T> items) {
        // The old size is the index of the first new row: with 10 rows and a page of 5, rows 10 to
        // 14 are inserted.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
