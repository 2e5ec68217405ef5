package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayInputStream;

import com.alipay.sdk.m.p.a;

/**
 * 位图加载器，从编码字符串解码位图
 */
public final class BitmapLoader {
    /**
     * 将编码字符串解码为BitmapDrawable
     * @param activity Activity实例
     * @param encoded 图片数据的编码字符串
     * @return 解码得到的BitmapDrawable，出错时为null
     */
    public static BitmapDrawable loadBitmapDrawable(Activity activity, String encoded) {
        // Stays null if decoding or wrapping throws, so callers get null on any failure rather
        // than an exception.
        BitmapDrawable drawable = null;

        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(a.a(encoded));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 源图按480dpi处理
            options.inDensity = 480;
            // 缩放到设备的实际密度
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            // BitmapFactory scales by inTargetDensity/480 here, so a 480-pixel-wide image decodes
            // 240 wide on a 240dpi device.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);

            drawable = new BitmapDrawable(activity.getResources(), bitmap);
        } catch (Throwable ex) {
            // 出错时返回已得到的结果
        } finally {
            // in is still null if decoding the string threw, so close is skipped.
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                    // 关闭失败时忽略
                }
            }
        }
        return drawable;
    }
}
