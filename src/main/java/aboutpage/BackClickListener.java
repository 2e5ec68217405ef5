/*
 * Click listener that forwards every click to the given activity's onBackPressed(), making any
 * view behave as a back button.
 */
package aboutpage;

import android.view.View;

import com.selraren.cn.page.about.AboutUsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public BackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
