/*
 * Stand-in for com.angcyo.tablayout.delegate2.ViewPager2Delegate (DslTabLayout's ViewPager2 module,
 * JitPack only, not served by Maven Central): keeps a ViewPager2 and a DslTabLayout on the same
 * index both ways.
 */
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 viewPager2;
    public final DslTabLayout dslTabLayout;
    // Null: smooth only between neighbouring pages.
    public final Boolean forceSmoothScroll;

    public ViewPager2Delegate(ViewPager2 viewPager2, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        this.viewPager2 = viewPager2;
        this.dslTabLayout = dslTabLayout;
        this.forceSmoothScroll = forceSmoothScroll;
        viewPager2.registerOnPageChangeCallback(this);
        if (dslTabLayout != null) {
            dslTabLayout.setupViewPager(this);
        }
    }

    public int onGetCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    /** A tab the user picked moves the pager. */
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean fromUser) {
        if (fromUser) {
            boolean smooth = forceSmoothScroll != null ? forceSmoothScroll : Math.abs(toIndex - fromIndex) <= 1;
            viewPager2.setCurrentItem(toIndex, smooth);
        }
    }

    /** A page the pager settled on selects its tab. */
    @Override
    public void onPageSelected(int position) {
        if (dslTabLayout != null) {
            dslTabLayout.setCurrentItem(position, false);
        }
    }
}
