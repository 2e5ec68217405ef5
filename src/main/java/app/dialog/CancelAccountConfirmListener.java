/*
 * Handles the confirm tap of CancelAccountDialog. When a listener is set, it sends a signed
 * cancel-account request and passes the result to a CancelAccountCallback bound to the user's
 * LoginNetRepository, then dismisses the dialog.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import analytics.Analytics;
import androidx.appcompat.widget.CallHelpers;
import app.login.AuthApi;
import app.login.CancelAccountCallback;
import app.login.LoginNetRepository;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import app.content2.CancelAccountClickListener;
import util.SignedHeaders;

import java.util.HashMap;

public final class CancelAccountConfirmListener implements View.OnClickListener {
    public final CancelAccountDialog dialog;

    public CancelAccountConfirmListener(CancelAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CancelAccountDialog.CancelAccountListener listener = dialog.listener;
        if (listener != null) {
            // 注销账号请求
            LoginNetRepository repository = ((CancelAccountClickListener) listener).owner.userViewModel.repository;
            Log.d("LoginNetRepository", SignedHeaders.build("/user/cancelAccount").toString());
            Analytics.record("cancelAccount");
            RequestBuilder builder = new RequestBuilder();
            // Headers are signed for the same path the request targets and copied into the builder
            // before create(), so the AuthApi call carries them.
            HashMap map = SignedHeaders.build("/user/cancelAccount");
            builder.headers.putAll(map);
            CallHelpers.ioThenMain(builder.create(AuthApi.class).cancelAccount()).subscribe(new ResultSubscriber<>(new CancelAccountCallback(repository)));
        }
        // Dismissal happens whether or not a listener exists, and it does not wait for the request
        // to finish.
        dialog.dismiss();
    }
}
