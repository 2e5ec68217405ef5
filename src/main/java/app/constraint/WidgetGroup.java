/*
 * A constraint widget that keeps a list of child widgets and passes child refreshes and solver
 * resets down through that list.
 */
package app.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class WidgetGroup extends ConstraintWidget {// Base for a widget that has children.
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /**
     * Recurses only into children that are themselves WidgetGroups, so nested groups are reached
     * at any depth.
     */
    public void updateChildren() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof WidgetGroup) {
                ((WidgetGroup) widget).updateChildren();
            }
        }
    }

    @Override
    public void reset() {
        // Children are cleared before the superclass reset, which leaves the group empty
        // afterwards.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache cache) {
        // Resets this widget's own solver variables first, then each child's, using the same
        // cache.
        super.resetSolverVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }
}
