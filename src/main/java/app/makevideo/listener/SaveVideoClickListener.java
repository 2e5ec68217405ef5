/*
 * Saves the finished video at resultPath, showing a failure toast when that path is empty or the
 * file is gone. Otherwise it records the video's size, cover, title and path in the database. When
 * the activity has a media scanner, it also copies the file into the DCIM directory under the same
 * name and has the scanner index it as video/mp4.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import util.StoragePaths;

import db.DatabaseHelper;

import util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SaveVideoClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public SaveVideoClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.resultPath.isEmpty()) {
            ToastUtil.show("视频保存失败");
        } else if (!new File(activity.resultPath).exists()) {
            ToastUtil.show("视频保存失败");
        } else {
            // Width and height are held as long and narrowed to int here.
            DatabaseHelper.getInstance().saveVideo((int) activity.videoWidth, (int) activity.videoHeight, activity.coverUrl, activity.videoTitle, activity.resultPath);
            String videoPath = activity.resultPath;
            // Without a scanner no copy is made, and the success toast still shows.
            if (activity.scanner != null) {
                File videoFile = new File(videoPath);
                StringBuilder s = new StringBuilder();
                s.append(StoragePaths.dcimDir);
                s.append("/");
                s.append(videoFile.getName());
                String destinationPath = s.toString();
                try (InputStream inputStream = new FileInputStream(videoPath);
                     OutputStream outputStream = new FileOutputStream(destinationPath)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // read returns -1 at end of file, and with a 1024 byte buffer it does not
                        // return 0, so the loop ends there or on an IOException.
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    outputStream.close();
                    // The scanner is asked only after both streams are closed, so it sees the
                    // complete copy.
                    activity.scanner.scanFile(destinationPath, "video/mp4");
                } catch (IOException e) {
                    e.printStackTrace();
                    // A copy that failed part way is removed, and the user is told.
                    new File(destinationPath).delete();
                    ToastUtil.show("视频保存失败");
                    return;
                }
            }
            // Shown after the database save, unless the copy failed.
            ToastUtil.show("保存成功，请到相册查看");
        }
    }
}
