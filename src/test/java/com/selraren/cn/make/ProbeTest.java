package com.selraren.cn.make;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static int probeMsX(String s) { return MakeVideoTest.probeMs(s); }
    static int probeMs(String src) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", src).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            return (int) (Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            throw new RuntimeException(src, e);
        }
    }

    @Test
    public void probe() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                java.lang.reflect.Field f = ds.getClass().getDeclaredField("dataSource");
                f.setAccessible(true);
                String src = (String) f.get(ds);
                System.out.println("PROBE media " + src);
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(probeMs(src), 0);
                info.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                return info;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        org.robolectric.Robolectric.setupContentProvider(DeviceMedia.class, "media");
        java.io.File mine = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "mine.mp4");
        mine.getParentFile().mkdirs();
        new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=s=320x240:d=3:r=25", "-f", "lavfi", "-i", "sine=frequency=300:duration=3", "-c:v", "libx264", "-c:a", "aac", "-shortest", mine.getPath()).inheritIO().start().waitFor();
        DeviceMedia.videos.put("mine", mine);
        AppTestSupport.startServer();
        String token = AppTestSupport.logIn("13800000001");
        AppTestSupport.becomeMember(token);
        MakeVideoActivity a = Robolectric.buildActivity(MakeVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeVideoActivity.class).putExtra("videoId", 101)).setup().get();
        AppTestSupport.waitFor(() -> !a.videoPath.isEmpty());
        System.out.println("PROBE videoPath=" + a.videoPath + " title=" + a.binding.titleText.getText() + " state=" + a.binding.videoPlayer.state + " dur=" + a.binding.videoPlayer.getDuration());
        long t0 = System.currentTimeMillis();
        System.out.println("PROBE direct " + probeMs(a.videoPath) + " in " + (System.currentTimeMillis() - t0));
        a.binding.videoPlayer.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        for (int i = 0; i < 4; i++) {
            Thread.sleep(200);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            android.media.MediaPlayer mp = ((cn.jzvd.JZMediaSystem) a.binding.videoPlayer.mediaInterface).mediaPlayer;
            System.out.println("PROBE loop state=" + a.binding.videoPlayer.state + " mp=" + (mp == null ? null : shadowOf(mp).getState()));
        }
        AppTestSupport.waitFor(() -> a.binding.videoPlayer.state == Jzvd.STATE_PLAYING);
        System.out.println("PROBE state=" + a.binding.videoPlayer.state + " dur=" + a.binding.videoPlayer.getDuration());
        a.binding.cropButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("PROBE dialog=" + d);
        d.findViewById(R.id.txtExtractAudio).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("PROBE next=" + next);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        System.out.println("PROBE grid items=" + grid.getAdapter().getItemCount() + " children=" + grid.getChildCount());
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        System.out.println("PROBE children=" + grid.getChildCount());
        grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        AppTestSupport.waitFor(() -> !a.sourcePath.isEmpty());
        System.out.println("PROBE source=" + a.sourcePath + " audio=" + a.audioFilePath);
        AppTestSupport.waitFor(() -> new java.io.File(a.audioFilePath).exists() && ShadowDialog.getLatestDialog() instanceof app.dialog.AudioClipDialog);
        System.out.println("PROBE clip dialog dur=" + ((app.dialog.AudioClipDialog) ShadowDialog.getLatestDialog()).durationSeconds);
    }
}
