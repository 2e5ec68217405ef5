/*
 * Reacts to three server responses for the order screen, chosen by kind. Kind 0 loads the product
 * list, kind 1 starts a WeChat payment from a prepared order, and any other kind stores the
 * returned login info and leaves the screen. Success is code == 0; on failure, kind 1 and the
 * default show the server's msg. Parsing exceptions are caught so a bad response never escapes the
 * observer, and only kinds 1 and the default close the loading dialog.
 */
package order.listener;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.order.OrderActivity;

import com.alibaba.fastjson.JSONObject;
import util.PreferenceStore;
import util.ToastUtil;

import java.util.List;

public final class OrderDataObserver implements Observer
{
    public final int kind;
    public final OrderActivity activity;

    public OrderDataObserver( OrderActivity activity, int kind )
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
                JSONObject data = (JSONObject)value;
                try
                {
                    Log.d( activity.tag, data.toString() );

                    if( data.getLong( "code" ) == 0 )
                    {
                        List<JSONObject> dataList = data.getJSONArray( "data" ).toJavaList( JSONObject.class );

                        // The adapter is created on the first successful load. Later loads reuse
                        // it and clear the old rows before the new ones are set.
                        if( activity.productAdapter == null )
                        {
                            activity.setupProductList();
                        }
                        else
                        {
                            activity.productAdapter.clear();
                        }

                        activity.productAdapter.setData( dataList );
                        // Only the first product decides the cycle tip; a missing vipCycle counts as 0.
                        // An empty list throws here, and the catch then skips the selection below.
                        if( dataList.get( 0 ).getIntValue( "vipCycle" ) == 5 )
                        {
                            activity.binding.layout1.setVisibility( View.VISIBLE );
                        }
                        else
                        {
                            activity.binding.layout1.setVisibility( View.GONE );
                        }
                    }
                    // Also runs when the code is non-zero, re-selecting the first row of whatever
                    // list the adapter already holds.
                    activity.selectProduct( 0 );
                    activity.updateCheckState();
                }
                catch( Exception exception )
                {
                }
                break;

            case 1:
                JSONObject result = (JSONObject)value;
                try
                {
                    // Closed here and again in the catch, so the dialog goes away whether the
                    // order succeeds, fails or cannot be parsed.
                    if( activity.loadingDialog != null )
                    {
                        activity.loadingDialog.dismiss();
                    }
                    Log.d( activity.tag, result.toString() );
                    if( result.getLong( "code" ) == 0 )
                    {
                        // Passes the whole response, not just its data, because WxPayThread
                        // unwraps data itself on a thread that has its own Looper.
                        WxPayThread wxPayThread = new WxPayThread( activity, result );
                        wxPayThread.start();
                    }
                    else
                    {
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
                // Closed outside the try, so even a response that fails to parse hides the dialog.
                if( activity.loadingDialog != null )
                {
                    activity.loadingDialog.dismiss();
                }
                try
                {
                    if( json.getLong( "code" ) == 0 )
                    {
                        JSONObject userInfo = json.getJSONObject( "data" );
                        // Stores the user data as a JSON string under the LoginInfo key, then
                        // backs out of the order screen.
                        PreferenceStore.putPreference( userInfo.toJSONString(), "LoginInfo" );

                        activity.onBackPressed();
                    }
                    else
                    {
                        ToastUtil.show( json.getString( "msg" ) );
                    }
                }
                catch( Exception exception )
                {
                }
                break;
        }
    }
}
