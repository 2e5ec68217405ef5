package app.content2;

public final class ViewPagerSetupFunction implements kotlin.jvm.functions.Function1 {
    public final HomeFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The argument must cast to DslTabLayoutConfig, or the cast throws. A TabSelectListener
        // bound to this function is stored on it, and null is returned.
        com.angcyo.tablayout.DslSelectorConfig config = (com.angcyo.tablayout.DslTabLayoutConfig) obj;
        config.setOnSelectItemView(new TabSelectListener(this));
        return null;
    }

    public ViewPagerSetupFunction(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
