/*
 * Stand-in for the accessor R8 made in the app's build for JZVD 7.7.0's private
 * JzvdStd.lambda$clickClarity$0(LinearLayout, View) (the clarity item click). The served JzvdStd
 * keeps it private, so the accessor here throws: only the member
 * app/ui/callback/ViewClickListener calls.
 */
package cn.jzvd;

import android.view.View;
import android.widget.LinearLayout;

public final class JzvdStdLambdas {
    public static void clickClarity(JzvdStd jzvdStd, LinearLayout layout, View view) {
        throw new UnsupportedOperationException("JzvdStd.lambda$clickClarity$0 is private");
    }
}
