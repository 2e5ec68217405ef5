/*
 * Binds a NestedScrollView root and nineteen mapped views into a 20-slot array. Fourteen of them
 * go to VipBaseBinding, and the other five, a CardView and four LinearLayouts, are cast into
 * constructor locals. The public constructor maps the tree once; the private one fills the
 * superclass, clears the root's tag, stores this binding on the root and marks it dirty before
 * asking for a rebind. executeBindings then clears dirtyFlags, and hasPendingBindings reads it
 * under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selraren.cn.R;
import com.selraren.cn.jzvd.MyJzvdStd;

public final class VipBinding extends VipBaseBinding  {

    /**
     * Indices run from 1 to 19 in put order. Slot 0 is reserved for the root, which is why 20
     * slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.jzvdStd, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.rl_agreement_check, 5);
        sViewsWithIds.put(R.id.agreement_check, 6);
        sViewsWithIds.put(R.id.tv_read, 7);
        sViewsWithIds.put(R.id.ll_pay, 8);
        sViewsWithIds.put(R.id.layoutPayWechat, 9);
        sViewsWithIds.put(R.id.checkboxWechat, 10);
        sViewsWithIds.put(R.id.layoutPayAli, 11);
        sViewsWithIds.put(R.id.checkboxAli, 12);
        sViewsWithIds.put(R.id.imgToBuyVip, 13);
        sViewsWithIds.put(R.id.txtPrivacy, 14);
        sViewsWithIds.put(R.id.layout1, 15);
        sViewsWithIds.put(R.id.layout2, 16);
        sViewsWithIds.put(R.id.txtMark, 17);
        sViewsWithIds.put(R.id.layout3, 18);
        sViewsWithIds.put(R.id.layout4, 19);
    }
    public long dirtyFlags = -1L;

    public VipBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 20, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VipBinding(View root, Object[] bindings) {
        // Some field names differ from their ids: agreementLayout comes from rl_agreement_check at
        // 5, readText from tv_read at 7, markText from txtMark at 17 and privacyText from
        // txtPrivacy at 14. Arguments follow the superclass parameter order, not slot order; for
        // example checkboxAli (12) comes before checkboxWechat (10).
        super(root
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (MyJzvdStd) bindings[2]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[14]);
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[1];
        android.widget.LinearLayout layout2 = (android.widget.LinearLayout) bindings[16];
        android.widget.LinearLayout layout3 = (android.widget.LinearLayout) bindings[18];
        android.widget.LinearLayout layout4 = (android.widget.LinearLayout) bindings[19];
        android.widget.LinearLayout llPay = (android.widget.LinearLayout) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Lets the library return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true, both this 1 and the initial -1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
