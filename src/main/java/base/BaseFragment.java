/*
 * Inflates the layout named by getLayoutId into a data binding, then calls initView, and returns
 * the binding's root as the fragment's view.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment whose view is its layout's binding. */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // initView runs only after binding is set, so subclasses may use binding in it.
        initView();
        return binding.getRoot();
    }
}
