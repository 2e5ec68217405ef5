/*
 * Bottom-sheet dialog for choosing a start and end second within an audio file and cutting that
 * span with ffmpeg. The constructor prepares a MediaPlayer only to read the file's length, caps
 * that to the allowed clip length and wires the range bar, step buttons, save, cancel and audition
 * listeners. startSeconds and endSeconds are shared state: the range listener writes them from the
 * bar, the step listeners change them by one and call applyRange, and both cut tasks read them on
 * a pool thread. Save and audition run the same ffmpeg command into outputPath and post the result
 * to the UI thread with different kinds.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.cn.R;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.widget.rangerseekbar.RangeSeekBar;

import app.makevideo.listener.UiTaskRunnable;
import task.CountdownRunnable;
import ffmpeg.FfmpegExecutor;
import util.ScreenUtil;
import util.StoragePaths;

public final class AudioClipDialog extends Dialog {
    public TextView startCutView;
    public TextView endCutView;
    public TextView startTimeView;
    public TextView startAddView;
    public TextView endTimeView;
    public TextView endAddView;
    public ImageView startHandle;
    public ImageView endHandle;
    public TextView saveView;
    public TextView cancelView;
    public LinearLayout auditionLayout;
    public MediaPlayer player;
    public String sourcePath;
    /**
     * Fixed output file shared by save and audition; both listeners delete whatever is there
     * before each cut.
     */
    public String outputPath;
    /**
     * Clip bounds in whole seconds; the step buttons keep start within 0 to durationSeconds minus
     * 1 and end within 1 to durationSeconds.
     */
    public int startSeconds;
    public int endSeconds;
    public int durationSeconds;
    public View rootView;
    public RangeSeekBar rangeBar;
    public AudioClipDialog.AudioClipListener listener;
    public Activity activity;

    public AudioClipDialog(MakeVideoActivity context, String audioPath, long maxClipMs) {
        super(context);
        this.player = new MediaPlayer();
        this.sourcePath = "";
        this.outputPath = "";
        this.player.reset();
        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Errors while opening the file are only printed, and the duration below is still read
        // from the player.
        try {
            this.player.setDataSource(audioPath);
            this.player.prepare();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long duration = player.getDuration();
        // A 45000 ms file with a 30000 ms limit gives 30 seconds; a 12500 ms file gives 12, since
        // the division truncates.
        if (duration < maxClipMs) {
            durationSeconds = (int) (duration / 1000L);
        } else {
            durationSeconds = (int) (maxClipMs / 1000L);
        }
        outputPath = StoragePaths.downloadsDir + "/audition.aac";
        activity = context;
        sourcePath = audioPath;
        getWindow().setGravity(Gravity.BOTTOM);
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_audio_clip, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(activity),
                ScreenUtil.dp2px(activity, 266.0F));
        // Android throws if requestWindowFeature is called after content has been added, so this
        // has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        saveView = rootView.findViewById(R.id.imgSave);
        cancelView = rootView.findViewById(R.id.imgCancel);
        startHandle = rootView.findViewById(R.id.imgStart);
        endHandle = rootView.findViewById(R.id.imgEnd);
        startCutView = rootView.findViewById(R.id.txtStartCut);
        startTimeView = rootView.findViewById(R.id.txtStartTime);
        startAddView = rootView.findViewById(R.id.txtStartAdd);
        endCutView = rootView.findViewById(R.id.txtEndCut);
        endTimeView = rootView.findViewById(R.id.txtEndTime);
        endAddView = rootView.findViewById(R.id.txtEndAdd);
        auditionLayout = rootView.findViewById(R.id.bgAudition);
        rangeBar = rootView.findViewById(R.id.rangeSeekBar);
        rangeBar.getLeftSeekBar().setThumbResource(R.mipmap.icon_voice_start);
        rangeBar.getRightSeekBar().setThumbResource(R.mipmap.icon_voice_end);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        updateTimeLabels();
        cancelView.setOnClickListener(new AudioClipCancelListener(this));
        saveView.setOnClickListener(new AudioClipSaveListener(this));
        startCutView.setOnClickListener(new AudioClipStartDecreaseListener(this));
        startAddView.setOnClickListener(new AudioClipStartIncreaseListener(this));
        endCutView.setOnClickListener(new AudioClipEndDecreaseListener(this));
        endAddView.setOnClickListener(new AudioClipEndIncreaseListener(this));
        // Width the handle images scale against: the screen width less 28 dp, which the range
        // listener multiplies by each percentage.
        int totalWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 28.0F);
        ViewGroup.LayoutParams leftParams = startHandle.getLayoutParams();
        ViewGroup.LayoutParams rightParams = endHandle.getLayoutParams();
        // The handles' own LayoutParams objects are handed over so the range listener can change
        // their widths in place and apply them again.
        rangeBar.setOnRangeChangedListener(new AudioRangeChangeListener(this, leftParams, totalWidth, rightParams));
        rangeBar.setProgress(0.0F, 100.0F);
        auditionLayout.setOnClickListener(new AudioAuditionListener(this));
    }

    // Moves the range bar to the current start/end seconds as percentages of the duration
    public static void applyRange(AudioClipDialog dialog) {
        // Integer division: start 5, end 20 and duration 30 give 16 and 66 percent, so the bar
        // lands slightly below the exact seconds.
        dialog.rangeBar.setProgress(
                dialog.startSeconds * 100 / dialog.durationSeconds,
                dialog.endSeconds * 100 / dialog.durationSeconds);
    }

    /**
     * Shows both bounds as bare whole-second numbers, with no minutes or units.
     */
    public final void updateTimeLabels() {
        startTimeView.setText("" + startSeconds);
        endTimeView.setText("" + endSeconds);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Releases the preview player whenever the dialog closes, including on cancel; release
        // also stops it, and a second release does nothing.
        player.release();
    }

    public interface AudioClipListener {
    }

    /**
     * Builds the ffmpeg arguments: input, start in seconds, length end minus start, and stream
     * copy without re-encoding. Start 5 and end 20 give "-ss 5 -t 15".
     */
    public final class CutAudioTask implements Runnable {
        public final AudioClipDialog dialog = AudioClipDialog.this;
        @Override
        public final void run() {
            int duration = endSeconds - startSeconds;
            String cmd = new StringBuilder()
                    .append(" -i ")
                    .append(sourcePath)
                    .append(" -ss ")
                    .append(startSeconds)
                    .append(" -t ")
                    .append(duration)
                    .append(" -c copy ")
                    .append(outputPath)
                    .toString();
            Log.d("CutAudio", cmd);
            // The blocking ffmpeg call runs on the pool thread; runOnUiThread hands its integer
            // result, kind 2 and this task (which exposes the dialog) to the UI thread.
            int result = FfmpegExecutor.execute(cmd);
            activity.runOnUiThread(new UiTaskRunnable(result, 2, this));
        }
    }

    /**
     * Same command as CutAudioTask, but its result goes to a CountdownRunnable with kind 4 instead
     * of a UiTaskRunnable with kind 2.
     */
    public final class CutAudioAuditionTask implements Runnable {
        public final AudioClipDialog dialog = AudioClipDialog.this;
        @Override
        public final void run() {
            // The bounds are read when the task runs on the pool thread, not when the button was
            // pressed.
            int duration = endSeconds - startSeconds;
            String cmd = new StringBuilder()
                    .append(" -i ")
                    .append(sourcePath)
                    .append(" -ss ")
                    .append(startSeconds)
                    .append(" -t ")
                    .append(duration)
                    .append(" -c copy ")
                    .append(outputPath)
                    .toString();
            Log.d("CutAudio", cmd);
            int result = FfmpegExecutor.execute(cmd);
            activity.runOnUiThread(new CountdownRunnable(result, 4, this));
        }
    }

}
