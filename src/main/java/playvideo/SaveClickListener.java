/*
 * Copies the file at the activity's path into the DCIM directory, then registers the copy with the
 * media scanner and reports the outcome in a toast.
 */
package playvideo;

import android.media.MediaScannerConnection;
import android.view.View;

import com.selraren.cn.page.my.PlayMyVideoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.StoragePaths;
import util.ToastUtil;

/**
 * Save button: copies the played video into DCIM under its own name and has the gallery scan it.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    public SaveClickListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Keeps the source file name, so a file of that name already in DCIM is overwritten.
        String destinationPath = StoragePaths.dcimDir + "/" + new File(activity.path).getName();
        try (InputStream inputStream = new FileInputStream(activity.path);
             OutputStream outputStream = new FileOutputStream(destinationPath)) {
            byte[] buffer = new byte[1024];
            for (int read; (read = inputStream.read(buffer)) > 0; ) outputStream.write(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("视频保存失败");
            // On any read or write error nothing is scanned; the try block has closed both streams
            // before the scan below runs.
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{destinationPath}, new String[]{"video/mp4"}, null);
        ToastUtil.show("保存成功，请到相册查看");
    }
}
