/*
 * Declares the Retrofit endpoint that POSTs a request body to the feedback path and emits the JSON
 * reply as an Observable.
 */
package app.feedback2;

import retrofit2.http.Body;

import okhttp3.RequestBody;

import com.alibaba.fastjson.JSONObject;

import retrofit2.http.POST;

import io.reactivex.Observable;

public interface FeedbackApi {
    @POST("/public/addUserFeedback")
    Observable<JSONObject> submitFeedback(@Body RequestBody body);
}
