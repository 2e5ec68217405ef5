/*
 * One click listener is shared by several screens: kind picks the action, and target is cast to
 * the matching type. The two constructor arguments must agree, or the click throws
 * ClassCastException. Kinds 0 to 4 are handled by their own cases, and every other value treats
 * target as a coupon dialog.
 */
package order.listener;

import android.view.View;

import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.camera.CustomCameraView;

import app.coupon.CouponDialog;
import app.dialog.AutoPayDialog;
import app.share.ShareDialog;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ClickDispatcher( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick( View v )
    {
        switch( kind )
        {
            case 0:
                OrderActivity orderActivity = (OrderActivity)target;
                // Flips the activity's flag first and then mirrors it on the checkbox. The flag
                // stays the value that other code reads, such as PurchaseClickListener before it
                // buys.
                orderActivity.agreementChecked = ! orderActivity.agreementChecked;
                orderActivity.binding.agreementCheck.setChecked( orderActivity.agreementChecked );
                break;

            case 1:
                AutoPayDialog autoPayDialog = (AutoPayDialog)target;
                autoPayDialog.dismiss();
                break;

            case 2:
                // Finishes the preview activity with the fade transition.
                PictureExternalPreviewActivity previewActivity = (PictureExternalPreviewActivity)target;
                previewActivity.finish();
                previewActivity.overridePendingTransition( R.anim.picture_anim_fade_in, R.anim.picture_anim_exit );
                break;

            case 3:
                ShareDialog shareDialog = (ShareDialog)target;
                shareDialog.dismiss();
                break;

            case 4:
                CustomCameraView cameraView = (CustomCameraView)target;
                // The camera view's own flash button cycles 33, 34, 35 (35 + 1 = 36 wraps back to 33)
                // and applies the mode; its fields are private in the library.
                cameraView.findViewById( R.id.image_flash ).performClick();
                break;

            default:
                // Any other kind, negative values included, ends up here.
                CouponDialog couponDialog = (CouponDialog)target;
                couponDialog.dismiss();
                break;
        }

    }
}
