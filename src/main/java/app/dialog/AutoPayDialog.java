/*
 * Builds and immediately shows a centered auto-renew confirmation dialog for an OrderActivity. The
 * constructor sizes the window and wires the close view to a ClickDispatcher and the confirm view
 * to a ConfirmClickListener, both given this dialog. It also turns the two agreement titles in the
 * subtitle into clickable spans. The nested AutoPayListener declares a single onConfirm callback,
 * and the public listener field is not assigned here.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;
import common.ConfirmClickListener;
import order.listener.ClickDispatcher;

/**
 * 自动续费确认框
 */
public final class AutoPayDialog extends Dialog {
    public Context context = null;
    public AutoPayListener listener;
    public TextView subTitleView;

    public AutoPayDialog(OrderActivity context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams wl;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog);
        window.setGravity(Gravity.CENTER);
        wl = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Width is eight ninths of the screen in pixels with integer math, so a 1080 px wide
        // display gives 1080 * 8 / 9 = 960 px.
        wl.width = width * 8 / 9;
        window.setAttributes(wl);

        View contentView = View.inflate(context, R.layout.dialog_auto_pay, null);
        subTitleView = contentView.findViewById(R.id.tv_sub_title);
        View closeView = contentView.findViewById(R.id.iv_cancel);
        closeView.setOnClickListener(new ClickDispatcher(1, this));
        View confirmView = contentView.findViewById(R.id.tv_ok);
        confirmView.setOnClickListener(new ConfirmClickListener(2, this));

        String subTitle = "我已阅读并同意《会员购买协议》《自动续费协议》，确认开通该套餐。";
        SpannableString spanableInfo = new SpannableString(subTitle);
        // Offsets are character indices into subTitle: 7 to 15 covers 《会员购买协议》 and 15 to 23 covers
        // 《自动续费协议》, brackets included, so both ranges must be recounted whenever the text changes.
        spanableInfo.setSpan(new MembershipAgreementSpan(this), 7, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new AutoRenewAgreementSpan(this), 15, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        subTitleView.setText(spanableInfo);
        // Without LinkMovementMethod the TextView does not route taps to the clickable spans.
        subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(contentView);
        show();
    }

    public interface AutoPayListener {
        void onConfirm();
    }

}
