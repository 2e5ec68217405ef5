/*
 * Shows video posts in a vertical list that snaps item by item, loads them page by page through
 * the content view model, and saves videos to the downloads folder. initView sets up the snap
 * helper, adapter, scroll listener, two result observers and a media scanner connection.
 * onDestroyView closes that connection, and onPause stops all playback. page and hasMore hold the
 * paging state shared with the scroll listener.
 */
package app.content2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.selraren.cn.R;

import app.binding.RecyclerViewBinding;
import download.FileDownloader;
import app.observer.BaseBindingFragment;
import app.observer.FragmentDataObserver;
import app.observer.PageDataObserver;
import app.ui.VideoAdapter;
import util.StoragePaths;
import app.content.ContentViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VideoFragment extends BaseBindingFragment<RecyclerViewBinding> {
    public ContentViewModel contentViewModel;
    public VideoAdapter adapter;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public MediaScannerConnection mediaScanner;

    public int page = 1;
    public boolean hasMore = true;

    @Override
    public final int getLayoutId() { return R.layout.fragment_content_video; }

    @Override
    public final void initView() {
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);

        binding.recycleView.setNestedScrollingEnabled(false);
        VideoSnapHelper videoSnapHelper = new VideoSnapHelper();
        // attachToRecyclerView throws if the list already has a fling listener, so any earlier one
        // is cleared first.
        binding.recycleView.setOnFlingListener(null);
        videoSnapHelper.attachToRecyclerView(binding.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new VideoAdapter(requireContext());
        binding.recycleView.setAdapter(adapter);
        adapter.listener = new VideoActionCallback(this);

        binding.recycleView.addOnScrollListener(new VideoScrollListener(this));
        // List results and refresh results go to two observers of different classes, each with its
        // own selector number.
        contentViewModel.repository.videoListResults.observe(this, new FragmentDataObserver(4, this));
        contentViewModel.repository.refreshResults.observe(this, new PageDataObserver(3, this));

        // Connected with no client; the connection stays open until onDestroyView.
        mediaScanner = new MediaScannerConnection(requireContext(), null);
        mediaScanner.connect();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops every video player when this page leaves the foreground, so playback does not
        // continue behind another tab or screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only an empty list triggers a load, so coming back keeps the loaded videos. The paging
        // state is reset to match a fresh first page.
        if (adapter.data.size() <= 0) {
            hasMore = true;
            page = 1;
            contentViewModel.loadVideoPosts(1, "");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The scanner connected with this view goes with it; the next view connects its own.
        mediaScanner.disconnect();
        mediaScanner = null;
    }

    /**
     * Names the file after the current time in the pattern yyyy-MM-dd-HH-mm-ss plus .mp4, so two
     * saves in the same second get the same name. The download outcome goes to VideoSaveCallback
     * along with the downloads directory and that name.
     */
    public static void saveVideo(VideoFragment videoFragment, String videoUrl) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String fileName = dateFormat.format(System.currentTimeMillis()) + ".mp4";
        FileDownloader.download(videoUrl, new VideoSaveCallback(videoFragment, StoragePaths.downloadsDir, fileName));
    }
}
