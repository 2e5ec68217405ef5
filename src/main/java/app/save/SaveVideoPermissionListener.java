/*
 * On a click, video saving is gated first on the activity's own access check and then on a storage
 * permission request. The all-granted callback and a result map whose entries are all true both
 * lead to the same static saveVideo call with the activity's playPath. A result with any denial
 * shows a toast asking the user to enable album and storage permissions in system settings.
 */
package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveVideoActivity;

import java.util.HashMap;
import java.util.Map;

import util.ToastUtil;
import permission.PermissionHelper;

/** Saves the video once access and storage permissions are checked. */
public final class SaveVideoPermissionListener implements View.OnClickListener {

    public final SaveVideoActivity activity;

    public SaveVideoPermissionListener(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A failed access check ends the click before any permission is requested.
        if (!activity.checkAccess()) {
            return;
        }
        PermissionHelper.requestStorage(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                SaveVideoActivity.saveVideo(activity, activity.playPath);
            }

            @Override
            public void onResult(HashMap<String, Boolean> results) {
                // Starts true, so an empty result map counts as granted, and a single false entry
                // is enough to refuse.
                boolean allGranted = true;
                for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                    if (!entry.getValue()) {
                        allGranted = false;
                    }
                }

                if (allGranted) {
                    SaveVideoActivity.saveVideo(activity, activity.playPath);
                } else {
                    ToastUtil.show("请前往系统设置页开启相册及存储权限");
                }
            }
        });
    }
}
