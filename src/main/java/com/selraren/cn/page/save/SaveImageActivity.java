/*
 * Shows the image whose location arrives in the "imagePath" intent extra, and offers to save it to
 * the downloads directory as a timestamped .jpg. onCreate first inflates the binding, then
 * connects a media scanner, loads the image with Glide and hands the back and save buttons to
 * listener objects that receive this activity. saveImage is static and takes the activity
 * explicitly. The scanner is connected in onCreate and disconnected in onDestroy.
 */
package com.selraren.cn.page.save;

import android.media.MediaScannerConnection;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.SaveBaseBinding;
import download.FileDownloader;
import app.save.SaveImageBackListener;
import app.save.SaveImagePermissionListener;
import app.save.SaveImageTask;

import com.selraren.cn.R;
import com.selraren.cn.base.YsBaseActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import util.StoragePaths;

public class SaveImageActivity extends YsBaseActivity {

    public SaveBaseBinding binding;
    public MediaScannerConnection mediaScanner;
    /**
     * Starts empty, but onCreate replaces it with the intent extra, which is null when the extra
     * is absent.
     */
    public String imagePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_image);
        // A null client means this activity gets no connect or scan-completed callbacks from the
        // scanner.
        mediaScanner = new MediaScannerConnection(this, null); // create media scanner
        mediaScanner.connect();
        imagePath = getIntent().getStringExtra("imagePath");
        com.bumptech.glide.Glide.with(this).asDrawable().load(imagePath).into(binding.imageView);
        binding.imgBack.setOnClickListener(new SaveImageBackListener(this));
        binding.txtSave.setOnClickListener(new SaveImagePermissionListener(this));
    }

    public static void saveImage(SaveImageActivity activity, String imagePath) {
        // The file name is local time to the second, so a save at 14:05:09 ends in
        // "-14-05-09.jpg", and two saves in the same second get the same name.
        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        FileDownloader.download(imagePath, new SaveImageTask(activity, StoragePaths.downloadsDir, dateFormat.format(System.currentTimeMillis()) + ".jpg"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The scanner connected in onCreate is released with the screen.
        mediaScanner.disconnect();
        mediaScanner = null;
    }

}
