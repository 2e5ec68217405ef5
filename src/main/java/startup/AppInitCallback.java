/*
 * Response handler for the initial-data request: it stores the audit switch and publishes the
 * reply, or null on failure, through LauncherRepository.appInitData.
 */
package startup;

import com.alibaba.fastjson.JSONObject;

import app.callback.ResponseHandler;
import util.PreferenceStore;

/** Keeps the server's audit switch, which the login dialog and the membership checks read. */
public final class AppInitCallback extends ResponseHandler {
    public final LauncherRepository repository;

    public AppInitCallback(LauncherRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject reply = (JSONObject) result;
        // Only a reply with code 0 and a data object updates the stored switch; otherwise the
        // previous value stays, and the reply is still posted.
        if (reply.getLongValue("code") == 0 && reply.getJSONObject("data") != null) {
            PreferenceStore.putPreference(reply.getJSONObject("data").getBooleanValue("auditSwitch"), "auditSwitch");
        }
        repository.appInitData.postValue(reply);
    }

    @Override
    public void onFailure(String message) {
        repository.appInitData.postValue(null);
    }
}
