/*
 * Full-screen bottom dialog that records microphone audio to a fixed file and shows elapsed
 * seconds on a progress ring. startRecording prepares the file and recorder, starts capture and
 * begins a one-second tick chain on timerHandler that ends itself at maxSeconds. The stop button
 * reports outputPath through callback; cancel, back and outside taps only close, and dismiss()
 * tears down the ticks and any recorder left.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selraren.cn.R;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.widget.DonutProgress;

import java.io.File;

import util.ScreenUtil;
import util.StoragePaths;
import util.ToastUtil;

public final class RecordAudioDialog extends Dialog {
    public RecordCallback callback;
    public MediaRecorder recorder;
    public String outputPath = "";
    /**
     * Time limit in seconds set by startRecording; it bounds both the tick chain and the
     * recorder's own maximum duration.
     */
    public long maxSeconds = 0;
    public int elapsedSeconds = 0;
    // Advances the progress ring once per second until the time limit is reached
    public Handler timerHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // 10000 is the tick's message code; messages with any other code are ignored.
            if (msg.what == 10000) {
                RecordAudioDialog dialog = RecordAudioDialog.this;
                int elapsed = dialog.elapsedSeconds;
                // With a 60 s limit the ring reaches 60 on the sixtieth tick, and the next tick
                // shows the toast without rescheduling, so the chain ends.
                if (elapsed < dialog.maxSeconds) {
                    elapsed++;
                    dialog.elapsedSeconds = elapsed;
                    dialog.progressView.setProgress(elapsed);
                    RecordAudioDialog.this.timerHandler.sendEmptyMessageDelayed(10000, 1000);
                } else {
                    ToastUtil.show("\u5f55\u97f3\u5b8c\u6210");
                }
            }
        }
    };
    public Context context;
    public View rootView;
    public ImageView cancelView;
    public ImageView finishView;
    public DonutProgress progressView;

    public RecordAudioDialog(MakeVideoActivity activity) {
        super(activity);
        context = activity;
        getWindow().setGravity(Gravity.BOTTOM);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_recorded, null, false);
        cancelView = rootView.findViewById(R.id.imgCancel);
        finishView = rootView.findViewById(R.id.imgFinish);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        progressView = rootView.findViewById(R.id.progressBar);
        int width = ScreenUtil.getScreenWidth(context);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, heightPixels);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView, params);
        // Back and outside taps close it through dismiss(), which also stops the timer and the
        // recorder.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        finishView.setOnClickListener(new RecordStopListener(this));
        cancelView.setOnClickListener(new RecordCancelListener(this));
    }

    public final void startRecording(long seconds) {
        final String saveParent = StoragePaths.downloadsDir;
        File recordFile = new File(saveParent, "record.mp3");
        // Removes the previous take from the shared path before this one is written.
        if (recordFile.exists())
            recordFile.delete();
        maxSeconds = seconds;
        outputPath = (new File(saveParent, "record.mp3")).getAbsolutePath();
        // A recorder kept from an earlier take is reset and reused; otherwise a new one is
        // created, with one retry if construction throws.
        if (recorder == null) {
            try {
                recorder = new MediaRecorder();
            } catch (Exception exception) {
                try {
                    recorder = null;
                    recorder = new MediaRecorder();
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                recorder.reset();
            } catch (Exception exception) {
            }
        }
        // MediaRecorder needs this order: source, then output format, then encoder and output
        // file, then prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(8000);
        // setMaxDuration takes milliseconds; 60 seconds gives 60000, after which the recorder
        // stops on its own.
        recorder.setMaxDuration((int) (maxSeconds * 1000));
        recorder.setOutputFile(outputPath);
        // A failed prepare or start closes the dialog, so no timer runs and no path is reported.
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtil.show("录音失败");
            dismiss();
            return;
        }
        elapsedSeconds = 0;
        progressView.setMax((int) seconds);
        progressView.setProgress(elapsedSeconds);
        timerHandler.sendEmptyMessageDelayed(10000, 1000);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clears pending ticks so a later startRecording runs a single chain.
        timerHandler.removeCallbacksAndMessages(null);
        // A recorder still held (closed by back or an outside tap, or whose stop failed) is
        // stopped and released, so the next recording starts with a new one.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception exception) {
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Receives the finished file's path from the stop button, before the dialog closes.
     */
    public interface RecordCallback {
        void onRecordFinished(String path);
    }
}
