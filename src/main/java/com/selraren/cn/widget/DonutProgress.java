/*
 * Draws progress as a ring that fits inside the view's padding. setMax and setProgress store the
 * values and redraw; onDraw paints the full grey track, then the red arc over it.
 */
package com.selraren.cn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a grey track with an arc from the top, clockwise, for progress out of max.
 */
public class DonutProgress extends View {
    public int max = 100;
    public int progress = 0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        // Zero and negative maxima are ignored, so onDraw never divides by zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamped to 0..max: with max 100, -5 becomes 0 and 150 becomes 100.
        this.progress = Math.min(Math.max(progress, 0), max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the stroke stays inside the view.
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.RED);
        // The arc starts at -90 degrees, the top; progress 25 of 100 sweeps 90 degrees to the
        // right-hand side.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
