package app.click;

import com.selraren.cn.page.order.OrderActivity;

import app.dialog.AutoPayDialog;
import order.listener.PurchaseClickListener;

/**
 * Runs the step a confirmed dialog stands for. Kind 4: the auto-renew dialog was confirmed, so the
 * agreement counts as read and ticked, and the purchase starts.
 */
public final class ClickRunnable implements AutoPayDialog.AutoPayListener
{
    public final int kind;
    public final Object target;

    public ClickRunnable( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm()
    {
        switch( kind )
        {
            case 4:
                OrderActivity activity = ( (PurchaseClickListener)target ).activity;
                activity.agreementChecked = true;
                activity.binding.agreementCheck.setChecked( true );
                OrderActivity.startPurchase( activity );
                break;
        }
    }
}
