package app.login;

import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import analytics.Analytics;
import util.SignedHeaders;
import util.PreferenceStore;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import handler.ResponseHandler;
import l1.e_2;

/**
 * Holds one LiveData per auth call, each filled by its callback. postValue lets any thread
 * deliver, and only the latest pending value is dispatched.
 */
public final class LoginNetRepository {
    public final MutableLiveData<e_2> loginResult = new MutableLiveData<>();
    public final MutableLiveData<e_2> smsCodeResult = new MutableLiveData<>();
    public final MutableLiveData<e_2> userInfoResult = new MutableLiveData<>();
    public final MutableLiveData<e_2> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<e_2> cancelAccountResult = new MutableLiveData<>();

    public final void fetchUserInfo() {
        Log.d("LoginNetRepository", SignedHeaders.buildSignedHeaders("/user/getUserInfo").toString());
        Analytics.logEvent("getUserInfo");
        RequestBuilder builder = new RequestBuilder();
        // The path string must match the AuthApi.getUserInfo route. Change both together.
        HashMap headers = SignedHeaders.buildSignedHeaders("/user/getUserInfo");
        builder.headers.put(headers);
        w_2.k(builder.create(AuthApi.class).getUserInfo()).a(new ResultSubscriber<>(new ResponseHandler() {
            @Override
            public final void onSuccess(Object obj) {
                e_2 result = (e_2) obj;
                if (result.getLong("code") == 0L) {
                    try {
                        // On success, the whole "data" object is cached as "LoginInfo". Any
                        // exception while storing is swallowed, so userInfoResult is still posted.
                        String hierarchy = result.getJSONObject("data").toJSONString();
                        PreferenceStore.putPreference(hierarchy, "LoginInfo");
                    } catch (Exception e) {
                    }
                }
                LoginNetRepository.this.userInfoResult.postValue(result);
            }

            @Override
            public final void onError(String str) {
                // Errors post null, so observers must treat null as a failed fetch.
                LoginNetRepository.this.userInfoResult.postValue(null);
            }
        }));
    }
}
