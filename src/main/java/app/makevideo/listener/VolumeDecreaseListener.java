/*
 * Lowers the volume bar by 10 per click, only while its progress is above 10, so 25 becomes 15
 * while 10 stays 10.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

public final class VolumeDecreaseListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public VolumeDecreaseListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.binding.volumeSeekBar.getProgress() > 10) {
            this.activity.binding.volumeSeekBar.setProgress(this.activity.binding.volumeSeekBar.getProgress() - 10);
        }
    }
}
