/*
 * Runs the whole download on the shared thread pool: a blocking OkHttp call, then a copy of the
 * response body into the file named by the callback's dir and fileName. Any exception deletes the
 * file and takes the failure path, which returns before the success post. Each call builds a new
 * OkHttpClient.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.ThreadPoolHolder;

/** Downloads a URL into a file on a worker thread. */
public final class FileDownloader {
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onStart and onFailure run on the worker thread; onSuccess (with the File) and then onFinish
     * run on the main thread.
     */
    public static void download(String url, Callback callback) {
        ThreadPoolHolder.getInstance().execute(() -> {
            callback.onStart();
            File file = new File(callback.dir, callback.fileName);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A response outside 2xx is turned into an exception, so it takes the same failure
                // path as a network error.
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // Creates the target directory if it is missing.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Removes a partly written file, so a failed download leaves no file behind.
                file.delete();
                callback.onFailure();
                // onFinish is still posted after a failure, so callers can rely on it after either
                // outcome.
                mainHandler.post(callback::onFinish);
                return;
            }
            mainHandler.post(() -> {
                callback.onSuccess(file);
                callback.onFinish();
            });
        });
    }

    /**
     * Holds where the file goes; subclasses must handle success and failure, and onStart and
     * onFinish are optional.
     */
    public abstract static class Callback {
        public final String dir;
        public final String fileName;

        public Callback(String dir, String fileName) {
            this.dir = dir;
            this.fileName = fileName;
        }

        public void onStart() {
        }

        public abstract void onSuccess(Object file);

        public abstract void onFailure();

        public void onFinish() {
        }
    }
}
