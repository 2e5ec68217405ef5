/*
 * Download callback for the save-image screen. On failure it posts a toast runnable to the UI
 * thread. On success it copies the downloaded file into StoragePaths.dcimDir under the same file
 * name and then asks the activity's media scanner to index the copy as image/jpeg. onFinish does
 * nothing.
 */
package app.save;

import com.selraren.cn.page.save.SaveImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.content2.ToastRunnable;
import util.StoragePaths;
import download.FileDownloader;
import util.ToastUtil;

/** Copies the downloaded image into the DCIM folder, then has the media scanner index it. */
public final class SaveImageTask extends FileDownloader.Callback {

    public final SaveImageActivity activity;

    public SaveImageTask(SaveImageActivity activity, String dir, String fileName) {
        super(dir, fileName);
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new ToastRunnable(2));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to File, and a file that no longer exists ends the method here with a
        // failure toast.
        File file = (File) result;
        if (!file.exists()) {
            ToastUtil.show("图片保存失败");
            return;
        }
        // Without a media scanner no copy is made and no toast is shown.
        if (activity.mediaScanner != null) {
            // The target keeps the source file's name, so an existing file of that name in the
            // folder is overwritten.
            String absolutePath = StoragePaths.dcimDir + "/" + file.getName();
            try (FileInputStream fis = new FileInputStream(file.getAbsoluteFile());
                 FileOutputStream fos = new FileOutputStream(absolutePath)) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
                // file takes reads of 1024, 1024 and 452 bytes.
                byte[] buf = new byte[1024];
                int size = 0;
                while ((size = fis.read(buf)) > 0) {
                    fos.write(buf, 0, size);
                }
                fis.close();
                fos.close();
                // Scanning happens only after the whole copy is written, so the gallery indexes
                // the complete file.
                activity.mediaScanner.scanFile(absolutePath, "image/jpeg");
                ToastUtil.show("保存成功，请到相册查看");
            } catch (IOException e) {
                e.printStackTrace();
                // A copy that failed part way is removed, and the user is told.
                new File(absolutePath).delete();
                ToastUtil.show("图片保存失败");
            }
        }
    }
}
