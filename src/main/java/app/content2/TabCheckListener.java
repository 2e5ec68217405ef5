/*
 * Turns radio button checks into page changes on the content fragment's pager.
 */
package app.content2;

import android.widget.RadioGroup;

import com.selraren.cn.R;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ContentFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Radio ids map to pages 0, 1 and 2, the same order in which ContentPagerAdapter builds
        // text, video and picture. Any other id leaves the page unchanged.
        switch (i) {
            case R.id.radioCopyWriting:
                fragment.binding.viewPager.setCurrentItem(0);
                return;
            case R.id.radioVideo:
                fragment.binding.viewPager.setCurrentItem(1);
                return;
            case R.id.radioPicture:
                fragment.binding.viewPager.setCurrentItem(2);
                return;
            default:
                return;
        }
    }

    public TabCheckListener(ContentFragment contentFragment) {
        fragment = contentFragment;
    }
}
