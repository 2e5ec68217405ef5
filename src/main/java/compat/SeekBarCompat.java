package compat;

import android.widget.SeekBar;

/**
 * SeekBar members added in API 26, called only where the caller has checked the version.
 */
public final class SeekBarCompat {
    public static void configure(SeekBar seekBar) {
        seekBar.setMin(0);
    }
}
