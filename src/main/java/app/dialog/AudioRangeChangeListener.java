/*
 * Keeps the clip dialog in step with the range bar: each change sets the start and end seconds
 * from the two percentages, resizes the start and end handle images and refreshes the time labels.
 */
package app.dialog;

import android.view.ViewGroup;

import com.selraren.cn.widget.rangerseekbar.RangeChangeListener;

public final class AudioRangeChangeListener implements RangeChangeListener {
    public final AudioClipDialog dialog;
    public final ViewGroup.LayoutParams leftParams;
    public final int totalWidth;
    public final ViewGroup.LayoutParams rightParams;

    // Maps the range percentages to seconds and resizes the start/end handles
    public final void onRangeChanged(float leftPercent, float rightPercent) {
        AudioClipDialog dialog = this.dialog;
        // Percent to seconds rounds to nearest: with duration 30, 20 and 75 percent give 6 and 23,
        // as 22.5 rounds up.
        dialog.startSeconds = Math.round(dialog.durationSeconds * leftPercent / 100.0F);
        dialog.endSeconds = Math.round(dialog.durationSeconds * rightPercent / 100.0F);
        leftParams.width = (int) (leftPercent * (float) totalWidth / 100.0F);
        dialog.startHandle.setLayoutParams(leftParams);
        // With totalWidth 1000, left 20 and right 75 give handle widths 200 and 250; the end
        // handle's width is the part right of the right thumb.
        rightParams.width = totalWidth - (int) (rightPercent * (float) totalWidth / 100.0F);
        dialog.endHandle.setLayoutParams(rightParams);
        dialog.updateTimeLabels();
    }

    public AudioRangeChangeListener(AudioClipDialog dialog, ViewGroup.LayoutParams leftParams, int totalWidth,
                                    ViewGroup.LayoutParams rightParams) {
        this.dialog = dialog;
        this.leftParams = leftParams;
        this.totalWidth = totalWidth;
        this.rightParams = rightParams;
    }
}
