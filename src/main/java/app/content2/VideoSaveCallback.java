package app.content2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import download.FileDownloader;
import util.ToastUtil;
import util.StoragePaths;

/**
 * Downloads the video, then copies it into the DCIM directory and asks the media scanner to index
 * the copy.
 */
public final class VideoSaveCallback extends FileDownloader.Callback {
    public final VideoFragment fragment;


    public VideoSaveCallback(VideoFragment fragment, String dir, String fileName) {
        super(dir, fileName);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        File file = (File) obj;
        if(!file.exists()){
            ToastUtil.show("视频保存失败");
        }else if(this.fragment.mediaScanner!=null){
            // The copy keeps the downloaded name, so an existing file with that name in DCIM
            // is overwritten.
            String savePath = StoragePaths.dcimDir + "/" +file.getName();
            try (FileInputStream fileInputStream = new FileInputStream(file.getAbsoluteFile());
                 FileOutputStream fileOutputStream = new FileOutputStream(savePath)) {
                // Copies in 1024-byte chunks until read reports no more bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }
                fileInputStream.close();
                fileOutputStream.close();
                // Scanned as video/mp4 so the gallery lists the copy as a video.
                this.fragment.mediaScanner.scanFile(savePath, "video/mp4");
                //刷新相册

                ToastUtil.show("保存成功，请到相册查看");
            } catch (IOException e) {
                e.printStackTrace();
                // A copy that failed part way is removed, and the user is told.
                new File(savePath).delete();
                ToastUtil.show("视频保存失败");
            }
        }
    }

    @Override
    public final void onFailure() {
        // The failure is handled by a ToastRunnable posted to the main looper, so it runs on the
        // UI thread whichever thread reports it, even after the fragment has left its activity.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(1));
    }

    @Override
    public final void onFinish() {
    }
}
