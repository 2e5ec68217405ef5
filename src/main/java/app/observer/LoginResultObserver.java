package app.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import util.PreferenceStore;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.base.YsBaseActivity;

public final class LoginResultObserver implements Observer {
    public final int type;
    public final YsBaseActivity activity;
    public LoginResultObserver(YsBaseActivity a, int t) {
        type=t;
        activity=a;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                YsBaseActivity a=activity;
                JSONObject p=(JSONObject)obj;
                try {
                    Log.d(a.tag, p.toString());
                    if (p.getLong("code")==0) {
                        LoginDialog md = a.loginDialog;
                        if (md != null) {
                            md.dismiss();
                        }
                        PreferenceStore.putPreference(p.getJSONObject("data").getString("jwt"), "token");
                        a.viewModel.refreshUserInfo();
                    }
                } catch (Exception e) {}
                break;
            }
            default: {
                YsBaseActivity a=activity;
                JSONObject p=(JSONObject)obj;
                try {
                    Log.d(a.tag, p.toString());
                    if (p.getLong("code")==0) {
                        PreferenceStore.putPreference(p.getJSONObject("data").toJSONString(), "LoginInfo");
                    }
                } catch (Exception e) {}
                break;
            }
        }
    }
}
