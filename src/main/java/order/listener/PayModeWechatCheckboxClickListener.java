/*
 * Click handler for the WeChat checkbox on the order screen; it writes the payment type into
 * OrderActivity's shared state and has the activity redo product selection and check marks.
 */
package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class PayModeWechatCheckboxClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public PayModeWechatCheckboxClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        // Same as PayModeWechatClickListener: type 0, then reselect and refresh check state.
        activity.selectedType = 0;
        activity.selectProduct( activity.productAdapter.selectedPosition );
        activity.updateCheckState();
    }
}
