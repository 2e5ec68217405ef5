/*
 * Binds product JSON objects into order product item views and keeps track of one selected
 * position. Each bind fills in the title, the formatted price, an optional cycle suffix and a
 * per-day price. It picks a checked or unchecked background by comparing the row's position with
 * selectedPosition, and it installs a VipCycleClickListener on the row. Binding the selected row
 * also reports it to the listener, so the selection is announced again every time that row is
 * drawn.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;

import com.alibaba.fastjson.JSONObject;
import util.ToastUtil;
import base.BaseBindingAdapter;
import base.BindingHolder;

public final class ProductAdapter extends BaseBindingAdapter {
    public ProductSelectListener listener;
    /**
     * Starts at 0, so the first product is shown as selected and is reported on its first bind.
     */
    public int selectedPosition = 0;
    public Context context = null;

    public interface ProductSelectListener { void onSelect(int position, int vipCycle); }

    public ProductAdapter(Context context) {
        super(context, R.layout.item_order_product);
        this.context = context;
    }

    @Override
    public final void bindItem(BindingHolder holder, Object item, final int position) {

        ConstraintLayout layout;
        ImageView imgSpecialOffer;
        TextView textViewTitle;
        TextView textViewPrice;
        TextView textViewVipCycleStr;
        TextView textViewDetail;

        JSONObject product = (JSONObject) item;
        ViewDataBinding itemBinding = holder.binding;

        layout = itemBinding.getRoot().findViewById(R.id.layout);
        imgSpecialOffer = itemBinding.getRoot().findViewById(R.id.imgSpecialOffer);
        textViewTitle = itemBinding.getRoot().findViewById(R.id.txtTitle);
        textViewPrice = itemBinding.getRoot().findViewById(R.id.txtPrice);
        textViewVipCycleStr = itemBinding.getRoot().findViewById(R.id.txtVipCycleStr);
        textViewDetail = itemBinding.getRoot().findViewById(R.id.txtDetail);

        // getInteger returns null when vipCycle is missing, so that case is checked first; only
        // cycle 5 shows the special-offer badge.
        if (product.getInteger("vipCycle") != null
                && product.getInteger("vipCycle").intValue() == 5) {
            imgSpecialOffer.setVisibility(View.VISIBLE);
        } else {
            imgSpecialOffer.setVisibility(View.GONE);
        }

        if (selectedPosition == position) {
            layout.setBackground(context.getResources().getDrawable(R.mipmap.icon_product_check_true_bg));
        } else {
            layout.setBackground(context.getResources().getDrawable(R.mipmap.icon_product_check_false_bg));
        }

        textViewTitle.setText(product.getString("productName"));
        textViewPrice.setText(ToastUtil.formatPrice(product.getLong("payPrice")));

        if (product.getString("vipCycleStr") == null) {
            textViewVipCycleStr.setVisibility(View.GONE);
        } else {
            textViewVipCycleStr.setVisibility(View.VISIBLE);
            // For example, a vipCycleStr of "month" is shown as "/month" after the price.
            textViewVipCycleStr.setText("/" + product.getString("vipCycleStr"));
        }
        // The per-day price goes through the same formatPrice as payPrice and is wrapped in fixed
        // leading and trailing text.
        textViewDetail.setText(new StringBuilder().append("每天仅").append(ToastUtil.formatPrice(product.getLong("pricePerDay"))).append("元").toString());

        layout.setOnClickListener(new VipCycleClickListener(this, position, product));

        if (listener != null && selectedPosition == position) {
            // getIntValue gives 0 when vipCycle is missing, unlike the getInteger check above.
            int vipCycle = product.getIntValue("vipCycle");
            listener.onSelect(position, vipCycle);
        }
    }
}
