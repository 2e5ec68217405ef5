/*
 * Shows image posts in a vertical list that snaps to centre, loading them a page at a time. The
 * scroll listener and onResume call loadImagePosts with page, and page observers deliver the
 * results. Saving an image downloads it into the downloads folder. ImageSaveCallback then copies
 * it to DCIM and scans it through mediaScanner, which is connected for the life of the view.
 */
package app.content2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.selraren.cn.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.ListBaseBinding;
import app.observer.BaseBindingFragment;
import app.observer.FragmentDataObserver;
import app.observer.PageDataObserver;
import app.ui.PictureContentAdapter;
import download.FileDownloader;
import app.content.ContentViewModel;
import util.StoragePaths;

public class PictureFragment extends BaseBindingFragment<ListBaseBinding> {

    public ContentViewModel contentViewModel;
    public PictureContentAdapter adapter;
    /**
     * It is created and connected in initView, and disconnected and set to null in onDestroyView.
     * ImageSaveCallback skips the copy when it is null.
     */
    public MediaScannerConnection mediaScanner;
    public int page=1;
    /**
     * Read by PictureScrollListener, which only requests another page while this is true.
     */
    public boolean hasMore=true;
    public ClipboardManager clipboard;
    public ClipData clipData;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_content_picture;
    }

    @Override
    public final void initView() {
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        clipboard= (ClipboardManager)requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        SnapHelper snapHelper = new CenterSnapHelper();
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any old one is cleared first.
        binding.recycleView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.recycleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);

        adapter=new PictureContentAdapter(requireContext());

        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);

        //设置监听器
        adapter.listener=new PictureActionCallback(this);

        binding.recycleView.addOnScrollListener(new PictureScrollListener(this));

        contentViewModel.repository.imageListResults.observe(this, new PageDataObserver(2,this));
        // Refresh results go to a separate observer, FragmentDataObserver kind 3.
        contentViewModel.repository.refreshResults.observe(this, new FragmentDataObserver(3,this));

        // With a null client, no scan-completed callback is received; scanFile is only used after
        // connect.
        mediaScanner = new MediaScannerConnection(requireContext(), null);
        mediaScanner.connect();
    }

    @Override
    public final void onResume() {
        super.onResume();
        //如果没有数据，重新初始化数据
        if(adapter.data.size()<=0){
            //重新加载数据
            hasMore=true;
            page=1;
            contentViewModel.loadImagePosts(page, "");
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
     * The file name is the current local time formatted with dashes plus .jpg, such as
     * yyyy-MM-dd-HH-mm-ss.jpg. Two saves started within the same second therefore get the same
     * name. The download goes to the downloads folder, and ImageSaveCallback then copies it into
     * DCIM.
     */
    public static void savePicture(PictureFragment fragment, String url) {
        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        FileDownloader.download(url, new ImageSaveCallback(fragment,StoragePaths.downloadsDir, dateFormat.format(System.currentTimeMillis()) + ".jpg"));
    }

}
