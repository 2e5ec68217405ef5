package app.login;

import handler.ResponseHandler;
import l1.e_2;

/**
 * Forwards every successful reply to logoutResult whatever its "code". Errors post nothing.
 */
public final class LogoutCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public LogoutCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        e_2 result = (e_2) obj;
        repository.logoutResult.postValue(result);
    }

    @Override
    public final void onError(String str) {
    }
}
