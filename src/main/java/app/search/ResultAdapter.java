/*
 * Binds search result cards sized for two columns, with each card's height following the item's
 * own aspect ratio. Each card shows its title and a cover image loaded with Glide. Taps go to
 * ResultClickListener, which either asks for login or opens the video page.
 */
package app.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;

import base.BaseBindingAdapter;
import base.BindingHolder;
import com.alibaba.fastjson.JSONObject;
import util.ScreenUtil;

/**
 * 结果适配器
 */
public final class ResultAdapter extends BaseBindingAdapter<JSONObject> {

    /**
     * Half the screen width less 30 dp, set in the constructor. On 1080 px where 30 dp is 90 px,
     * (1080 − 90) / 2 = 495.
     */
    public int itemWidth = 0;

    @Override
    public void bindItem(BindingHolder holder, JSONObject item, int position) {
        ViewDataBinding viewDataBinding = holder.binding;
        AppCompatImageView imgView = viewDataBinding.getRoot().findViewById(R.id.imgView);
        CardView cardView = viewDataBinding.getRoot().findViewById(R.id.cardView);
        TextView txtTitle = viewDataBinding.getRoot().findViewById(R.id.txtTitle);
        ConstraintLayout layout = viewDataBinding.getRoot().findViewById(R.id.layout);

        // Height scales with the item's aspect ratio using integer math: height 1280 and width 720
        // give 1280 × 495 / 720 = 880. A width of 0 would throw ArithmeticException.
        int itemHeight = item.getInteger("height") * itemWidth / item.getInteger("width");
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        layout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams cardLayoutParams = cardView.getLayoutParams();
        // The card is inset 10 dp from the cell on each axis; at 3 px per dp, a 495 × 880 cell
        // gives a 465 × 850 card.
        cardLayoutParams.width = itemWidth - ScreenUtil.dp2px(context, 10.0F);
        cardLayoutParams.height = itemHeight - ScreenUtil.dp2px(context, 10.0F);
        cardView.setLayoutParams(cardLayoutParams);
        txtTitle.setText(item.getString("title"));

        com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(item.getString("videoCoverUrl"))
                .into(imgView);

        holder.itemView.setOnClickListener(new ResultClickListener(this, item));
    }

    public ResultAdapter(Context context) {
        super(context, R.layout.item_search_result_data);
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 30.0F)) / 2;
    }

    public ResultCallback listener;

    /**
     * 结果回调
     */
    public interface ResultCallback {}

}
