/*
 * Gates access behind login and membership. onCreate gets a LoginViewModel scoped to this activity
 * and attaches observers to its repository's login, SMS-code and user-info results. checkAccess,
 * which is final and public, reads stored preferences and picks one of three outcomes. With no
 * token it shows a LoginDialog, created on first need. Otherwise it decides from the audit switch,
 * the remaining count and the membership status in the stored login info.
 */
package com.selraren.cn.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selraren.cn.page.order.OrderActivity;
import com.ray.common.base.BaseActivity;
import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import app.login.LoginViewModel;
import app.observer.ActivityDialogCallback;
import app.observer.LoginResultObserver;
import app.observer.PageDataObserver;
import util.PreferenceStore;

public abstract class YsBaseActivity extends BaseActivity {

    public LoginViewModel viewModel;
    public String tag = "YsBaseActivity";
    /**
     * Returns true to let the caller proceed. Example: a token with remainNum 2 passes. With
     * remainNum 0 and a memberStatusStr equal to either listed string, it opens OrderActivity and
     * returns false. With remainNum 0 and any other status, or any exception while parsing
     * LoginInfo, it reaches the final return true.
     */
    public final boolean checkAccess() {
        Object token = PreferenceStore.getPreference("", "token");
        if (token.equals("")) {
            // 创建登录对话框实例
            if(loginDialog == null){
                loginDialog = new LoginDialog(this);
            }
            // 设置对话框的回调方法
            loginDialog.listener = new ActivityDialogCallback(this);
            loginDialog.show();

            return false;
        } else {
            Boolean open = (Boolean) PreferenceStore.getPreference(false, "auditSwitch");
            // 审核开关打开时直接放行
            if (open) {
                return true;
            } else {
                try {
                    JSONObject data = JSON.parseObject(PreferenceStore.getPreference("", "LoginInfo").toString());
                    if (data.getInteger("remainNum") != null && data.getInteger("remainNum")  > 0) {
                        return true;
                    }

                    if ((data.getString("memberStatusStr")).equals("未开通") || (data.getString("memberStatusStr")).equals("已过期")) {
                        //去开通页面
                        startActivity(new Intent(this, OrderActivity.class));
                        return false;
                    }
                } catch (Exception ex) {
                }
            }
            return true;
        }


    }
    public static final int DEFAULT_CODE = 0;

    public LoginDialog loginDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.repository.loginResult.observe(this, new LoginResultObserver(this, DEFAULT_CODE));
        viewModel.repository.smsCodeResult.observe(this, new PageDataObserver(DEFAULT_CODE, this));
        viewModel.repository.userInfoResult.observe(this, new LoginResultObserver(this, DEFAULT_CODE + 1));


    }
}
