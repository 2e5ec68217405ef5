/*
 * Passes the reply of a logout request to the repository's logoutResult LiveData and ignores
 * failures.
 */
package app.login;

import app.callback.ResponseHandler;
import com.alibaba.fastjson.JSONObject;

public final class LogoutCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public LogoutCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject result = (JSONObject) obj;
        // The whole reply is posted whatever its code, so observers must check the code
        // themselves.
        repository.logoutResult.postValue(result);
    }

    @Override
    public final void onFailure(String message) {
    }
}
