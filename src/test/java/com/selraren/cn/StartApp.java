package com.selraren.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.selraren.cn.page.launcher.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import request.RequestBuilder;
import stubserver.ApiServer;

/**
 * The host's part of the README's start command (not a test: run as
 * `mvn -q test -Dtest=StartApp -Dprivacy=agree|disagree|none`): starts the API stand-in on
 * loopback, points the app at it, launches LauncherActivity under Robolectric with the real App,
 * answers the privacy dialog by clicking its button, then prints the screen and writes it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        RequestBuilder.baseUrl = ApiServer.start(Integer.getInteger("port", 0));
        System.out.println("API stand-in: " + RequestBuilder.baseUrl);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        String answer = System.getProperty("privacy", "none");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && !answer.equals("none")) {
            dialog.findViewById(answer.equals("agree") ? R.id.txtConfirm : R.id.txtCancel).performClick();
            settle();
        }
        // Like the device, start each activity the current one starts, until none is started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle();
        }
        Dialog shownDialog = ShadowDialog.getLatestDialog();
        System.out.println("screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "")
                + (shownDialog != null && shownDialog.isShowing() ? " with a dialog" : ""));
        writePng(activity, shownDialog);
        ApiServer.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private static void writePng(Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PNG: " + out.getAbsolutePath());
    }
}
