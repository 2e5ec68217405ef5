/*
 * Builds a full-width, bottom-anchored login sheet offering phone-and-code login and WeChat login,
 * with an agreement checkbox and a privacy link. Each clickable view gets its own listener class
 * holding this dialog. Those listeners read the public input fields and call the LoginListener in
 * the listener field, so it must be set before taps are expected. The send-code button text is
 * driven by updateCountdown, which posts a CountdownRunnable to the main handler while the count
 * is above zero. The constructor does not show the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.cn.R;
import task.CountdownRunnable;
import util.HandlerUtils;
import util.PreferenceStore;
import util.ScreenUtil;

public final class LoginDialog extends Dialog {
    public LoginListener listener;
    //上下文
    public Context context;
    public ImageView closeView;
    public LinearLayout phoneLoginLayout;
    public CheckBox agreeCheck;
    public TextView privacyView;
    public LinearLayout wechatLayout;
    public TextView sendCodeView;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView loginView;
    //布局
    public View contentView;

    public LoginDialog(Context context) {
        super(context);
        this.context = context;
        this.getWindow().setGravity(Gravity.BOTTOM);

        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_login, null, false);

        this.closeView = this.contentView.findViewById(R.id.imgCancel);
        this.phoneLoginLayout = this.contentView.findViewById(R.id.ll_phone_login);
        this.agreeCheck = this.contentView.findViewById(R.id.checkbox);
        this.privacyView = this.contentView.findViewById(R.id.txtPrivacy);
        this.wechatLayout = this.contentView.findViewById(R.id.ll_wechat);
        this.sendCodeView = this.contentView.findViewById(R.id.tv_code);
        this.phoneInput = this.contentView.findViewById(R.id.et_phone);
        this.codeInput = this.contentView.findViewById(R.id.et_code);
        this.loginView = this.contentView.findViewById(R.id.tv_login);

        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.contentView, lp);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        this.privacyView.setOnClickListener(new PrivacyLinkListener(this));
        // 注册监听
        this.closeView.setOnClickListener(new LoginCloseListener(this));
        this.sendCodeView.setOnClickListener(new SendCodeListener(this));
        this.loginView.setOnClickListener(new LoginSubmitListener(this));
        this.wechatLayout.setOnClickListener(new WechatLoginListener(this));
        // The phone login row is visible only when the stored auditSwitch preference, read with
        // false as the first argument, is true. Otherwise it is GONE, leaving the WeChat row as
        // the login option.
        Boolean auditSwitch = (Boolean) PreferenceStore.getPreference(false, "auditSwitch");
        if (auditSwitch) {
            this.phoneLoginLayout.setVisibility(View.VISIBLE);
        } else {
            this.phoneLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置倒计时的文案
     */
    public final void updateCountdown(int countdown) {
        // The countdown text is written first, then replaced if the count has reached zero or
        // below. At 0 the button is unselected and reads 获取验证码 again, and nothing more is posted.
        this.sendCodeView.setText(countdown + "秒后重发");
        if (countdown <= 0) {
            this.sendCodeView.setSelected(false);
            this.sendCodeView.setText("获取验证码");
        }

        if (countdown > 0) {
            // For a positive count, a CountdownRunnable holding the count and this dialog runs on
            // the main handler after 1000 ms. For example, startCountdown shows 60秒后重发 and posts
            // one with 60.
            CountdownRunnable countdownRunnable = new CountdownRunnable(countdown, 5, this);
            HandlerUtils.mainHandler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * 设置验证码倒计时状态
     */
    public final void startCountdown() {
        // Starts the send-code countdown at 60 seconds; the button's selected state is not changed
        // here.
        updateCountdown(60);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    // 监听
    public interface LoginListener {
        void onCodeLogin(String phone, String code);

        void onSendCode(String phone);

        void onWechatLogin(String accessToken, String openId, String nickname, String headImagePath, String gender);
    }
}
