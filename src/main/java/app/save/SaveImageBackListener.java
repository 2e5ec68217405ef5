package app.save;

import android.view.View;

import com.selraren.cn.page.save.SaveImageActivity;

public final class SaveImageBackListener implements View.OnClickListener {// 뒤로 버튼 클릭 시 onBackPressed 호출.

    public final SaveImageActivity activity;

    public SaveImageBackListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
