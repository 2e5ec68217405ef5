package com.selraren.cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * JZVD's standard player with the two members the app reads that JzvdStd 7.7.0 does not have:
 * the cover view under the name thumbImageView, and onPause().
 */
public class MyJzvdStd extends JzvdStd {
    // The cover view; JzvdStd 7.7.0 calls it posterImageView.
    public ImageView thumbImageView;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = posterImageView;
    }

    /**
     * Pauses playback if this player is playing; any other state is left as it is.
     */
    public void onPause() {
        if (state == STATE_PLAYING) {
            onStatePause();
            mediaInterface.pause();
        }
    }
}
