package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import com.alibaba.fastjson.JSONObject;

import base.BaseBindingAdapter;
import base.BindingHolder;

/**
 * Lists copy-writing items, each showing its "content" text and a copy icon.
 */
public final class CopyContentAdapter extends BaseBindingAdapter<JSONObject> {
    public CopyListener listener;
    public CopyContentAdapter(Context context) {
        super(context, R.layout.item_content_copy_writing);
    }
    @Override
    public void bindItem(final BindingHolder holder, JSONObject data, int position) {
        JSONObject item = (JSONObject) data;
        ViewDataBinding binding = holder.binding;
        TextView txtCopyWriting = binding.getRoot().findViewById(R.id.txtCopyWriting);
        ImageView imgCopy = binding.getRoot().findViewById(R.id.imgCopy);
        txtCopyWriting.setText(item.getString("content"));

        // A new listener is attached on every bind because holders are recycled and must point to
        // the current item.
        imgCopy.setOnClickListener(new CopyClickListener(this, item));
    }

    /**
     * Empty marker type; the click handlers cast it to CopyWritingCallback.
     */
    public  interface CopyListener {
    }
}
