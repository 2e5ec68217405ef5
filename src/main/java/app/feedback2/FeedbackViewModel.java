/*
 * Builds a JSON feedback payload from contact and content, signs it with headers for the feedback
 * path and sends it through FeedbackApi. The subscriber hands the reply to FeedbackCallback, which
 * posts it to repository's LiveData, so observers of repository.liveData see the server's JSON.
 * Nothing is returned to the caller.
 */
package app.feedback2;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.ViewModel;

import analytics.Analytics;
import request.RequestBuilder;
import util.SignedHeaders;

import app.rx.ResultSubscriber;


import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.alibaba.fastjson.JSONObject;

public final class FeedbackViewModel extends ViewModel {
    public FeedbackLiveData repository = new FeedbackLiveData();

    /**
     * feedbackType is always 1.
     */
    public final void submitFeedback(String contact, String content) {
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("contact", contact);
        jsonParams.put("feedbackContent", content);
        jsonParams.put("feedbackType", Integer.valueOf(1));
        // The body and both header computations each serialize the same map separately, so all of
        // them carry identical JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toJSONString());
        // The signed headers are computed here only to log them. They are computed again below for
        // the actual request.
        Log.d("FeedbackNetRepository", SignedHeaders.buildEncrypted("/public/addUserFeedback", jsonParams.toJSONString()).toString());
        Analytics.record("addUserFeedback");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.headers.putAll(SignedHeaders.buildEncrypted("/public/addUserFeedback", jsonParams.toJSONString()));
        // The call observable goes through CallHelpers.ioThenMain before the subscription.
        // ResultSubscriber wraps the callback that fills repository.
        CallHelpers.ioThenMain(requestBuilder.create(FeedbackApi.class).submitFeedback(body)).subscribe(new ResultSubscriber<>(new FeedbackCallback(repository)));
    }
}
