package order.listener;

import android.os.Looper;

import com.selraren.cn.page.order.OrderActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.alibaba.fastjson.JSONObject;

public final class WxPayThread extends Thread
{
    public final OrderActivity activity;
    public final JSONObject data;

    public WxPayThread( OrderActivity activity, JSONObject data )
    {
        super();
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run()
    {
        // Gives this thread a Looper for the pay call; loop() below runs what the call posted,
        // then returns, because the looper is told to quit once the queue is drained.
        Looper.prepare();

        // Every request field comes from the nested data object and may be null when absent.
        JSONObject data = this.data.getJSONObject( "data" );

        PayReq request = new PayReq();
        request.appId = data.getString( "appId" );
        request.nonceStr = data.getString( "nonceStr" );
        request.packageValue = data.getString( "packageValue" );
        request.prepayId = data.getString( "prepayId" );
        request.timeStamp = data.getString( "timeStamp" );
        request.partnerId = data.getString( "partnerId" );
        request.sign = data.getString( "sign" );

        activity.wxApi.sendReq( request );

        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
