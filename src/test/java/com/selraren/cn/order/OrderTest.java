/*
 * Drives OrderActivity against ApiServer. setUp logs a fresh user in, keeps the token and waits
 * for three products. A test selects a product row and a pay mode, then clicks imgToBuyVip, and
 * checks the toast, the last order the server recorded and the LoginInfo preference. The WeChat
 * test wraps wxApi in a proxy to capture the PayReq. It feeds payment answers in through
 * WXPayEntryActivity, as the payment app would. The auto-renew product adds an agreement step,
 * handled by AutoPayDialog or by the agreement checkbox.
 */
package com.selraren.cn.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.order.OrderActivity;
import com.selraren.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.AutoPayDialog;
import order.listener.WxPayThread;
import stubserver.ApiServer;
import util.PreferenceStore;

/** The order screen: products from the stand-in, buying with each pay mode, auto-renew, the result. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private String token;
    private OrderActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // The token identifies this user's latest order when the WeChat test marks it paid on the
        // server.
        token = AppTestSupport.logIn("13800000009");
        activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The products load asynchronously. Every test reads rows by position, so it must wait
        // until all three are in the adapter.
        AppTestSupport.waitFor(() -> activity.productAdapter.getItemCount() == 3);
    }

    private View row(int position) {
        // This returns a NullPointerException for any position not yet bound by a layout pass.
        return activity.binding.recycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JSONObject lastOrder() {
        JSONArray orders = ApiServer.orders();
        // Returns null when no order exists, which the tests use to prove nothing was bought.
        // Otherwise it returns the last entry, the most recent order.
        return orders.isEmpty() ? null : orders.getJSONObject(orders.size() - 1);
    }

    private static String memberStatus() {
        // LoginInfo is stored as a JSON string, and the membership label is read from it.
        return JSON.parseObject((String) PreferenceStore.getPreference("", "LoginInfo")).getString("memberStatusStr");
    }

    private void buyAndWaitForToast() {
        // Clearing the toasts first means the wait ends on a toast from this purchase, not on one
        // left over from an earlier step.
        ShadowToast.reset();
        activity.binding.imgToBuyVip.performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void productsShowWithPricesFromTheStandIn() {
        View first = row(0);
        assertEquals("永久会员", text(first, R.id.txtTitle));
        assertEquals("99", text(first, R.id.txtPrice));
        assertEquals("/永久", text(first, R.id.txtVipCycleStr));
        assertEquals("每天仅0.03元", text(first, R.id.txtDetail));
        // Only the first product carries the special-offer badge; the second checks that it is
        // gone there.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgSpecialOffer).getVisibility());
        assertEquals("18", text(row(1), R.id.txtPrice));
        assertEquals(View.GONE, row(1).findViewById(R.id.imgSpecialOffer).getVisibility());
        // The first product (vipCycle 5) is selected: its cycle tip and mark show, WeChat is the default.
        assertEquals(View.VISIBLE, activity.binding.layout1.getVisibility());
        assertEquals("不限次数", activity.binding.markText.getText().toString());
        assertTrue(activity.binding.checkboxWechat.isChecked());
    }

    @Test
    public void alipayRunsPreOrderAndPayOrderAndEndsUnpaid() {
        // Row 2 is product 1003. Selecting it changes the mark text before the pay mode is
        // switched.
        row(2).performClick();
        assertEquals("限3次", activity.binding.markText.getText().toString());
        activity.binding.layoutPayAli.performClick();
        assertTrue(activity.binding.checkboxAli.isChecked());

        buyAndWaitForToast();
        // The real Alipay SDK answers without a payment app (a repeated request or a failed one,
        // depending on its clock); either way the order stays unpaid.
        assertTrue(java.util.Arrays.asList("支付异常，请联系客服", "系统异常").contains(ShadowToast.getTextOfLatestToast()));
        // Whichever toast came, the order was created on the server for product 1003 through
        // alipay and is still UNPAID.
        JSONObject order = lastOrder();
        assertEquals(1003L, order.getLongValue("productId"));
        assertEquals("alipay", order.getString("payChannel"));
        assertEquals("UNPAID", order.getString("status"));
        // An unpaid order leaves the stored membership label unchanged.
        assertEquals("未开通", memberStatus());
    }

    @Test
    public void wechatPaySendsPayReqAndSuccessRefreshesMembership() {
        List<PayReq> sent = new CopyOnWriteArrayList<>();
        IWXAPI real = activity.wxApi;
        // The proxy forwards every call to the real API. Along the way it records each PayReq
        // given to sendReq, so the request still reaches the SDK as before.
        activity.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((PayReq) args[0]);
                    return method.invoke(real, args);
                });
        activity.binding.imgToBuyVip.performClick();
        // The request is sent from a separate thread, so this waits until the proxy has seen it.
        AppTestSupport.waitFor(() -> !sent.isEmpty());
        // The thread that sent the request ends once it has.
        AppTestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof WxPayThread));

        JSONObject data = activity.viewModel.results.wechatResult.getValue().getJSONObject("data");
        // Each signing field of the PayReq must equal the server's wechatResult data. appId and
        // packageValue are fixed values.
        PayReq req = sent.get(0);
        assertEquals("wxstubapp", req.appId);
        assertEquals(data.getString("partnerId"), req.partnerId);
        assertEquals(data.getString("prepayId"), req.prepayId);
        assertEquals(data.getString("nonceStr"), req.nonceStr);
        assertEquals(data.getString("timeStamp"), req.timeStamp);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(data.getString("sign"), req.sign);
        JSONObject order = lastOrder();
        assertEquals("wechat", order.getString("payChannel"));
        assertEquals("UNPAID", order.getString("status"));

        // The payment app's success answer, after the server has seen the payment.
        assertTrue(ApiServer.markOrderPaid(ApiServer.latestOrderNoOf(token)));
        // errCode 0 is the success answer.
        deliverWechatAnswer(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper clock by 3 s runs delayed work, such as the screen closing
        // after success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppTestSupport.waitFor(() -> activity.isFinishing());
        JSONObject info = JSON.parseObject((String) PreferenceStore.getPreference("", "LoginInfo"));
        // The refreshed login info now marks a forever VIP and a status other than the
        // not-yet-member label.
        assertTrue(info.getBooleanValue("isForeverVip"));
        assertFalse("未开通".equals(info.getString("memberStatusStr")));
    }

    private void deliverWechatAnswer(int errCode) {
        // Only create() is run: the test calls onResp itself, standing in for the SDK's callback.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        // Idling runs the posted work; the entry screen must close itself after any answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledWechatAnswerSaysFailedAndRefreshesNothing() {
        // -2 is the SDK's user-cancel error code.
        deliverWechatAnswer(-2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even 3 s later the order screen stays open, and membership is not refreshed.
        assertFalse(activity.isFinishing());
        assertEquals("未开通", memberStatus());
    }

    @Test
    public void autoRenewProductForcesAlipayAndAsksForTheAgreement() {
        // Row 1 is the auto-renew product 1002. Selecting it hides WeChat, shows the agreement,
        // forces Alipay and sets selectedType to 1.
        row(1).performClick();
        assertEquals(View.GONE, activity.binding.layoutPayWechat.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.agreementLayout.getVisibility());
        assertTrue(activity.binding.checkboxAli.isChecked());
        assertEquals(1, activity.selectedType);

        // Without the agreement ticked, the buy button only opens AutoPayDialog, and no order
        // exists yet.
        activity.binding.imgToBuyVip.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AutoPayDialog && dialog.isShowing());
        assertNull(lastOrder());

        ShadowToast.reset();
        // Confirming in the dialog ticks the agreement, closes the dialog and carries on with the
        // purchase.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.binding.agreementCheck.isChecked());
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        JSONObject order = lastOrder();
        assertEquals(1002L, order.getLongValue("productId"));
        assertEquals("alipay", order.getString("payChannel"));
        assertEquals("UNPAID", order.getString("status"));
    }

    @Test
    public void tickedAgreementBuysWithoutTheDialogAndClosingTheDialogBuysNothing() {
        row(1).performClick();
        activity.binding.imgToBuyVip.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog without buying. Idling flushes posted work so that a stray
        // order would show.
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lastOrder());

        // Ticking the checkbox directly sets agreementChecked, so the next purchase skips the
        // dialog.
        activity.binding.agreementCheck.performClick();
        assertTrue(activity.agreementChecked);
        buyAndWaitForToast();
        // Only the one dialog from the cancelled attempt was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AutoPayDialog).count());
        assertEquals(1002L, lastOrder().getLongValue("productId"));
    }

    @Test
    public void purchaseWithNoProductLeavesNoSpinner() {
        // With no products, neither the button nor the static startPurchase call may leave the
        // loading dialog showing or create an order.
        activity.productAdapter.clear();
        activity.binding.imgToBuyVip.performClick();
        OrderActivity.startPurchase(activity);
        assertFalse(activity.loadingDialog.isShowing());
        assertNull(lastOrder());
    }

    @Test
    public void refusedPreOrderShowsTheServerMessage() {
        // A token the server refuses makes the pre-order fail. The server's message is shown as
        // the toast, no order is made and the spinner is dismissed.
        PreferenceStore.putPreference("expired-token", "token");
        buyAndWaitForToast();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(lastOrder());
        assertFalse(activity.loadingDialog.isShowing());
    }
}
