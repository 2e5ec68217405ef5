/*
 * Posts the activation-report reply to PublicApiRepository.result and drops failures without any
 * notice.
 */
package app.login;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

public final class ReportActivateCallback extends ResponseHandler {
    public final PublicApiRepository repository;

    public ReportActivateCallback(PublicApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject data = (JSONObject) obj;
        // The reply is posted whatever its code, so observers must inspect it.
        repository.result.postValue(data);
    }

    @Override
    public final void onFailure(String message) {
    }
}
