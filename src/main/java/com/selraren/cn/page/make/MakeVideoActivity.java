/*
 * Drives a video-making screen: onCreate wires three view models, LiveData observers and button
 * listeners, then init() loads the video chosen by the videoId intent extra and sets the volume
 * bar to 200 of 400. Public fields carry state between the screen and the listener classes that
 * receive it. sourcePath and audioFilePath must be filled in before ExtractAudioTask runs, and
 * MergeTask writes resultPath. Both tasks build an ffmpeg argument string, run it through
 * FfmpegExecutor and post the integer result back with runOnUiThread; PictureSelectLauncher runs
 * ExtractAudioTask on a thread pool. onStop releases playback resources and onDestroy disconnects
 * the media scanner opened in onCreate.
 */
package com.selraren.cn.page.make;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.Jzvd;

import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;
import com.ray.common.base.BaseActivity;

import app.binding.VideoBindingBase;

import app.dialog.ExtractAudioDialog;
import app.dialog.LoadingDialog;
import app.dialog.LoginDialog;
import app.dialog.RecordAudioDialog;

import app.login.ActivateViewModel;
import app.login.LoginViewModel;

import app.makevideo.listener.BackClickListener;
import app.makevideo.listener.CropClickListener;
import app.makevideo.listener.GenerateVideoClickListener;
import app.makevideo.listener.RecordAudioClickListener;
import app.makevideo.listener.ReplayAudioClickListener;
import app.makevideo.listener.SaveVideoClickListener;
import app.makevideo.listener.ShareClickListener;
import app.makevideo.listener.UiTaskRunnable;
import app.makevideo.listener.VideoDataObserver;
import app.makevideo.listener.VolumeDecreaseListener;
import app.makevideo.listener.VolumeIncreaseListener;

import app.observer.PageDataObserver;

import compat.SeekBarCompat;

import ffmpeg.FfmpegExecutor;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import task.CountdownRunnable;

import util.PreferenceStore;
import util.StoragePaths;

import viewmodel.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MakeVideoActivity extends BaseActivity {
    /**
     * Sends the user to the order page when no uses remain and the membership is not active.
     * Returns whether the caller may go on.
     */
    public static boolean checkAccess(MakeVideoActivity activity) {
        // The audit switch reads as false when unset; when it is on, access is granted without
        // looking at the login info.
        if ((Boolean) PreferenceStore.getPreference(Boolean.FALSE, "auditSwitch")) {
            return true;
        }
        try {
            // An empty or malformed LoginInfo, or a missing memberStatusStr, ends in an exception
            // that the catch below turns into true, so the caller may go on.
            JSONObject json = JSON.parseObject(PreferenceStore.getPreference("", "LoginInfo").toString());
            // A missing remainNum counts as no uses left: for example remainNum 3 returns true
            // without checking membership, while 0 or null goes on to the status check.
            if (json.getInteger("remainNum") == null || json.getInteger("remainNum") <= 0) {
                // Only the two listed status values open the order page; any other status returns
                // true even with no uses left.
                if (json.getString("memberStatusStr").equals("未开通") || json.getString("memberStatusStr").equals("已过期")) {
                    activity.startActivity(new Intent(activity, OrderActivity.class));
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }
    public VideoBindingBase binding;//布局管理类
    public MediaPlayer mediaPlayer;
    public long videoDurationMs;
    public String coverUrl;
    public long videoWidth;
    public long videoHeight;
    public ActivateViewModel activateViewModel;
    public LoadingDialog loadingDialog;
    public String videoPath;
    /**
     * Read from the videoId intent extra in onCreate, 0 when the extra is absent, and passed to
     * loadVideo in init().
     */
    public int videoId;
    public MediaScannerConnection scanner;
    public MainViewModel mainViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Real path of the picked media; PictureSelectLauncher sets it and ExtractAudioTask uses it as
     * the ffmpeg input.
     */
    public String sourcePath ="";
    public String videoTitle;
    public String outputExtension = "mp4";//视频输出格式默认mp4
    /**
     * Set by MergeTask to the output path in the downloads directory, a new name on each run.
     */
    public String resultPath;
    public String copyVideoPath;
    /**
     * Output path of ExtractAudioTask; PictureSelectLauncher sets it to audio.aac in the downloads
     * directory and deletes any earlier file there first.
     */
    public String audioFilePath ="";

    public RecordAudioDialog recordDialog;

    public LoginDialog loginDialog;
    public ExtractAudioDialog extractAudioDialog;
    public String tempPath;



    /**
     * String fields start as empty strings so checks such as videoPath.isEmpty() in onResume never
     * meet null; the MediaPlayer is created once per instance here.
     */
    public MakeVideoActivity() {
        videoId = 0;
        videoPath = "";
        sourcePath = "";
        outputExtension = "mp4";
        copyVideoPath = "";
        audioFilePath = "";
        resultPath = "";
        tempPath = "";
        mediaPlayer = new MediaPlayer();
        videoDurationMs = 0;
        coverUrl = "";
        videoWidth = 0;
        videoHeight = 0;
        videoTitle = "";
    }
    /**
     * Needs the binding and videoId to be set first, so onCreate calls it only after both. The bar
     * runs from 0 to 400 and starts at the midpoint 200, the value MergeTask passes to ffmpeg as
     * -vol unless it is changed.
     */
    public final void init() {

        mainViewModel.loadVideo(videoId);

        /**
         * 进度条
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SeekBarCompat.configure(binding.volumeSeekBar);
        }
        binding.volumeSeekBar.setMax(400);
        binding.volumeSeekBar.setProgress(200);
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取 Intent
        Intent intent = getIntent();
        applyStatusBarColor();

        // View models come from the activity's provider, so they outlive configuration changes of
        // this screen.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        activateViewModel = new ViewModelProvider(this).get(ActivateViewModel.class);
        // The binding must exist before init() and the listener setup below touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_video);
        videoId = intent.getIntExtra("videoId",0);
        // The same VideoDataObserver class is used twice, told apart by its integer: 0 on the
        // video data, 1 on the SMS code result.
        mainViewModel.repository.dataLive.observe(this, new VideoDataObserver(this, 0));
        loginViewModel.repository.loginResult.observe(this, new PageDataObserver(4, this));
        loginViewModel.repository.smsCodeResult.observe(this, new VideoDataObserver(this, 1));

        // Called after videoId is read, so loadVideo gets the intent's id rather than the
        // constructor's 0.
        init();
        binding.recordAudioButton.setOnClickListener(new RecordAudioClickListener(this));
        binding.extractAudioButton.setOnClickListener(new CropClickListener(this));
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.replayAudioButton.setOnClickListener(new ReplayAudioClickListener(this));
        binding.generateVideoButton.setOnClickListener(new GenerateVideoClickListener(this));
        binding.saveVideoButton.setOnClickListener(new SaveVideoClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));

        binding.volumeDecreaseButton.setOnClickListener(new VolumeDecreaseListener(this));
        binding.volumeIncreaseButton.setOnClickListener(new VolumeIncreaseListener(this));
        // A null client means no scan-completion callbacks; the connection stays open until
        // onDestroy.
        scanner = new MediaScannerConnection(this, null);
        scanner.connect();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoPlayer.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // No delayed start is scheduled while no video path is set.
        if (!videoPath.isEmpty()) {
            // Playback starts one second after resume; the no-argument Handler uses this thread's
            // looper, the main one in onResume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.videoPlayer.startVideo();
                }
            }, 1000);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The dialog is created only after a media pick, so it may still be null here.
        if (loadingDialog != null) loadingDialog.dismiss();
        mediaPlayer.release();
        // Releases every Jzvd player, including the screen's videoPlayer.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The scanner connected in onCreate is released with the screen.
        scanner.disconnect();
        scanner = null;
    }


    /**
     * Strips the video stream from sourcePath with ffmpeg's -vn and writes the audio to
     * audioFilePath; both fields are read when run() starts, so they must be set before the task
     * is submitted. The return code goes to UiTaskRunnable with the constant 1 on the UI thread.
     */
    public final class ExtractAudioTask implements Runnable {
        public final MakeVideoActivity activity = MakeVideoActivity.this;
        public ExtractAudioTask() {
        }

        @Override
        public void run() {
            // Parts are joined with single spaces, so sourcePath /a/v.mp4 gives -i /a/v.mp4 -vn
            // followed by audioFilePath.
            String ffmpegScript = new StringBuilder()
                    .append("-i ")
                    .append(sourcePath)
                    .append(" -vn ")
                    .append(audioFilePath)
                    .toString();

            int result = FfmpegExecutor.execute(ffmpegScript);
            runOnUiThread(new UiTaskRunnable(result,1,this));
        }
    }

    /**
     * Mixes the given audio into the given video with ffmpeg and writes a timestamped file under
     * the downloads directory; the constructor's videoPath shadows the activity's field of the
     * same name, so the outer one is not read here.
     */
    public final class MergeTask implements Runnable {
        public final MakeVideoActivity activity = MakeVideoActivity.this;
        public String audioPath;
        public String videoPath;

        public MergeTask(String audioPath, String videoPath) {
            this.audioPath = audioPath;
            this.videoPath = videoPath;
        }

        @Override
        public void run() {
            // The timestamp has one-second resolution, so two merges started in the same second
            // get the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
            String date = sdf.format(System.currentTimeMillis());
            // With the default extension this gives downloadsDir/result followed by the
            // yyyy-MM-dd-HH-mm-ss stamp and .mp4.
            resultPath = StoragePaths.downloadsDir + "/result" + date + "." + outputExtension;

            // amix takes two inputs, keeps the length of the first (the video) and fades over 2
            // seconds when an input ends; -vol gets the raw bar value from 0 to 400, 200 by
            // default, and -b:v sets the video bitrate to 8000k.
            String ffmpegScript = new StringBuilder().append(" -i ").append(videoPath)
                    .append(" -i ")
                    .append(audioPath)
                    .append(" -filter_complex ")
                    .append("amix=inputs=2:duration=first:dropout_transition=2" + " ")
                    .append(" -vol ")
                    .append(binding.volumeSeekBar.getProgress())
                    .append(" -b:v ")
                    .append(" 8000k ")
                    .append(" -f ")
                    .append(" mp4 ")
                    .append(resultPath)
                    .toString();

            // Logs the full command, both file paths included, under the MERGE_VIDEO tag.
            Log.d("MERGE_VIDEO", ffmpegScript);

            int result = FfmpegExecutor.execute(ffmpegScript);
            // The return code goes to CountdownRunnable with the constant 3 on the UI thread.
            MakeVideoActivity.this.runOnUiThread(new CountdownRunnable(result,3,this));
        }
    }

}
