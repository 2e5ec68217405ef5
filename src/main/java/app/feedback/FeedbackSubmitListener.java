/*
 * Submit button: checks that the feedback text and the contact field are both non-empty, content
 * first, showing a toast for the first empty one, then sends both through the feedback view model.
 */
package app.feedback;

import android.view.View;

import com.selraren.cn.page.feedback.FeedbackActivity;

import util.ToastUtil;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View v) {
        // Only an empty string stops the submit; text made only of spaces passes.
        if (activity.binding.editTextContent.getText().toString().isEmpty()) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u53cd\u9988\u5185\u5bb9");
            return;
        }
        if (activity.binding.editContact.getText().toString().isEmpty()) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f");
            return;
        }
        activity.feedbackViewModel.submitFeedback(activity.binding.editContact.getText().toString(),
                activity.binding.editTextContent.getText().toString());
    }

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
