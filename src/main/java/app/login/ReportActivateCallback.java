package app.login;

import l1.e_2;
import handler.ResponseHandler;

/**
 * Posts every successful reply to the repository's result without checking "code". Errors are
 * dropped and post nothing.
 */
public final class ReportActivateCallback extends ResponseHandler {
    public final PublicApiRepository result;

    public ReportActivateCallback(PublicApiRepository result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object obj) {
        e_2 data = (e_2) obj;
        result.result.postValue(data);
    }

    @Override
    public final void onError(String str) {
    }
}
