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
 * Downloads the picture into the downloads directory, then copies it into the DCIM directory and
 * asks the media scanner to index the copy.
 */
public final class ImageSaveCallback extends FileDownloader.Callback {
    public final PictureFragment fragment;


    public ImageSaveCallback(PictureFragment fragment, String dir, String fileName) {
        super(dir, fileName);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        File file =(File) obj;
        if(!file.exists()){
            ToastUtil.show("图片保存失败");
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
                // Scanned as image/jpeg, which matches the .jpg name given by savePicture.
                this.fragment.mediaScanner.scanFile(savePath, "image/jpeg");
                //刷新相册

                ToastUtil.show("保存成功，请到相册查看");
            } catch (IOException e) {
                e.printStackTrace();
                // A copy that failed part way is removed, and the user is told.
                new File(savePath).delete();
                ToastUtil.show("图片保存失败");
            }
        }
    }

    @Override
    public final void onFailure() {
        // Posted to the main looper so the toast shows on the UI thread, whichever thread reports
        // the failure, even after the fragment has left its activity.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(0));
    }

    @Override
    public final void onFinish() {
    }
}
