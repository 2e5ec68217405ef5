/*
 * Holds the save-video screen it was built with and routes each click straight to that screen's
 * back handling, with no checks.
 */
package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveVideoActivity;

/** Calls onBackPressed when the back button is tapped. */
public final class SaveVideoBackListener implements View.OnClickListener {

    public final SaveVideoActivity activity;

    public SaveVideoBackListener(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
