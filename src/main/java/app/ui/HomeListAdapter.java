package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import util.ScreenUtil;

import com.alibaba.fastjson.JSONObject;

import base.BaseBindingAdapter;
import base.BindingHolder;

/**
 * Two-column grid of cards whose height follows each item's aspect ratio.
 */
public final class HomeListAdapter extends BaseBindingAdapter<JSONObject> {
    public int itemWidth = 0;
    public HomeListener listener;
    public HomeListAdapter(Context context) {
        super(context, R.layout.item_home_list_data);
        // Halves the screen width minus 30dp of total spacing: for 1080px at density 3, (1080 -
        // 90) / 2 = 495.
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 30.0F)) / 2;
    }

    @Override
    public void bindItem(BindingHolder holder, JSONObject data, int position) {
        JSONObject item = (JSONObject) data;
        ViewDataBinding binding = holder.binding;
        AppCompatImageView imgView = binding.getRoot().findViewById(R.id.imgView);
        CardView cardView = binding.getRoot().findViewById(R.id.cardView);
        TextView txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        ConstraintLayout layout = binding.getRoot().findViewById(R.id.layout);

        // The multiplication comes before the division so integer math keeps precision: 495 * 1280
        // / 720 = 880. A missing value or zero width throws.
        int height = itemWidth * item.getInteger("height") / item.getInteger("width");
        // 调整布局的参数
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = height;
        layout.setLayoutParams(layoutParams);

        // 动态调整 CardView 的大小
        ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
        // The card is 10dp smaller than its container in both directions, leaving a margin around
        // it.
        cardParams.width = itemWidth - ScreenUtil.dp2px(context, 10.0F);
        cardParams.height = height - ScreenUtil.dp2px(context, 10.0F);
        cardView.setLayoutParams(cardParams);

        txtTitle.setText(item.getString("title"));
        com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(item.getString("videoCoverUrl"))
                .into(imgView);

        holder.itemView.setOnClickListener(new HomeItemClickListener(this, item));
    }

    public  interface HomeListener {
    }
}
