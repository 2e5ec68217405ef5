/*
 * Binds search keywords into fixed-width cells and routes each tap through a KeywordClickListener
 * to the adapter's OnKeywordClickListener, which may be set at any time after construction.
 */
package app.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;
import util.ScreenUtil;

/**
 * 搜索关键字适配器
 */
public final class KeywordAdapter extends BaseBindingAdapter<String> {

    /**
     * Computed once in the constructor as a quarter of the screen width less 55 dp. On a 1080 px
     * screen where 55 dp is 165 px, (1080 − 165) / 4 = 228, because integer division drops the
     * fraction.
     */
    public int itemWidth = 0;

    @Override
    public void bindItem(BindingHolder holder, String keyword, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        LinearLayout layout = viewDataBinding.getRoot().findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = itemWidth;
        layout.setLayoutParams(layoutParams);

        TextView txtSearchKey = viewDataBinding.getRoot().findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(keyword);
        layout.setOnClickListener(new KeywordClickListener(this, keyword));
    }

    public KeywordAdapter(Context context) {
        super(context, R.layout.item_search_content_key_words);
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 55.0F)) / 4;
    }

    public OnKeywordClickListener listener;

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }

}
