package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveVideoActivity;

public final class SaveVideoBackListener implements View.OnClickListener {// 뒤로 버튼 클릭 시 onBackPressed 호출.

    public final SaveVideoActivity activity;

    public SaveVideoBackListener(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
