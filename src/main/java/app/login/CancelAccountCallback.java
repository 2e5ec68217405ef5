/*
 * Forwards the reply of an account-cancel request to the repository's cancelAccountResult
 * LiveData.
 */
package app.login;

import app.callback.ResponseHandler;
import com.alibaba.fastjson.JSONObject;

public final class CancelAccountCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public CancelAccountCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject result = (JSONObject) obj;
        // postValue may be called from any thread; observers receive the value on the main thread.
        repository.cancelAccountResult.postValue(result);
    }

    /**
     * A failed request posts nothing, so observers keep their previous value.
     */
    @Override
    public final void onFailure(String message) {
    }
}
