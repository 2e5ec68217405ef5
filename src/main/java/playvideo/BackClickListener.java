/*
 * Sends the button's click to the activity's onBackPressed, so it does whatever the system back
 * key does on that screen.
 */
package playvideo;

import android.view.View;

import com.selraren.cn.page.my.PlayMyVideoActivity;

/**
 * The on-screen back button of the player screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    public BackClickListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
