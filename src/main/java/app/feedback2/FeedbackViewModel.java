package app.feedback2;

import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.lifecycle.ViewModel;

import app.net.Analytics;
import app.net.RequestBuilder;
import util.SignedHeaders;

import app.rx.ResultSubscriber;

import ba.a0_2;
import ba.b0;
import ba.t_2;

import l1.e_2;

public final class FeedbackViewModel extends ViewModel {
    public FeedbackLiveData repository = new FeedbackLiveData();

    /**
     * str is the contact and str2 the content. feedbackType is always 1.
     */
    public final void submitFeedback(String str, String str2) {
        FeedbackLiveData feedbackLiveData = this.repository;
        e_2 jsonParams = new e_2();
        jsonParams.put("contact", str);
        jsonParams.put("feedbackContent", str2);
        jsonParams.put("feedbackType", Integer.valueOf(1));
        a0_2 body = b0.c(t_2.b("application/json"), jsonParams.toJSONString());
        Log.d("FeedbackNetRepository", SignedHeaders.buildEncryptedHeaders("/public/addUserFeedback", jsonParams.toJSONString()).toString());
        Analytics.log("addUserFeedback");
        RequestBuilder requestBuilder = new RequestBuilder();
        // Headers are signed over the same path and JSON text as the body, so both must change
        // together.
        requestBuilder.headers.put(SignedHeaders.buildEncryptedHeaders("/public/addUserFeedback", jsonParams.toJSONString()));
        // The result reaches repository.liveData through FeedbackCallback. Failures are dropped
        // there.
        w_2.k(requestBuilder.create(FeedbackApi.class).submitFeedback(body)).a(new ResultSubscriber<>(new FeedbackCallback(feedbackLiveData)));
    }
}
