/*
 * Shows video search results in a vertical list. initView gets a fragment-scoped ContentViewModel,
 * the clipboard service and a VideoAdapter whose listener is a VideoCopyListener holding this
 * fragment. It then hands the fragment, with kind 8, to two observers: one on the repository's
 * video results and one on the "searchKeywords" bus. The page state in keyword, page and hasMore
 * and the adapter are public fields on the fragment those observers receive.
 */
package app.searchresult;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selraren.cn.R;

import app.binding.RecycleTabBaseBinding;
import app.content.ContentViewModel;
import app.observer.BaseBindingFragment;
import app.observer.FragmentDataObserver;
import app.observer.PageDataObserver;
import app.search.VideoAdapter;

/**
 * Video results of the content search: each keyword posted on "searchKeywords" reloads page 1.
 */
public class SearchVideoFragment extends BaseBindingFragment<RecycleTabBaseBinding> {
    public static final int DEFAULT_INT = 0;
    public ContentViewModel viewModel;
    public VideoAdapter adapter;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public String keyword = "";
    public int page = 1;
    public boolean hasMore = true;

    @Override
    public final int getLayoutId() { return R.layout.fragment_search_video; }

    @Override
    public final void initView() {
        // ViewModelProvider(this) scopes the view model to this fragment, so this tab does not
        // share one with the picture tab.
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        adapter = new VideoAdapter(requireContext());
        adapter.listener = new VideoCopyListener(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycleView.setAdapter(adapter);
        viewModel.repository.videoListResults.observe(this, new FragmentDataObserver(8, this));
        // The bus observer is tied to this fragment's lifecycle, like the LiveData observer above,
        // and uses the same kind 8.
        LiveEventBus.get("searchKeywords", String.class).observe(this, new PageDataObserver(8, this));
    }
}
