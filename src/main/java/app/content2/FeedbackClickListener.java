/*
 * Opens FeedbackActivity from MineFragment when the attached view is tapped.
 */
package app.content2;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.feedback.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public FeedbackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), FeedbackActivity.class));
    }
}
