package app.coupon;

import android.app.Dialog;
import android.content.Context;

/**
 * Coupon dialog. ClickDispatcher's default kind dismisses it.
 */
public class CouponDialog extends Dialog {
    public CouponDialog(Context context) {
        super(context);
    }
}
