/*
 * Feedback screen: binds the layout and gets a FeedbackViewModel and a LoginViewModel scoped to
 * this activity. It wires the back and submit taps to listeners, then observes repository LiveData
 * so that submission, login and SMS-code results reach observers holding this activity. Every
 * observer uses this activity as lifecycle owner, so updates stop once it is destroyed.
 */
package com.selraren.cn.page.feedback;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FeedbackBaseBinding;
import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;
import app.dialog.LoginDialog;
import app.feedback.FeedbackBackListener;
import app.feedback.FeedbackLoginObserver;
import app.feedback.FeedbackSubmitListener;
import app.feedback.FeedbackSubmitObserver;
import app.feedback2.FeedbackViewModel;
import app.login.LoginViewModel;

public class FeedbackActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public FeedbackBaseBinding binding;
    public FeedbackViewModel feedbackViewModel;
    public LoginViewModel loginViewModel;
    public LoginDialog loginDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);

        // 初始化 ViewModel
        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // 设置点击事件
        binding.imgBack.setOnClickListener(new FeedbackBackListener(this));
        binding.txtSubmit.setOnClickListener(new FeedbackSubmitListener(this));

        // 观察反馈提交结果
        feedbackViewModel.repository.liveData
                .observe(this, new FeedbackSubmitObserver(this, DEFAULT_CODE));

        // 观察 LoginViewModel 的登录状态
        loginViewModel.repository.loginResult
                .observe(this, new FeedbackLoginObserver(this, DEFAULT_CODE));
        // The integer given to each observer tells which source it serves. It is 0 for the submit
        // and login results and 1 for the SMS-code result, which has two observers that both run
        // on each emission.
        loginViewModel.repository.smsCodeResult
                .observe(this, new FeedbackSubmitObserver(this, DEFAULT_CODE + 1));
        loginViewModel.repository.smsCodeResult
                .observe(this, new FeedbackLoginObserver(this, DEFAULT_CODE + 1));
    }
}
