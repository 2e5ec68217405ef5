/*
 * Asks for the runtime permissions given in the "permissions" string-array extra, reports the
 * outcome through the static PermissionHelper.callback, then finishes. A request is sent from
 * onCreate on a fresh start and from onNewIntent when the running instance is reused. Both use
 * code 1211, which the result handler checks. The callback is cleared after reporting, so it must
 * be set again before each request.
 */
package com.selraren.cn.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import permission.PermissionHelper;

/*
 * 申请权限
 * */
public class ApplyPermissionActivity  extends Activity {

    public static final int defaultCode = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance does not ask again; the result of the request already pending is
        // still delivered to it.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                String[] permissions = intent.getStringArrayExtra("permissions");
                if (permissions != null) {
                    ActivityCompat.requestPermissions(this, permissions, 1211);
                }
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (intent != null) {
            String[] permissions = intent.getStringArrayExtra("permissions");
            if (permissions != null) {
                ActivityCompat.requestPermissions(this, permissions, 1211);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1211) {
            boolean[] shouldShowFlags = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // shouldShowRequestPermissionRationale === false 说明用户选择了“不在提示”
                shouldShowFlags[i] = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
            // Only denied permissions go in, each mapped to false. If CAMERA and RECORD_AUDIO were
            // requested and only CAMERA was refused, onResult gets {CAMERA=false}.
            HashMap<String, Boolean> deniedMap = new HashMap<>();
            // A cancelled request delivers empty arrays: nothing was granted.
            boolean hasDenied = grantResults.length == 0;
            // On cancellation both arrays are empty, so this loop does nothing and onResult gets
            // an empty map.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedMap.put(permissions[i], false);
                    hasDenied = true;
                }
            }
            if (hasDenied) {
                PermissionHelper.PermissionCallback callback = PermissionHelper.callback;
                if (callback != null) {
                    callback.onResult(deniedMap);
                }
            } else {
                PermissionHelper.PermissionCallback callback = PermissionHelper.callback;
                if (callback != null) {
                    callback.onAllGranted();
                }
            }
            // Cleared whether or not a callback was set, so a later result cannot reach a stale
            // listener.
            PermissionHelper.callback = null;
            // One result ends the activity, and the caller's screen shows again.
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Nothing is released here; the callback is cleared when the result arrives.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
