/*
 * On tap, records a logout analytics event and calls the logout endpoint with headers signed for
 * its path. The outcome goes to a LogoutCallback bound to the fragment's login repository. No
 * login check is made first.
 */
package app.content2;

import android.util.Log;
import android.view.View;

import analytics.Analytics;
import app.login.AuthApi;
import app.login.LogoutCallback;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import util.SignedHeaders;

public final class LogoutClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        // Signed headers are built once here for the log line and built again below for the
        // request.
        Log.d("LoginNetRepository", SignedHeaders.build("/user/logout").toString());
        Analytics.record("logout");
        RequestBuilder apiClient = new RequestBuilder();
        apiClient.headers.putAll(SignedHeaders.build("/user/logout"));
        androidx.appcompat.widget.CallHelpers.ioThenMain(apiClient.create(AuthApi.class).logout())
                .subscribe(new ResultSubscriber<>(new LogoutCallback(owner.userViewModel.repository)));
    }

    public LogoutClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
