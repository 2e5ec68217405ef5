/*
 * Handles the stages of the payment flow for the order screen, with kind choosing the stage. Kind
 * 0 reports the final outcome from an IntBox. Kind 1 turns a created order into a WeChat or Alipay
 * request, depending on selectedType. Any other kind launches the Alipay SDK with the signed body.
 * On success, stage 1 leaves the loading dialog open because the next request follows; its failure
 * paths close it.
 */
package order.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.order.OrderActivity;

import com.alibaba.fastjson.JSONObject;
import app.pay.event.IntBox;
import util.ToastUtil;

public final class PaymentResultObserver implements Observer
{
    public final int kind;
    public final OrderActivity activity;

    public PaymentResultObserver( OrderActivity activity, int kind )
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged( Object value )
    {
        switch( kind )
        {
            case 0:
                IntBox box = (IntBox)value;
                // Only an IntBox holding 0 counts as success. Null or any other value, such as -1
                // or -2, shows the failure toast.
                if( box != null && box.value == 0 )
                {
                    ToastUtil.show( "支付成功" );
                    activity.showLoading();
                }
                else
                {
                    ToastUtil.show( "支付失败" );
                }
                break;

            case 1:
                JSONObject result = (JSONObject)value;
                try
                {
                    Log.d( activity.tag, result.toString() );

                    if( result.getLong( "code" ) == 0 )
                    {
                        JSONObject data = result.getJSONObject( "data" );
                        String orderNo = data.getString( "orderNo" );
                        // The pay-mode click listeners set selectedType: 0 for WeChat and 1 for
                        // Alipay. Any other value sends nothing and leaves the loading dialog
                        // showing.
                        switch( activity.selectedType )
                        {
                            case 0:
                                activity.viewModel.payByWechat( orderNo );
                                break;
                            case 1:
                                activity.viewModel.payByAlipay( orderNo );
                                break;
                        }

                    }
                    else
                    {
                        if( activity.loadingDialog != null )
                        {
                            activity.loadingDialog.dismiss();
                        }
                        ToastUtil.show( result.getString( "msg" ) );
                    }
                }
                catch( Exception exception )
                {
                    if( activity.loadingDialog != null )
                    {
                        activity.loadingDialog.dismiss();
                    }
                }
                break;

            default:
                JSONObject json = (JSONObject)value;
                try
                {
                    if( activity.loadingDialog != null )
                    {
                        activity.loadingDialog.dismiss();
                    }
                    Log.d( activity.tag, json.toString() );
                    if( json.getLong( "code" ) == 0 )
                    {
                        JSONObject data = json.getJSONObject( "data" );
                        AlipayTask task = new AlipayTask( activity, data );
                        // The Alipay call runs on a new thread, and its result comes back through
                        // payHandler as message 1.
                        new Thread( task ).start();
                    }
                    else
                    {
                        ToastUtil.show( json.getString( "msg" ) );
                    }
                }
                catch( Exception exception )
                {
                    if( activity.loadingDialog != null )
                    {
                        activity.loadingDialog.dismiss();
                    }
                }
                break;
        }
    }
}
