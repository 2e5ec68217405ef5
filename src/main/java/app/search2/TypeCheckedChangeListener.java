/*
 * Maps the checked type radio button to a ViewPager2 page: video to 0, picture to 1, copy writing
 * to 2. This is the same order in which SearchPagerAdapter returns fragments.
 */
package app.search2;

import android.widget.RadioGroup;

import com.selraren.cn.R;
import com.selraren.cn.page.search.SearchContentActivity;

public final class TypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchContentActivity activity;

    public TypeCheckedChangeListener(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any other id leaves the current page unchanged.
        switch (id) {
            case R.id.radioVideo:
                activity.binding.viewPager.setCurrentItem(0);
                break;
            case R.id.radioPicture:
                activity.binding.viewPager.setCurrentItem(1);
                break;
            case R.id.radioCopyWriting:
                activity.binding.viewPager.setCurrentItem(2);
                break;
        }
    }
}
