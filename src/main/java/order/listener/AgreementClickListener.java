/*
 * Opens the web page activity on the membership agreement when its view is clicked, and passes the
 * page title and address as intent extras named title and url.
 */
package order.listener;

import android.content.Intent;
import android.view.View;

import com.selraren.cn.page.order.OrderActivity;
import com.selraren.cn.page.web.WebViewActivity;

public final class AgreementClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public AgreementClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        activity.startActivity( new Intent( activity, WebViewActivity.class )
                .putExtra( "title", "会员协议" ).putExtra( "url", "http://www.appdocs.example/doc/agreement.html" ) );
    }
}
