/*
 * A two-thumb range slider. Values map to pixels through xOf: the track starts half a thumb in
 * from the left padding and its length leaves room for a thumb at each end. Touches go the other
 * way: onTouchEvent turns x into a value, picks the nearer thumb on down, and moves it through
 * setProgress, which clamps, orders the two values and tells the listener. The left and right
 * values are saved with the view's state and set again through setProgress on restore.
 */
package com.selraren.cn.widget.rangerseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track from minValue to maxValue (0 to 100) with two thumbs, left never past right. Moving a
 * thumb, by a drag or by setProgress, tells the RangeChangeListener both values.
 */
public class RangeSeekBar extends View {
    public float minValue = 0;
    public float maxValue = 100;
    public final Thumb leftSeekBar = new Thumb();
    public final Thumb rightSeekBar = new Thumb();
    public RangeChangeListener listener;
    /**
     * The thumb being dragged; null when no drag is in progress.
     */
    public Thumb touching;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Size in pixels of a thumb that has no drawable of its own size.
    public final int defaultThumbSize;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 20 dp in pixels.
        defaultThumbSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        // The track lines are a fifth of the default thumb size thick.
        paint.setStrokeWidth(defaultThumbSize / 5f);
        leftSeekBar.value = minValue;
        rightSeekBar.value = maxValue;
    }

    /**
     * One thumb: its value and the drawable it is drawn with.
     */
    public final class Thumb {
        public float value;
        public Drawable drawable;

        public void setThumbResource(int resId) {
            drawable = getContext().getDrawable(resId);
            requestLayout();
            invalidate();
        }

        public int width() {
            return drawable == null || drawable.getIntrinsicWidth() <= 0 ? defaultThumbSize : drawable.getIntrinsicWidth();
        }

        public int height() {
            return drawable == null || drawable.getIntrinsicHeight() <= 0 ? defaultThumbSize : drawable.getIntrinsicHeight();
        }
    }

    public Thumb getLeftSeekBar() {
        return leftSeekBar;
    }

    public Thumb getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves both thumbs (clamped to the range, the smaller value on the left) and tells the
     * listener.
     */
    public void setProgress(float left, float right) {
        // Both values are clamped first and then sorted: setProgress(80, 30) gives 30 and 80, and
        // setProgress(-5, 120) gives 0 and 100.
        left = Math.max(minValue, Math.min(maxValue, left));
        right = Math.max(minValue, Math.min(maxValue, right));
        leftSeekBar.value = Math.min(left, right);
        rightSeekBar.value = Math.max(left, right);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(leftSeekBar.value, rightSeekBar.value);
        }
    }

    public int thumbWidth() {
        return Math.max(leftSeekBar.width(), rightSeekBar.width());
    }

    public float trackStart() {
        // Half the wider thumb in from the padding, so a thumb at minValue is not cut off.
        return getPaddingLeft() + thumbWidth() / 2f;
    }

    public float trackLength() {
        // At least 1, so a view not yet laid out does not divide by zero when a touch is turned
        // into a value.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - thumbWidth());
    }

    public float xOf(float value) {
        // With no padding, width 220 and 20 px thumbs, the track starts at 10 and is 200 long, so
        // value 25 maps to x 60.
        return trackStart() + (value - minValue) / (maxValue - minValue) * trackLength();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the taller thumb plus the vertical padding; the width comes from the
        // parent.
        int height = Math.max(leftSeekBar.height(), rightSeekBar.height()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Vertical centre of the content area, shared by the track, the range line and the thumbs.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackStart() + trackLength(), cy, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(xOf(leftSeekBar.value), cy, xOf(rightSeekBar.value), cy, paint);
        drawThumb(canvas, leftSeekBar, cy);
        drawThumb(canvas, rightSeekBar, cy);
    }

    public void drawThumb(Canvas canvas, Thumb thumb, float cy) {
        // Thumbs are centred on their value's x and on the track line.
        int x = (int) (xOf(thumb.value) - thumb.width() / 2f);
        int y = (int) (cy - thumb.height() / 2f);
        if (thumb.drawable != null) {
            thumb.drawable.setBounds(x, y, x + thumb.width(), y + thumb.height());
            thumb.drawable.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x + thumb.width() / 2f, cy, thumb.width() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // The inverse of xOf: in the 220-wide example, a touch at x 60 gives value 25. It may fall
        // outside the range; setProgress clamps it.
        float value = minValue + (event.getX() - trackStart()) / trackLength() * (maxValue - minValue);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one on the side of the touch.
                float toLeft = Math.abs(value - leftSeekBar.value);
                float toRight = Math.abs(value - rightSeekBar.value);
                // With both thumbs at 40, a touch at 30 takes the left thumb and a touch at 50 the
                // right one.
                touching = toLeft < toRight || (toLeft == toRight && value < leftSeekBar.value) ? leftSeekBar : rightSeekBar;
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (touching == leftSeekBar) {
                    // The left thumb is held at or below the right value, so it stops at the right
                    // thumb instead of passing it.
                    setProgress(Math.min(value, rightSeekBar.value), rightSeekBar.value);
                } else if (touching == rightSeekBar) {
                    setProgress(leftSeekBar.value, Math.max(value, leftSeekBar.value));
                }
                return true;
            // Up, cancel and any other action end the drag.
            default:
                touching = null;
                return true;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The range is saved with the values so they can be restored against the same range.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.minValue = minValue;
        state.maxValue = maxValue;
        state.leftPosition = leftSeekBar.value;
        state.rightPosition = rightSeekBar.value;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        minValue = state.minValue;
        maxValue = state.maxValue;
        // Goes through setProgress, so the restored values are clamped again and the listener is
        // told of them.
        setProgress(state.leftPosition, state.rightPosition);
    }
}
