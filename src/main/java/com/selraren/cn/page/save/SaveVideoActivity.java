/*
 * Plays the video named by the "playPath" intent extra in a Jzvd player, and offers to save it to
 * the downloads directory as a timestamped .mp4. onCreate inflates the binding, connects a media
 * scanner, sets up and starts the player, and gives the back and save views listeners that receive
 * this activity. Playback stops in onPause, and the scanner is disconnected in onDestroy.
 */
package com.selraren.cn.page.save;

import android.media.MediaScannerConnection;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.selraren.cn.R;
import com.selraren.cn.base.YsBaseActivity;

import app.binding.VideoPlayerBaseBinding;
import download.FileDownloader;
import app.save.SaveVideoBackListener;
import app.save.SaveVideoPermissionListener;
import app.save.SaveVideoTask;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import util.StoragePaths;

public class SaveVideoActivity extends YsBaseActivity {


    public VideoPlayerBaseBinding binding;
    public MediaScannerConnection mediaScanner;
    public String playPath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_video);
        // With a null client, no connection or scan callbacks reach this activity.
        mediaScanner = new MediaScannerConnection(this, null); // create media scanner
        mediaScanner.connect();
        playPath = getIntent().getStringExtra("playPath");
        // The empty string is the player's title.
        binding.jzvdStd.setUp(playPath, "");
        binding.jzvdStd.startVideo();
        binding.imageView.setOnClickListener(new SaveVideoBackListener(this));
        binding.label.setOnClickListener(new SaveVideoPermissionListener(this));
    }

    public static void saveVideo(SaveVideoActivity activity, String videoPath) {
        // Naming matches image saves but ends in ".mp4", so two saves in the same second collide
        // on one name.
        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        FileDownloader.download(videoPath, new SaveVideoTask(activity, StoragePaths.downloadsDir, dateFormat.format(System.currentTimeMillis()) + ".mp4"));
    }

    @Override
    public final void onPause() {
        // releaseAllVideos is static and stops every Jzvd player, not just this screen's;
        // startVideo runs only in onCreate, so returning to the screen does not resume playback.
        super.onPause();
        // 当前页面退出后停止视频播放功能
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The scanner connected in onCreate is released with the screen.
        mediaScanner.disconnect();
        mediaScanner = null;
    }

}
