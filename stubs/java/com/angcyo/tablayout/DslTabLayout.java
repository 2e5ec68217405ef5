/*
 * Stand-in for com.angcyo.tablayout.DslTabLayout (JitPack only, not served by Maven Central): a
 * horizontal tab strip whose tabs are its child views. A click on a tab selects it; the selected
 * tab is in the selected state and has a bar under it; the strip scrolls sideways when the tabs
 * are wider than it.
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

import kotlin.jvm.functions.Function4;

public class DslTabLayout extends ViewGroup implements View.OnClickListener {
    private DslTabLayoutConfig tabLayoutConfig;
    private final DslSelector dslSelector = new DslSelector(this);
    public ViewPager2Delegate viewPagerDelegate;
    public final Paint indicatorPaint = new Paint();
    public final int indicatorHeight;
    public final int touchSlop;
    // Width of all tabs side by side, from the last layout.
    public int contentWidth;
    public float lastX;
    public boolean dragging;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(Color.RED);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public void setTabLayoutConfig(DslTabLayoutConfig tabLayoutConfig) {
        this.tabLayoutConfig = tabLayoutConfig;
    }

    public DslSelector getDslSelector() {
        return dslSelector;
    }

    public int getCurrentItemIndex() {
        return dslSelector.dslSelectIndex;
    }

    /** Joins a pager delegate and selects the pager's current page. */
    public void setupViewPager(ViewPager2Delegate delegate) {
        viewPagerDelegate = delegate;
        setCurrentItem(delegate.onGetCurrentItem(), false);
    }

    /**
     * Selects tab index unless it is already selected or the config's onSelectItemView returns
     * TRUE; then tells the pager delegate.
     */
    public void setCurrentItem(int index, boolean fromUser) {
        int from = dslSelector.dslSelectIndex;
        if (index < 0 || index >= getChildCount() || index == from) return;
        // Set first, so the pager callback the hook may cause finds the tab already selected.
        dslSelector.dslSelectIndex = index;
        Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView =
                tabLayoutConfig == null ? null : tabLayoutConfig.getOnSelectItemView();
        if (onSelectItemView != null
                && Boolean.TRUE.equals(onSelectItemView.invoke(getChildAt(index), index, true, fromUser))) {
            dslSelector.dslSelectIndex = from;
            return;
        }
        dslSelector.updateStyle();
        scrollToSelected();
        if (viewPagerDelegate != null) {
            viewPagerDelegate.onSetCurrentItem(from, index, fromUser);
        }
    }

    @Override
    public void onClick(View v) {
        setCurrentItem(indexOfChild(v), true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, child.getLayoutParams().height));
            width += child.getMeasuredWidth();
            childHeight = Math.max(childHeight, child.getMeasuredHeight());
        }
        int height = resolveSize(childHeight + verticalPadding, heightMeasureSpec);
        // Every tab gets the strip's full inner height, so its text centres as its gravity says.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        scrollToSelected();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View selected = getChildAt(dslSelector.dslSelectIndex);
        if (selected != null) {
            canvas.drawRect(selected.getLeft(), selected.getBottom() - indicatorHeight,
                    selected.getRight(), selected.getBottom(), indicatorPaint);
        }
    }

    /** Scrolls so the selected tab is in the middle, as far as the tabs reach. */
    public void scrollToSelected() {
        View selected = getChildAt(dslSelector.dslSelectIndex);
        if (selected != null) {
            scrollTo(clampScroll(selected.getLeft() + selected.getWidth() / 2 - getWidth() / 2), 0);
        }
    }

    public int clampScroll(int x) {
        return Math.max(0, Math.min(x, contentWidth - getWidth()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - lastX) > touchSlop) {
            lastX = event.getX();
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(clampScroll(getScrollX() + (int) (lastX - event.getX())), 0);
            lastX = event.getX();
        }
        return true;
    }
}
