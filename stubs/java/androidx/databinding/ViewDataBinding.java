/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven
 * Central does not serve. It has exactly the members this app's generated bindings call.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, int localFieldCount, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Executes the pending bindings. */
    public abstract void executeBindings();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Requests a rebind, which runs the pending bindings at once. */
    public void requestRebind() {
        executeBindings();
    }

    /**
     * Collects the views of a layout into slots: the root, tagged "layout/name_K", goes to slot K,
     * a view tagged "binding_K" to slot K, any other view to the slot its id maps to.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            if (s.startsWith("layout/") || s.startsWith("binding_")) {
                slot = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings, viewsWithIds);
        }
    }
}
