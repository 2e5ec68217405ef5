package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class PayModeAlipayClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PayModeAlipayClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Type 1 routes orders to payByAlipay; reselecting refreshes the current product for
        // the new mode.
        activity.selectedType = 1;
        activity.selectProduct( activity.productAdapter.selectedPosition );
        activity.updateCheckState();
    }
}
