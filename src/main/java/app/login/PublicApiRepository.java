package app.login;

import androidx.lifecycle.MutableLiveData;

import l1.e_2;

/**
 * Holds the activation reply, filled by ReportActivateCallback.
 */
public final class PublicApiRepository {
    public final MutableLiveData<e_2> result = new MutableLiveData<>();
}
