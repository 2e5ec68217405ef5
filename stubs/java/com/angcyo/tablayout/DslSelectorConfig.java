/*
 * Stand-in for DslTabLayout's selector config (com.angcyo.tablayout.DslSelectorConfig, JitPack
 * only, not served by Maven Central): the select hook this app sets.
 */
package com.angcyo.tablayout;

import android.view.View;

import kotlin.jvm.functions.Function4;

public class DslSelectorConfig {
    /**
     * Called with (itemView, index, select, fromUser) before a tab is selected; TRUE stops the
     * selection. Null selects every time.
     */
    private Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView;

    public Function4<View, Integer, Boolean, Boolean, Boolean> getOnSelectItemView() {
        return onSelectItemView;
    }

    public void setOnSelectItemView(Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView) {
        this.onSelectItemView = onSelectItemView;
    }
}
