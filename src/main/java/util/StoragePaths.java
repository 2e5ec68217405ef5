/*
 * Resolves, once at class load, the app's own external downloads directory and the shared public
 * DCIM directory as path strings; if getExternalFilesDir returns null, class initialization fails.
 */
package util;

import android.os.Environment;

import com.selraren.cn.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StoragePaths {
    public static final String downloadsDir = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
    public static final String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();

    static {
        new Date();
        new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault());
    }
}
