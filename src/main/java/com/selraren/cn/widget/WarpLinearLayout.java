/*
 * A flow layout. onMeasure walks the visible children once to find the widest row and the sum of
 * the row heights, and onLayout repeats the same walk to place each child. Both passes wrap on the
 * same width, so a change to the wrap rule has to be made in both. Rows are as tall as their
 * tallest child and are top-aligned.
 */
package com.selraren.cn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child would not fit,
 * with a fixed gap between children and between rows.
 */
public class WarpLinearLayout extends ViewGroup {
    // Gap in pixels between two children of a row and between two rows.
    public int space;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp, turned into pixels with the screen density.
        space = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child stays on the first row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children take no room and add no gap.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A row's first child never wraps, even if it is wider than the row. With maxWidth
            // 300, space 10 and children 100 wide, x runs 100 and 210; the third would reach 320,
            // so it starts a new row.
            if (x > 0 && x + space + w > maxWidth) {
                // The finished row's height plus one gap is added before the new row begins.
                height += rowHeight + space;
                x = 0;
                rowHeight = 0;
            }
            x += (x > 0 ? space : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, x);
        }
        // The last row was never closed in the loop, so its height is added here.
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area, measured from this view's own left.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the last child, so this checks the same width as
            // onMeasure: children 100 wide with space 10 reach x 220, and 220 + 100 > 300 wraps
            // the third.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
