/*
 * Centered, non-cancelable privacy consent dialog that shows itself as soon as it is constructed.
 * Its four text buttons get listeners for cancel, confirm, the privacy policy and the user
 * agreement; the last two open web pages while the dialog stays up. The listener field is read by
 * the confirm listener and must be set for consent to be recorded.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.selraren.cn.R;
import com.selraren.cn.page.launcher.LauncherActivity;

public final class PrivacyDialog extends Dialog {
    public PrivacyDialogListener listener;
    public Context context;
    public View rootView;

    public PrivacyDialog(LauncherActivity activity) {
        super(activity);
        context = activity;
        getWindow().setGravity(Gravity.CENTER);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView, params);
        // Neither an outside tap nor back closes it, so the user has to choose cancel or confirm.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
        rootView.findViewById(R.id.txtCancel).setOnClickListener(new ExitActivityListener(this));
        rootView.findViewById(R.id.txtConfirm).setOnClickListener(new PrivacyConfirmListener(this));
        rootView.findViewById(R.id.txtPrivacy).setOnClickListener(new PrivacyPolicyListener(this));
        rootView.findViewById(R.id.txtUserAgree).setOnClickListener(new UserAgreementListener(this));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    public interface PrivacyDialogListener {
    }
}
