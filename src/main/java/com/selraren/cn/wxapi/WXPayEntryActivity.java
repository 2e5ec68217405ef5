/*
 * Receives WeChat payment results from the SDK and posts an outcome on the LiveEventBus
 * "payResult" channel, then closes itself. onCreate and onNewIntent pass the incoming intent to
 * the SDK, and the SDK calls onResp. The registration made in onCreate is released in onDestroy.
 */
package com.selraren.cn.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.pay.event.IntBox;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        this.wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the app registration made through createWXAPI when the activity goes away.
        this.wxApi.unregisterApp();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        Log.d("tag", " wxResp onNewIntent:" + intent);
        this.wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp wxResp) {
        Log.e("WXPayEntryActivity", "wxResp:");
        if (wxResp != null) {
            Log.e("WXPayEntryActivity", "wxResp:" + wxResp.errCode);
            int errCode = wxResp.errCode;
            // errCode -1 and -2 both post -2. errCode 0 posts 0. Any other code posts nothing, so
            // listeners get no event for it.
            if (errCode != -2 && errCode != -1) {
                if (errCode == 0) {
                    LiveEventBus.get("payResult").post(new IntBox(0));
                }
            } else {
                LiveEventBus.get("payResult").post(new IntBox(-2));
            }
        }

        // The activity finishes even when the response is null and nothing was posted.
        this.finish();
    }
}
