package listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

/**
 * Click on a check box. Kind 1 is the order screen's agreement box: agreementChecked follows the box.
 */
public final class SwitchClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public SwitchClickListener( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick( View v )
    {
        switch( kind )
        {
            case 1:
                OrderActivity orderActivity = (OrderActivity)target;
                orderActivity.agreementChecked = orderActivity.binding.agreementCheck.isChecked();
                break;
        }
    }
}
