package base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list item's view holder: the binding of its layout. */
public class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
