/*
 * On a click, image saving is gated first on the activity's own access check and then on a storage
 * permission request. The all-granted callback and a result map whose entries are all true both
 * lead to the same static saveImage call with the activity's imagePath. A result with any denial
 * shows a toast asking the user to enable album and storage permissions in system settings.
 */
package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveImageActivity;

import java.util.HashMap;
import java.util.Map;

import util.ToastUtil;
import permission.PermissionHelper;

/** Saves the image once access and storage permissions are checked. */
public final class SaveImagePermissionListener implements View.OnClickListener {

    public final SaveImageActivity activity;

    public SaveImagePermissionListener(SaveImageActivity activity) {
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
                SaveImageActivity.saveImage(activity, activity.imagePath);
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
                    SaveImageActivity.saveImage(activity, activity.imagePath);
                } else {
                    ToastUtil.show("请前往系统设置页开启相册及存储权限");
                }
            }
        });
    }
}
