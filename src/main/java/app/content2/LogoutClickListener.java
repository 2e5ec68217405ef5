package app.content2;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

import app.log.LogUtil;
import app.login.AuthApi;
import app.login.LoginNetRepository;
import app.login.LoginViewModel;
import app.login.LogoutCallback;
import app.net.ApiClient;
import app.rx.ResultSubscriber;
import app.util.ParamsUtil;

public final class LogoutClickListener implements View.OnClickListener {
    public final MineFragment owner;
    @Override
    public final void onClick(View view) {
        LoginViewModel loginViewModel = owner.userViewModel;
        LoginNetRepository loginNetRepository = loginViewModel.repository;

        // Params are built twice, once for this log line and once for the request itself.
        Log.d("LoginNetRepository", ParamsUtil.buildParams("/user/logout").toString());
        LogUtil.log("logout");
        // Sends the logout request whatever the token state.
        ApiClient apiClient = new ApiClient();
        HashMap map = ParamsUtil.buildParams("/user/logout");
        apiClient.params.put(map);
        // The response goes to a LogoutCallback built on the same repository whose results
        // MineFragment observes.
        androidx.appcompat.widget.w_2.k(apiClient.create(AuthApi.class).logout())
                .a(new ResultSubscriber<>(new LogoutCallback(loginNetRepository)));
    }

    public LogoutClickListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
