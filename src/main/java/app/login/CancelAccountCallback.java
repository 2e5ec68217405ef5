package app.login;

import handler.ResponseHandler;
import l1.e_2;

/**
 * Posts every successful reply to cancelAccountResult without checking "code", so observers must
 * inspect it. Errors post nothing.
 */
public final class CancelAccountCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public CancelAccountCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        e_2 result = (e_2) obj;
        repository.cancelAccountResult.postValue(result);
    }

    @Override
    public final void onError(String str) {
    }
}
