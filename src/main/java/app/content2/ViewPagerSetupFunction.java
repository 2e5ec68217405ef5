package app.content2;

public final class ViewPagerSetupFunction implements v9.l_2 {
    public final HomeFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The argument must cast to h3.r, or the cast throws. A TabSelectListener bound to this
        // function is stored on it, and null is returned.
        h3.h_2 adapter = (h3.r) obj;
        TabSelectListener tabSelectListener = new TabSelectListener(this);
        adapter.f = tabSelectListener;
        return null;
    }

    public ViewPagerSetupFunction(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
