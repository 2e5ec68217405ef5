package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

import app.click.ClickRunnable;
import app.dialog.AutoPayDialog;
import com.alibaba.fastjson.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PurchaseClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Before the products arrive, or when none came, there is nothing to buy.
        if( activity.productAdapter == null || activity.productAdapter.data.isEmpty() )
        {
            return;
        }
        // selectedPosition must index the adapter data, or get throws.
        JSONObject selectVipOrder = (JSONObject)activity.productAdapter.data.get( activity.productAdapter.selectedPosition );
        // purchaseType 3 without agreementChecked goes through the auto-pay dialog instead of purchasing
        // directly; the dialog calls back through kind 4.
        if( selectVipOrder.getIntValue( "purchaseType" ) == 3 && ! activity.agreementChecked )
        {
            AutoPayDialog dialog = new AutoPayDialog( activity );
            dialog.listener = new ClickRunnable( 4, this );
        }
        else
        {
            OrderActivity.startPurchase( activity );
        }

    }
}
