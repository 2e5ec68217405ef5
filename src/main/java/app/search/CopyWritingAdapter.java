/*
 * Binds each JSON item's "content" text into a copy-writing row and gives its copy icon a
 * CopyTextListener that holds this adapter and that item.
 */
package app.search;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;
import com.alibaba.fastjson.JSONObject;

/**
 * 文案适配器
 */
public final class CopyWritingAdapter extends BaseBindingAdapter<JSONObject> {

    @Override
    public void bindItem(BindingHolder holder, JSONObject item, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        TextView txtCopyWriting = viewDataBinding.getRoot().findViewById(R.id.txtCopyWriting);
        ImageView imgCopy = viewDataBinding.getRoot().findViewById(R.id.imgCopy);
        txtCopyWriting.setText(item.getString("content"));
        // Each bind sets a fresh listener and replaces the one left on a recycled holder, so the
        // icon always copies the row now shown.
        imgCopy.setOnClickListener(new CopyTextListener(this, item));
    }

    public CopyWritingAdapter(Context context) {
        super(context, R.layout.item_search_copy_writing);
    }

    /**
     * Stays null until set from outside; while null, copy taps do nothing.
     */
    public CopyWritingCallback listener;

    /**
     * 复制回调
     */
    public interface CopyWritingCallback {}

}
