package app.content2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

/**
 * Page-by-page snapping that starts the player in the snapped item.
 */
public final class VideoSnapHelper extends PagerSnapHelper {
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Whenever the snapper asks for the snap view, the player in that view is started. A null
        // view or a view with no jzvdStd player is caught and ignored, and the view is still
        // returned.
        View snapView = super.findSnapView(layoutManager);
        try {
            ((MyJzvdStd) snapView.findViewById(R.id.jzvdStd)).startVideo();
        } catch (Exception e) {
        }
        return snapView;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Only delegates to PagerSnapHelper, so the flings choose the target pages in the usual
        // way.
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
