/*
 * Hosts three content pages in a ViewPager2 with swiping turned off, so the radio group is the
 * only way to change page, and opens keyword search from the top frame. The adapter creates the
 * pages and stores them back into the three fields, replacing the instances built when this
 * fragment was constructed.
 */
package app.content2;

import com.selraren.cn.R;

import base.BaseFragment;
import app.binding.SearchBaseBinding;

public class ContentFragment extends BaseFragment<SearchBaseBinding> {

    public CopyWritingFragment copyWritingFragment = new CopyWritingFragment();
    public VideoFragment videoFragment = new VideoFragment();
    public PictureFragment pictureFragment = new PictureFragment();

    @Override
    public final int getLayoutId() { return R.layout.fragment_content; }

    @Override
    public final void initView() {
        binding.viewPager.setAdapter(new ContentPagerAdapter(this, this));
        // A limit of 3 keeps all three pages alive once created, so switching tabs does not
        // rebuild their lists.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setUserInputEnabled(false);
        // Starts on the video page, which is position 1 in ContentPagerAdapter.
        binding.viewPager.setCurrentItem(1);
        binding.frameLayout.setOnClickListener(new SearchContentClickListener(this));
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
    }
}
