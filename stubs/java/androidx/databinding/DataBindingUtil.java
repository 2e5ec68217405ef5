/*
 * Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
 * not served by Maven Central): inflates a layout and asks the app's mapper, and the mappers it
 * depends on, for its binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets or inflates a layout and asks the app's mapper, then its dependencies depth-first, for the
 * binding. setContentView binds only the content view's last child, unlike the library, which
 * binds every root that a merge layout adds.
 */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.selraren.cn.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        Object bound = root.getTag(com.selraren.cn.R.id.dataBinding);
        if (bound instanceof ViewDataBinding) return (T) bound;
        return (T) find(MAPPER, root, layoutId);
    }

    private static ViewDataBinding find(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
        for (int i = 0; binding == null && i < mapper.collectDependencies().size(); i++) {
            binding = find(mapper.collectDependencies().get(i), root, layoutId);
        }
        return binding;
    }
}
