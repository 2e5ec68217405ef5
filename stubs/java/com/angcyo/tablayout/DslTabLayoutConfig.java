/*
 * Stand-in for com.angcyo.tablayout.DslTabLayoutConfig (DslTabLayout, JitPack only, not served by
 * Maven Central): the selector config of one tab layout.
 */
package com.angcyo.tablayout;

public class DslTabLayoutConfig extends DslSelectorConfig {
    public final DslTabLayout tabLayout;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
