/*
 * Plays one saved video, taking its path, image, width, height and name from String intent extras
 * and starting playback of `path` as soon as the screen is created. The back, save and share
 * buttons each get a listener that holds this activity. width and height go through
 * Integer.parseInt, so a missing or non-numeric extra throws NumberFormatException before the
 * layout is set. onStop releases every video held by the player.
 */
package com.selraren.cn.page.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.VideoDetailBaseBinding;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

import playvideo.BackClickListener;
import playvideo.SaveClickListener;
import playvideo.ShareClickListener;

public class PlayMyVideoActivity extends BaseActivity {

    public VideoDetailBaseBinding binding;
    public String path = "";
    public String image = "";
    public long width = 0;
    public long height = 0;
    public String name = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        image = intent.getStringExtra("image");
        // parseInt yields an int, which widens to the long field, so "720" becomes 720L.
        width = Integer.parseInt(intent.getStringExtra("width"));
        height = Integer.parseInt(intent.getStringExtra("height"));
        name = intent.getStringExtra("name");

        applyStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        binding.imgBack.setOnClickListener(new BackClickListener(this));
        binding.imgSaveVideo.setOnClickListener(new SaveClickListener(this));
        binding.imgShareVideo.setOnClickListener(new ShareClickListener(this));

        // The title argument is empty, so only the path is used.
        binding.jzvdStd.setUp(path,"");
        binding.jzvdStd.startVideo();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Released in onStop rather than onPause, so playback keeps its player until the screen is
        // fully hidden.
        binding.jzvdStd.releaseAllVideos();
    }
}
