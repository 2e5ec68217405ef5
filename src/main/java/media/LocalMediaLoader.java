package media;

import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 旧版的媒体库加载工具
 */
@Deprecated
public final class LocalMediaLoader {

    public android.content.Context appContext;
    public static final Uri externalFilesUri = MediaStore.Files.getContentUri("external");
    public boolean isAndroidQ;
    public com.luck.picture.lib.config.PictureSelectionConfig config;

    /**
     * 指定查询的列名
     */
    public static final String[] projection = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID
    };

    /**
     * Media type values for images and videos, as strings for use as query selection arguments.
     */
    public static final String[] mediaTypes = new String[]{
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public LocalMediaLoader(com.luck.picture.lib.PictureSelectorActivity activity) {
        appContext = activity.getApplicationContext();
        isAndroidQ = com.luck.picture.lib.tools.SdkVersionUtils.isQ();
        config = com.luck.picture.lib.config.PictureSelectionConfig.getInstance();
    }

    /**
     * 获取持续时间条件。
     */
    public final String getDurationCondition(long exMin) {
        // A maximum of 0 means no upper limit. For example, exMin 0, videoMinSecond 0 and videoMaxSecond 0 give "0 <
        // duration and duration <= 9223372036854775807". A lower bound of 1000 gives "1000 <=
        // duration ...", so the lower bound is exclusive only when it is 0.
        long videoMaxS = config.videoMaxSecond == 0 ? Long.MAX_VALUE : config.videoMaxSecond;
        return String.format(Locale.CHINA, "%d <%s duration and duration <= %d",
                Math.max(exMin, config.videoMinSecond),
                Math.max(exMin, config.videoMinSecond) == 0 ? "" : "=", videoMaxS);
    }

    /**
     * 获取或创建本地媒体文件夹
     *
     * @param folderPath         实际文件夹当前文件夹的路径
     * @param lastChildFileName  最后一个文件夹名或路径
     * @param localMediaFolders  当前文件的文件夹集合
     */
    public final LocalMediaFolder getOrCreateFolder(String folderPath
            , String lastChildFileName
            , ArrayList<LocalMediaFolder> localMediaFolders) {
        // When isFallbackVersion is false, folders are matched by lastChildFileName. Otherwise they are matched
        // by the name of folderPath's parent directory.
        if (!config.isFallbackVersion) {
            for (LocalMediaFolder folder : localMediaFolders) {
                // Media now finds the folder based on the folder name, but there may be problems with the folder name being the same
                // 媒体现在根据文件夹名称找到文件夹，但是文件夹名称相同可能会出现问题
                String name = folder.getName();
                // Folders with empty names never match, so a lookup for an empty name always
                // appends a new folder.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                if (name.equals(lastChildFileName)) {
                    return folder;
                }
            }
            LocalMediaFolder newFolder = new LocalMediaFolder();
            newFolder.setName(lastChildFileName);
            newFolder.setFirstImagePath(folderPath);
            // Adds to the caller's list, so later lookups find this folder.
            localMediaFolders.add(newFolder);
            return newFolder;
        }

        // Media is now searched by folder path, and the folder name still uses the system
        // setting, so it may be inconsistent with the folder name provided by the system
        // Media现在通过文件夹路径进行搜索，文件夹名称仍然使用系统
        // 设置，因此它可能与系统提供的文件夹名称不一致

        File parentFile = new File(folderPath).getParentFile();
        for (LocalMediaFolder folder : localMediaFolders) {
            String name = folder.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (parentFile != null && name.equals(parentFile.getName())) {
                return folder;
            }
        }
        LocalMediaFolder newFolder = new LocalMediaFolder();
        // A path with no parent directory gets an empty name. Empty names are skipped during
        // lookup, so each such call adds another folder.
        newFolder.setName(parentFile != null ? parentFile.getName() : "");
        newFolder.setFirstImagePath(folderPath);
        localMediaFolders.add(newFolder);
        return newFolder;
    }
}
