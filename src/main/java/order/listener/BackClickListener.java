/*
 * Makes a click on its view behave like the back button, going through whatever back handling the
 * order activity has.
 */
package order.listener;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

public final class BackClickListener implements View.OnClickListener
{
    public final OrderActivity activity;

    public BackClickListener( OrderActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        activity.onBackPressed();
    }
}
