/*
 * Shows picture search results in a vertical list. initView gets a fragment-scoped
 * ContentViewModel, the clipboard service and a PictureAdapter whose listener is a
 * PictureCopyListener holding this fragment. It then hands the fragment, with kind 7, to two
 * observers: one on the repository's image results and one on the "searchKeywords" bus. The page
 * state in keyword, page and hasMore and the adapter are public fields on the fragment those
 * observers receive.
 */
package app.searchresult;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selraren.cn.R;

import app.binding.RecycleFeedBaseBinding;
import app.content.ContentViewModel;
import app.observer.BaseBindingFragment;
import app.observer.FragmentDataObserver;
import app.observer.PageDataObserver;
import app.search.PictureAdapter;

/**
 * Picture results of the content search: each keyword posted on "searchKeywords" reloads page 1.
 */
public class SearchPictureFragment extends BaseBindingFragment<RecycleFeedBaseBinding> {
    public static final int DEFAULT_INT = 0;
    public ContentViewModel viewModel;
    public PictureAdapter adapter;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public String keyword = "";
    public int page = 1;
    public boolean hasMore = true;

    @Override
    public final int getLayoutId() { return R.layout.fragment_search_picture; }

    @Override
    public final void initView() {
        // ViewModelProvider(this) scopes the view model to this fragment, so this tab does not
        // share one with the video tab.
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        adapter = new PictureAdapter(requireContext());
        adapter.listener = new PictureCopyListener(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycleView.setAdapter(adapter);
        // The fragment is the lifecycle owner, so results arrive only while it is started; 7 is
        // the kind this tab gives both observers, the video tab gives 8.
        viewModel.repository.imageListResults.observe(this, new FragmentDataObserver(7, this));
        LiveEventBus.get("searchKeywords", String.class).observe(this, new PageDataObserver(7, this));
    }
}
