/*
 * Holds the LiveData that carries the activation-report reply to observers.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

public final class PublicApiRepository {
    public final MutableLiveData<JSONObject> result = new MutableLiveData<>();
}
