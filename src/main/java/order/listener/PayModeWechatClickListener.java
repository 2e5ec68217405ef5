package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class PayModeWechatClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PayModeWechatClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Type 0 routes orders to payByWechat; reselecting refreshes the current product for
        // the new mode.
        activity.selectedType = 0;
        activity.selectProduct( activity.productAdapter.selectedPosition );
        activity.updateCheckState();
    }
}
