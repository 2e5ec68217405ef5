/*
 * Shows a spinning progress image and a message view in a transparent window sized to the full
 * display. The constructor starts the rotation but does not show the dialog. showWithAnimation
 * restarts a fresh rotation and shows it. dismiss stops the rotation so the image is not left
 * animating. The context must be an Activity, because its WindowManager is used to read the
 * display height.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.selraren.cn.R;
import util.ScreenUtil;

/**
 * 加载框
 */
public final class LoadingDialog extends Dialog {
    //上下文
    public Context context;
    //进度条
    public ImageView progressView;
    //文本显示
    public TextView messageView;
    //动画
    public RotateAnimation animation;
    public View contentView;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        this.getWindow().setGravity(Gravity.BOTTOM);

        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_loading, null, false);
        this.progressView = this.contentView.findViewById(R.id.progress);
        this.messageView = this.contentView.findViewById(R.id.txtToast);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        int dialogWidth = ScreenUtil.getScreenWidth(this.context);
        // This cast makes an Activity context a precondition; any other Context type throws
        // ClassCastException here.
        WindowManager windowManager = ((Activity) this.context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int dialogHeight = metrics.heightPixels;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.contentView, lp);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        // 旋转动画
        this.animation = new RotateAnimation(0f, 200000f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        this.animation.setDuration(1000000);
        this.animation.setFillAfter(true);
        this.animation.setInterpolator(new LinearInterpolator());
        this.progressView.startAnimation(this.animation);
    }

    /**
     * 重置状态
     */
    public final void showWithAnimation() {
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // 旋转动画
        this.animation = new RotateAnimation(0f, 200000f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        this.animation.setDuration(1000000);
        this.animation.setFillAfter(true);
        this.animation.setInterpolator(new LinearInterpolator());
        this.progressView.startAnimation(this.animation);
        this.show();
    }

    // 隐藏加载框
    @Override
    public final void dismiss() {
        super.dismiss();
        if (this.animation != null) {
            // Cancel and clear errors are swallowed so that a failure here never escapes dismiss,
            // which has already closed the window above.
            try {
                this.animation.cancel();
                this.progressView.clearAnimation();
            } catch (Exception ignored) {
            }
        }
    }
}
