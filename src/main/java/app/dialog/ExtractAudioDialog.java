/*
 * Builds a full-width, bottom-anchored sheet on a black background, offering an extract-audio
 * option and a cancel option. Unlike CancelAccountDialog, it does not call show(), so the caller
 * must show it. Confirm goes to ExtractAudioConfirmListener, which reads the listener field at tap
 * time; cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.selraren.cn.R;
import util.ScreenUtil;

public final class ExtractAudioDialog extends Dialog {
    // 监听器
    public ExtractAudioListener listener;
    //上下文
    public Context context;
    //文本显示
    public TextView confirmView;
    public TextView cancelView;
    public View contentView;

    public ExtractAudioDialog(Context context) {
        super(context);
        this.context = context;
        this.getWindow().setGravity(Gravity.BOTTOM);

        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_extract_audio, null, false);
        this.confirmView = this.contentView.findViewById(R.id.txtExtractAudio);
        this.cancelView = this.contentView.findViewById(R.id.txtCancel);
        this.getWindow().setBackgroundDrawableResource(R.color.black);
        // Width is the full screen width from ScreenUtil and height wraps the content, so the
        // sheet spans edge to edge at the bottom.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        // This is requested before setContentView below, as the platform requires for window
        // features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.contentView, lp);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

        // 注册监听器
        this.confirmView.setOnClickListener(new ExtractAudioConfirmListener(this));
        this.cancelView.setOnClickListener(new ExtractAudioDismissListener(this));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    // 监听
    public interface ExtractAudioListener {
    }
}
