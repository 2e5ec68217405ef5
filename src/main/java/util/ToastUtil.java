package util;

import android.widget.Toast;

import com.selraren.cn.App;

public final class ToastUtil {
    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    /** A price in fen as yuan, e.g. 1990 as "19.9". */
    public static String formatPrice(Long fen) {
        return new java.math.BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
