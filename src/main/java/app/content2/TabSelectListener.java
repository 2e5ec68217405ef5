/*
 * A tab layout selection callback that moves the home fragment's pager to the selected index,
 * reached through the setup function that created it. The index argument must be an Integer; the
 * method returns false.
 */
package app.content2;

public final class TabSelectListener implements kotlin.jvm.functions.Function4 {
    public final ViewPagerSetupFunction owner;

    @Override
    public final Object invoke(Object itemView, Object index, Object selected, Object fromUser) {
        owner.owner.binding.viewPager.setCurrentItem(((Integer) index).intValue());
        return Boolean.FALSE;
    }

    public TabSelectListener(ViewPagerSetupFunction viewPagerSetupFunction) {
        owner = viewPagerSetupFunction;
    }
}
