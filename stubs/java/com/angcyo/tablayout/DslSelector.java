/*
 * Stand-in for com.angcyo.tablayout.DslSelector (DslTabLayout, JitPack only, not served by Maven
 * Central): holds the selected index and marks the selected child.
 */
package com.angcyo.tablayout;

public class DslSelector {
    public final DslTabLayout tabLayout;
    // Index of the selected child, -1 before any selection.
    public int dslSelectIndex = -1;

    public DslSelector(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** Puts every child in the selected state or not, and redraws the indicator. */
    public void updateStyle() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == dslSelectIndex);
        }
        tabLayout.invalidate();
    }
}
