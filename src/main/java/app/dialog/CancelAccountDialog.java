/*
 * Shows a centered, 300 dp wide account-cancellation confirmation as soon as it is constructed.
 * The cancel view only dismisses it through CancelAccountDismissListener. The confirm view goes
 * through CancelAccountConfirmListener, which reads the public listener field at tap time, so that
 * field should be set before the user confirms.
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

public final class CancelAccountDialog extends Dialog {
    // 监听器
    public CancelAccountListener listener;
    //上下文
    public Context context;
    //文本显示
    public TextView confirmView;
    public TextView cancelView;
    public View contentView;

    public CancelAccountDialog(Context context) {
        super(context);
        this.context = context;
        this.getWindow().setGravity(Gravity.CENTER);

        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_cancel_account, null, false);
        this.confirmView = this.contentView.findViewById(R.id.txtConfirm);
        this.cancelView = this.contentView.findViewById(R.id.txtCancel);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // ScreenUtil converts 300 dp to pixels for the width; the height wraps the layout content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtil.dp2px(this.context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // FEATURE_NO_TITLE has to be requested before setContentView, which follows on the next
        // line.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.contentView, lp);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.show();
        this.cancelView.setOnClickListener(new CancelAccountDismissListener(this));
        this.confirmView.setOnClickListener(new CancelAccountConfirmListener(this));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    // 监听
    public interface  CancelAccountListener {
    }
}
