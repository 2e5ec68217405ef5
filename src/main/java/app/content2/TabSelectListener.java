package app.content2;

import android.view.View;

import app.binding.CategoryBinding;

public final class TabSelectListener implements kotlin.jvm.functions.Function4 {
    public final ViewPagerSetupFunction owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ViewPagerSetupFunction viewPagerSetupFunction = owner;
        View view = (View) obj;
        ((CategoryBinding) viewPagerSetupFunction.owner.binding).viewPager.setCurrentItem(((Integer) obj2).intValue());
        return Boolean.FALSE;
    }

    public TabSelectListener(ViewPagerSetupFunction viewPagerSetupFunction) {
        owner = viewPagerSetupFunction;
    }
}
