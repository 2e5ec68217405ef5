/*
 * Row click handler that ProductAdapter creates for one position and its product. It reports the
 * product's vipCycle to the adapter's listener, then moves selectedPosition to this row and
 * rebinds every row.
 */
package app.order;

import android.view.View;

import com.selraren.cn.page.order.OrderActivity;

import com.alibaba.fastjson.JSONObject;

public final class VipCycleClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int position;
    public final JSONObject item;

    public VipCycleClickListener(ProductAdapter adapter, int position, JSONObject item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ProductAdapter.ProductSelectListener listener = adapter.listener;
        if (listener != null) {
            int vipCycle = item.getIntValue("vipCycle");
            listener.onSelect(position, vipCycle);
        }
        // notifyDataSetChanged rebinds the rows, and bindItem then reports the newly selected row
        // to the listener a second time.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
