/*
 * Forwards a click on its view to the activity's onBackPressed, so this button acts like the
 * system back action.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public BackClickListener(final MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.onBackPressed();
    }
}
