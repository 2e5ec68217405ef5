/*
 * Holds the save-image screen it was built with and routes each click straight to that screen's
 * back handling, with no checks.
 */
package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveImageActivity;

/** Calls onBackPressed when the back button is tapped. */
public final class SaveImageBackListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public SaveImageBackListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
