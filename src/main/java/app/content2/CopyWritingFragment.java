/*
 * Shows text posts in a single-column staggered list, loaded page by page through the content view
 * model. initView must run before onResume, which reads the adapter. The scroll listener advances
 * page and requests more, and the observer on textListResults receives each result. page and
 * hasMore are the paging state that the listener reads and writes.
 */
package app.content2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selraren.cn.R;

import app.binding.FragmentContentCopyWritingBinding;
import app.observer.BaseBindingFragment;
import app.observer.PageDataObserver;
import app.ui.CopyContentAdapter;
import app.content.ContentViewModel;

public class CopyWritingFragment extends BaseBindingFragment<FragmentContentCopyWritingBinding> {
    public ContentViewModel contentViewModel;
    public CopyContentAdapter adapter;
    public ClipboardManager clipboardManager;
    public ClipData clipData;

    public int page = 1;
    public boolean hasMore = true;

    @Override
    public final int getLayoutId() { return R.layout.fragment_content_copy_writing; }

    @Override
    public final void initView() {
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // One span, so the scroll listener's lastPositions array has a single entry.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        adapter = new CopyContentAdapter(requireContext());
        binding.recycleView.setLayoutManager(staggeredGridLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.listener = new CopyWritingCallback(this);

        binding.recycleView.addOnScrollListener(new CopyWritingScrollListener(this));
        contentViewModel.repository.textListResults.observe(this, new PageDataObserver(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only an empty list triggers a load, so coming back to a filled list keeps its items and
        // scroll position. The paging state is reset to match a fresh first page.
        if (adapter.data.size() <= 0) {
            hasMore = true;
            page = 1;
            contentViewModel.loadTextPosts(1, "");
        }
    }
}
