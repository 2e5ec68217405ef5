/*
 * Holds one LiveData per account request, shared by the view model and the callbacks, and itself
 * fetches the current user's profile. fetchUserInfo signs the request path and runs the call on an
 * IO thread with the result delivered on the main thread. When the reply's code is 0 it saves the
 * profile data locally, then posts the full reply. A failed request posts null instead.
 */
package app.login;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import analytics.Analytics;
import util.SignedHeaders;
import util.PreferenceStore;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import app.callback.ResponseHandler;
import com.alibaba.fastjson.JSONObject;

public final class LoginNetRepository {
    /**
     * Written by the login callbacks only for replies with code 0; logout and cancel replies are
     * posted by their own callbacks.
     */
    public final MutableLiveData<JSONObject> loginResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> smsCodeResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> userInfoResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> cancelAccountResult = new MutableLiveData<>();

    public final void fetchUserInfo() {
        Log.d("LoginNetRepository", SignedHeaders.build("/user/getUserInfo").toString());
        Analytics.record("getUserInfo");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.build("/user/getUserInfo");
        builder.headers.putAll(headers);
        CallHelpers.ioThenMain(builder.create(AuthApi.class).getUserInfo()).subscribe(new ResultSubscriber<>(new ResponseHandler() {
            @Override
            public final void onSuccess(Object obj) {
                JSONObject result = (JSONObject) obj;
                if (result.getLong("code") == 0L) {
                    // A reply without a data object makes this block throw; the exception is
                    // swallowed so the reply is still posted below.
                    try {
                        String userInfo = result.getJSONObject("data").toJSONString();
                        PreferenceStore.putPreference(userInfo, "LoginInfo");
                    } catch (Exception e) {
                    }
                }
                LoginNetRepository.this.userInfoResult.postValue(result);
            }

            @Override
            public final void onFailure(String message) {
                // Null tells observers the request itself failed, as distinct from a reply that
                // carries a nonzero code.
                LoginNetRepository.this.userInfoResult.postValue(null);
            }
        }));
    }
}
