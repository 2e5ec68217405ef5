/*
 * Posts a signed JSON request for one video id and publishes the JSON reply through
 * Repository.dataLive; failures are logged and shown in a toast instead.
 */
package viewmodel;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

import analytics.Analytics;
import app.callback.ResponseHandler;
import app.rx.ResultSubscriber;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import request.RequestBuilder;
import retrofit2.http.Body;
import retrofit2.http.POST;
import util.SignedHeaders;
import util.ToastUtil;

/** Loads the details of one video template. */
public class MainViewModel extends ViewModel {
    public final Repository repository = new Repository();

    public final void loadVideo(int videoId) {
        JSONObject params = new JSONObject();
        params.put("videoId", videoId);
        // The same JSON text goes into both the body and the header signature below.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Analytics.record("videoDetail");
        // A new builder is made for each call, so its headers carry only this request's signature.
        RequestBuilder builder = new RequestBuilder();
        // The headers are signed over the endpoint path and the body text, which are the same path
        // and text this request sends.
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/video/detail", params.toJSONString()));
        CallHelpers.ioThenMain(builder.create(VideoApi.class).getVideoDetail(body)).subscribe(new ResultSubscriber<>(new ResponseHandler() {
            @Override
            public void onSuccess(Object result) {
                repository.dataLive.postValue((JSONObject) result);
            }

            @Override
            public void onFailure(String message) {
                Log.e("MainViewModel", "videoDetail: " + message);
                // The failure message is shown to the user as it is, and dataLive keeps its
                // earlier value.
                ToastUtil.show(message);
            }
        }));
    }

    public static final class Repository {
        /** The video-detail reply. */
        public final MutableLiveData<JSONObject> dataLive = new MutableLiveData<>();
    }

    public interface VideoApi {
        @POST("/apps/showOff/video/detail")
        Observable<JSONObject> getVideoDetail(@Body RequestBody body);
    }
}
