package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.feedback.FeedbackActivity;

/**
 * The promotion entry. The app's one way to reach its maker is the feedback screen (contact +
 * message), so the entry opens that.
 */
public final class PromotionEntryClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public PromotionEntryClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.requireContext(), FeedbackActivity.class));
    }
}
