package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class PayModeSecondRefreshClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PayModeSecondRefreshClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Same as the second pay-mode listener: type 1, then reselect and refresh check state.
        activity.selectedType = 1;
        activity.selectProduct( activity.productAdapter.selectedPosition );
        activity.updateCheckState();
    }
}
