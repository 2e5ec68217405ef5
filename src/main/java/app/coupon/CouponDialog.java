package app.coupon;

import android.app.Dialog;
import android.content.Context;

/**
 * Coupon dialog. Only its close button survives (ClickDispatcher's default kind dismisses it).
 */
public class CouponDialog extends Dialog {
    public CouponDialog(Context context) {
        super(context);
    }
}
