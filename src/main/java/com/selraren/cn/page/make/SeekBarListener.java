/*
 * Attached to the volume bar by init() but ignores every event; MergeTask reads the bar's progress
 * itself when building the merge command.
 */
package com.selraren.cn.page.make;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
