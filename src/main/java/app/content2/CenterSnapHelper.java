/*
 * A pager snap helper whose two overrides only pass their arguments through to PagerSnapHelper, so
 * flings and snapping behave exactly as there: at most one item per fling, centered in the list.
 */
package app.content2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return super.findSnapView(layoutManager);
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
