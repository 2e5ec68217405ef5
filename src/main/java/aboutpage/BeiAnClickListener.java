package aboutpage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selraren.cn.page.about.AboutUsActivity;

/** The record-number link: opens the ICP filing site in the browser. */
public final class BeiAnClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public BeiAnClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
    }
}
