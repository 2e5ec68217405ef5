package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class PayModeFirstRefreshClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PayModeFirstRefreshClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Same as the first pay-mode listener: type 0, then reselect and refresh check state.
        activity.selectedType = 0;
        activity.selectProduct( activity.productAdapter.selectedPosition );
        activity.updateCheckState();
    }
}
