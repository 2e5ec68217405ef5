/*
 * Plays the current audio track for preview. It pauses the video, releases the previous
 * MediaPlayer and builds a new one on the music stream for the file at tempPath. The new player is
 * prepared synchronously before it starts.
 */
package app.makevideo.listener;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

public final class ReplayAudioClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public ReplayAudioClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.videoPlayer.onPause();
        try {
            activity.mediaPlayer.release();
            activity.mediaPlayer = new MediaPlayer();
            activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            activity.mediaPlayer.setDataSource(activity.tempPath);
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.start();
        } catch (Exception exception) {
            // Any failure is only logged; a failure after the new player is created leaves that
            // unstarted player in mediaPlayer.
            exception.printStackTrace();
        }
    }
}
