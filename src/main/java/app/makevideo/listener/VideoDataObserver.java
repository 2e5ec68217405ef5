/*
 * Observes two kinds of updates, chosen by mode. Mode 0 takes a JSON response for the video to
 * make. With code 0 it stores the video URL, cover URL, size and title on the activity, starts the
 * player and loads the cover as its thumbnail; with code 106 it opens a login dialog, creating it
 * once. Any other mode ignores the value and starts the login dialog's countdown if that dialog
 * exists.
 */
package app.makevideo.listener;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.LoginDialog;

import com.alibaba.fastjson.JSONObject;

public final class VideoDataObserver implements Observer {
    public final MakeVideoActivity activity;
    public final int mode;

    public VideoDataObserver(MakeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                final MakeVideoActivity makeVideoActivity = this.activity;
                final JSONObject response = (JSONObject) value;
                try {
                    // Any exception here, such as from a missing code or data object, is dropped
                    // silently, and fields set before it stay in place.
                    if (response.getLong("code") == 0L) {
                        final JSONObject jsonObject = response.getJSONObject("data");
                        // videoPath is the source that the generate button copies before merging.
                        makeVideoActivity.videoPath = jsonObject.getString("videoUrl");
                        makeVideoActivity.binding.videoPlayer.setUp(jsonObject.getString("videoUrl"), "");
                        makeVideoActivity.binding.videoPlayer.startVideo();
                        // The cover URL goes both into coverUrl, which saving records, and into
                        // the player thumbnail.
                        makeVideoActivity.coverUrl = jsonObject.getString("videoCoverUrl");
                        // Width and height arrive as longs and are narrowed to int only when
                        // saved.
                        makeVideoActivity.videoWidth = jsonObject.getLong("width");
                        makeVideoActivity.videoHeight = jsonObject.getLong("height");
                        makeVideoActivity.videoTitle = jsonObject.getString("title");
                        makeVideoActivity.binding.titleText.setText(makeVideoActivity.videoTitle);
                        com.bumptech.glide.Glide.with(makeVideoActivity).load(jsonObject.getString("videoCoverUrl")).into((makeVideoActivity.binding.videoPlayer).thumbImageView);
                    } else {
                        // code 106 asks the user to log in
                        if (response.getLong("code") == 106) {
                            if (makeVideoActivity.loginDialog == null) {
                                makeVideoActivity.loginDialog = new LoginDialog(makeVideoActivity);
                            }
                            final LoginDialog loginDialog = makeVideoActivity.loginDialog;
                            // A fresh login listener replaces any earlier one each time code 106
                            // arrives.
                            loginDialog.listener = new MakeVideoLoginListener(makeVideoActivity);
                            loginDialog.show();
                        }
                    }
                } catch (Exception ex) {
                }
                return;
            default:
                final MakeVideoActivity activity = this.activity;
                try {
                    final LoginDialog loginDialog = activity.loginDialog;
                    if (loginDialog != null) {
                        // Errors from the countdown are swallowed like those of mode 0.
                        loginDialog.startCountdown();
                    }
                } catch (Exception ex) {
                }
        }
    }
}
