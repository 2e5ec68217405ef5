package app.feedback2;

import androidx.lifecycle.MutableLiveData;

import l1.e_2;

/**
 * Holds the latest feedback response, which FeedbackCallback posts on each success.
 */
public final class FeedbackLiveData {
    public final MutableLiveData<e_2> liveData = new MutableLiveData<>();
}
