package com.selraren.cn.widget.rangerseekbar;

/**
 * Told the left and right values of a RangeSeekBar (0 to 100) whenever either changes, by code or
 * by a drag.
 */
public interface RangeChangeListener {
    void onRangeChanged(float leftValue, float rightValue);
}
