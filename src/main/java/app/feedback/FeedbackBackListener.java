/*
 * Back arrow on the feedback screen; a click acts like the system back button by calling
 * onBackPressed on the activity.
 */
package app.feedback;

import android.view.View;

import com.selraren.cn.page.feedback.FeedbackActivity;

public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
