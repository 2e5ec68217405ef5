/*
 * Runs the Alipay SDK payment with the order's signed body on whatever thread executes it. It then
 * hands the SDK's result string to the activity's payHandler as message 1.
 */
package order.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.selraren.cn.page.order.OrderActivity;

import com.alibaba.fastjson.JSONObject;

public final class AlipayTask implements Runnable
{
    public final OrderActivity activity;
    public final JSONObject data;

    public AlipayTask( OrderActivity activity, JSONObject data )
    {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run()
    {
        // PaymentResultObserver starts this task on its own thread, so the result reaches the UI
        // only through the handler message.
        PayTask alipay = new PayTask( activity );
        String result = alipay.pay( data.getString( "body" ), true );

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage( msg );
    }
}
