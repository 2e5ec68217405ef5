package app.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import util.PreferenceStore;

import com.alibaba.fastjson.JSONObject;

public final class FragmentLoginObserver implements Observer {
    public final int type;
    public final BaseBindingFragment fragment;
    public FragmentLoginObserver(BaseBindingFragment f, int t) {
        type=t;
        fragment=f;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                BaseBindingFragment f=fragment;
                JSONObject p=(JSONObject)obj;
                try {
                    Log.d(f.logTag, p.toString());
                    if (p.getLong("code")==0) {
                        LoginDialog md = f.loginDialog;
                        if (md != null) {
                            md.dismiss();
                        }
                        PreferenceStore.putPreference(p.getJSONObject("data").getString("jwt"), "token");
                        f.viewModel.refreshUserInfo();
                    }
                } catch (Exception e) {}
                break;
            }
            default: {
                BaseBindingFragment f=fragment;
                JSONObject p=(JSONObject)obj;
                try {
                    Log.d(f.logTag, p.toString());
                    if (p.getLong("code")==0) {
                        PreferenceStore.putPreference(p.getJSONObject("data").toJSONString(), "LoginInfo");
                    }
                } catch (Exception e) {}
                break;
            }
        }
    }
}
