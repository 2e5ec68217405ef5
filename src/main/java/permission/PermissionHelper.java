/*
 * Checks runtime permissions and hands the result to a callback. On API 23 and above with a
 * non-null context, if every permission is granted it calls onAllGranted at once; otherwise it
 * stores the callback in a static field and starts ApplyPermissionActivity with the whole
 * permission array. Below API 23, onAllGranted is always called directly.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.selraren.cn.utils.permission.ApplyPermissionActivity;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public final class PermissionHelper {
    /**
     * Each request that launches the activity overwrites this, so only the latest pending callback
     * is kept.
     */
    public static PermissionCallback callback;

    public static void requestStorage(Context context, PermissionCallback callback) {
        requestPermissions(context, callback, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
        // An empty list returns without invoking the callback at all.
        if (permissions.length == 0) {
            return;
        }
        // 6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                boolean allGranted = true;
                for (String permission : permissions) {
                    if (!isPermissionGranted(context, permission)) {
                        allGranted = false;
                        // One missing permission is enough to request the whole array again.
                        break;
                    }
                }
                if (allGranted) {
                    callback.onAllGranted();
                } else {
                    // 申请权限
                    PermissionHelper.callback = callback;
                    Intent intent = new Intent(context, ApplyPermissionActivity.class);
                    intent.putExtra("permissions", permissions);
                    // Needed because the context may be a non-activity context, such as the
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                // A null context is treated as all granted.
                callback.onAllGranted();
            }
        } else {
            // 6.0以下
            callback.onAllGranted();
        }
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // A null entry counts as not granted, so it forces the activity to launch.
        if (permission == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public interface PermissionCallback {
        void onAllGranted();

        void onResult(HashMap<String, Boolean> permissionMap);
    }
}
