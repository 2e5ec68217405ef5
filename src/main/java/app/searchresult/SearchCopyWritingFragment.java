/*
 * Shows copy-writing search results in a vertical list. initView creates a ContentViewModel, the
 * clipboard service and an adapter carrying a CopyWritingListener. It then registers two observers
 * of kind 6: FragmentDataObserver on the repository's textListResults, and PageDataObserver on the
 * "searchKeywords" bus. keyword, page and hasMore start as empty, 1 and true.
 */
package app.searchresult;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selraren.cn.R;

import app.binding.RecycleBaseBinding;
import app.content.ContentViewModel;
import app.observer.BaseBindingFragment;
import app.observer.FragmentDataObserver;
import app.observer.PageDataObserver;
import app.search.CopyWritingAdapter;

/**
 * Copy-writing results of the content search: each keyword posted on "searchKeywords" reloads page 1.
 */
public class SearchCopyWritingFragment extends BaseBindingFragment<RecycleBaseBinding> {
    public static final int DEFAULT_INT = 0;
    public ContentViewModel viewModel;
    public CopyWritingAdapter adapter;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public String keyword = "";
    public int page = 1;
    public boolean hasMore = true;

    @Override
    public final int getLayoutId() { return R.layout.fragment_search_copy_writing; }

    @Override
    public final void initView() {
        // ViewModelProvider(this) scopes the model to this fragment, so other fragments do not
        // share its instance.
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        adapter = new CopyWritingAdapter(requireContext());
        adapter.listener = new CopyWritingListener(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycleView.setAdapter(adapter);
        // With the fragment as owner, updates arrive only while it is started, and the observer is
        // removed when it is destroyed. viewModel must already exist before this line.
        viewModel.repository.textListResults.observe(this, new FragmentDataObserver(6, this));
        LiveEventBus.get("searchKeywords", String.class).observe(this, new PageDataObserver(6, this));
    }
}
