/*
 * Raises the volume bar by 10 per click, only while its progress is at most 190, so 190 becomes
 * 200 while 195 is left unchanged.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

public final class VolumeIncreaseListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public VolumeIncreaseListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.binding.volumeSeekBar.getProgress() <= 190) {
            this.activity.binding.volumeSeekBar.setProgress(this.activity.binding.volumeSeekBar.getProgress() + 10);
        }
    }
}
