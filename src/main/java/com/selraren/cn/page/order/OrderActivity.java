/*
 * Membership purchase screen. onCreate subscribes shared observer classes, each with a different
 * int argument, to the product list, pre-order, two payment-mode results, user info, and a
 * "payResult" event-bus channel; it then wires the top video, the horizontal product list and the
 * pay-mode and purchase listeners. Every onResume requests the product list again, and
 * ProductListCallback writes the reply into `viewModel.results`, where the observer registered in
 * onCreate picks it up. Choosing a product runs the select listener, then selectProduct, then
 * updateCheckState, which uses `selectedType` to highlight one pay mode. payHandler turns payment
 * result text into toasts and, after showLoading, refreshes user info.
 */
package com.selraren.cn.page.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.CallHelpers;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;


import okhttp3.RequestBody;
import okhttp3.MediaType;

import app.binding.VipBaseBinding;

import request.RequestBuilder;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.R;
import com.selraren.cn.page.web.WebViewActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.base.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.dialog.LoadingDialog;

import app.pay.event.IntBox;

import java.util.HashMap;

import listener.SwitchClickListener;

import app.login.LoginViewModel;

import order.OrderService;
import order.OrderViewModel;
import order.ProductListCallback;

import order.listener.AgreementClickListener;
import order.listener.BackClickListener;
import order.listener.ClickDispatcher;
import order.listener.OrderDataObserver;
import order.listener.PayModeWechatClickListener;
import order.listener.PayModeWechatCheckboxClickListener;
import order.listener.PayModeAlipayClickListener;
import order.listener.PayModeAlipayCheckboxClickListener;
import order.listener.PaymentResultObserver;
import order.listener.PurchaseClickListener;

import app.order.ProductAdapter;

import analytics.Analytics;

import app.rx.ResultSubscriber;

import util.SignedHeaders;

import util.ToastUtil;

public class OrderActivity extends BaseActivity {

    public String tag = "OrderActivity";
    public VipBaseBinding binding;
    public OrderViewModel viewModel;
    public ProductAdapter productAdapter;

    public IWXAPI wxApi;

    public LoadingDialog loadingDialog;

    public LoginViewModel loginViewModel;
    public static final int DEFAULT_POSITION = 0;
    /**
     * 0 highlights layoutPayWechat and checks checkboxWechat, and 1 highlights layoutPayAli; any
     * other value makes updateCheckState change nothing.
     */
    public int selectedType = 0;


    public boolean agreementChecked;
    /**
     * Message code 1 carries a payment result whose text is matched, and code 8000 is posted by
     * showLoading; that 8000 is unrelated to the "resultStatus={8000}" text checked under code 1.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // The checks run in order and the first matching token wins; a null
                        // `msg.obj` throws and lands in the catch, which shows the same generic
                        // message as an unmatched status.
                        if (msg.obj.toString().contains("resultStatus={9000}")) {//订单支付成功
                            ToastUtil.show("支付完成");
                            // Success does not close the screen; showLoading blocks the UI and
                            // schedules the user-info refresh.
                            showLoading();
                        } else if (msg.obj.toString().contains("resultStatus={8000}")) {//正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            ToastUtil.show("支付等待中");
                            // Only the pending status leaves the screen, so failures and
                            // cancellations keep the user on the order page to try again.
                            onBackPressed();
                        } else if (msg.obj.toString().contains("resultStatus={4000}")) {//订单支付失败
                            ToastUtil.show("系统异常");
                        } else if (msg.obj.toString().contains("resultStatus={6001}")) {//用户中途取消
                            ToastUtil.show("用户中途取消");
                        } else if (msg.obj.toString().contains("resultStatus={6002}")) {//网络连接出错
                            ToastUtil.show("网络连接出错");
                        } else {
                            ToastUtil.show("支付异常，请联系客服");
                        }
                    } catch (Exception e) {
                        ToastUtil.show("支付异常，请联系客服");
                    }

                    break;
                case 8000:
                    loginViewModel.refreshUserInfo();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The int argument tells each shared observer class which source it is watching, so the
        // same class handles the product list, the payment-mode replies and user info.
        viewModel.results.productListResult.observe(this, new OrderDataObserver(this, 0));
        viewModel.results.preOrderResult.observe(this, new PaymentResultObserver(this, 1));
        viewModel.results.wechatResult.observe(this, new OrderDataObserver(this, 1));
        viewModel.results.alipayResult.observe(this, new PaymentResultObserver(this, 2));
        loginViewModel.repository.userInfoResult.observe(this, new OrderDataObserver(this, 2));

        // Only set up here; playback starts from onResume after a one-second delay.
        binding.jzvdStd.setUp("https://cdn.media.example/showOff/appdata/vip_page_top.mp4", "");

        setupProductList();

        binding.layoutPayWechat.setOnClickListener(new PayModeWechatClickListener(this));

        binding.layoutPayAli.setOnClickListener(new PayModeAlipayClickListener(this));

        binding.checkboxWechat.setOnClickListener(new PayModeWechatCheckboxClickListener(this));

        binding.checkboxAli.setOnClickListener(new PayModeAlipayCheckboxClickListener(this));
        //点击购买
        binding.imgToBuyVip.setOnClickListener(new PurchaseClickListener(this));
        binding.imgBack.setOnClickListener(new BackClickListener(this));
        //已阅读并同意《会员购买协议》和《自动续费协议》
        binding.privacyText.setOnClickListener(new AgreementClickListener(this));
        // Applies the initial `selectedType` of 0, so the layoutPayWechat option starts
        // highlighted and checked.
        updateCheckState();

        // Bound to this activity's lifecycle, so payment results posted on "payResult" arrive only
        // while the screen is active and stop after it is destroyed.
        LiveEventBus
            .get("payResult", IntBox.class)
            .observe(this, new PaymentResultObserver(this, 0));

    }

    /**
     * Static, and works on the passed activity. An empty list or an out-of-range selection throws,
     * and the catch closes the dialog again.
     */
    public static void startPurchase(OrderActivity activity) {
        try {
            if (activity.loadingDialog == null) {
                activity.loadingDialog = new LoadingDialog(activity);
            }
            activity.loadingDialog.showWithAnimation();
            ProductAdapter adapter = activity.productAdapter;
            // The selected item's productId is turned into a String by concatenation, for example
            // 1024 becomes "1024", before the pre-order request.
            String productId = "" + ((JSONObject) adapter.data.get(adapter.selectedPosition)).getLong("productId");
            activity.viewModel.requestPreOrder(productId);
        } catch (Exception e) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * `get(position)` throws if the position is outside the adapter's data. A purchaseType of 3
     * forces the layoutPayAli option, hides layoutPayWechat and shows the agreement row. Any other
     * type shows layoutPayWechat again but leaves `selectedType` as it was, so a user coming back
     * from a type-3 item stays on the ali option.
     */
    public final void selectProduct(int position) {
        JSONObject productItem = (JSONObject) productAdapter.data.get(position);
        if (productItem != null) {
            if (productItem.getIntValue("purchaseType") == 3) {//自动续费
                binding.checkboxWechat.setChecked(false);
                binding.checkboxAli.setChecked(true);
                binding.layoutPayWechat.setVisibility(View.GONE);
                binding.agreementLayout.setVisibility(View.VISIBLE);

                binding.layoutPayWechat.setBackgroundResource(R.mipmap.bg_pay_check_false);
                binding.layoutPayAli.setBackgroundResource(R.drawable.bg_pay_check_true);
                selectedType = 1;
            } else {
                binding.layoutPayWechat.setVisibility(View.VISIBLE);
                binding.agreementLayout.setVisibility(View.GONE);
            }
            // In this 23-character string, index 6 to 14 covers 《会员购买协议》 and index 15 to 23 covers
            // 《自动续费协议》. The end indexes are exclusive, so the "和" at 14 belongs to neither link.
            SpannableString span = new SpannableString("已阅读并同意《会员购买协议》和《自动续费协议》");
            ClickableSpan memberAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(OrderActivity.this, WebViewActivity.class).putExtra("title", "会员协议").putExtra("url", "http://www.agreements.example/doc/member.html"));
                }
            };
            ClickableSpan renewalAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(OrderActivity.this, WebViewActivity.class).putExtra("title", "自动续费协议").putExtra("url", "http://www.agreements.example/doc/renewal.html"));
                }
            };
            span.setSpan(memberAgreementSpan, 6, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(renewalAgreementSpan, 15, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.readText.setText(span);
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges.
            binding.readText.setMovementMethod(LinkMovementMethod.getInstance());
            // The span and both listeners are rebuilt on every selection, replacing the previous
            // ones rather than adding to them.
            binding.agreementCheck.setOnClickListener(new SwitchClickListener(1, this));
            binding.agreementLayout.setOnClickListener(new ClickDispatcher(0, this));
        }
    }
    public final void updateCheckState() {
        if (selectedType == 0) {
            binding.layoutPayWechat.setBackgroundResource(R.drawable.bg_pay_check_true);
            binding.layoutPayAli.setBackgroundResource(R.mipmap.bg_pay_check_false);
            binding.checkboxWechat.setChecked(true);
            binding.checkboxAli.setChecked(false);
        } else if (selectedType == 1) {
            binding.layoutPayWechat.setBackgroundResource(R.mipmap.bg_pay_check_false);
            binding.layoutPayAli.setBackgroundResource(R.drawable.bg_pay_check_true);
            binding.checkboxWechat.setChecked(false);
            binding.checkboxAli.setChecked(true);
        }
    }

    /**
     * The select listener is attached after the adapter, and it is what drives the mark text,
     * selectProduct and updateCheckState for each pick.
     */
    public final void setupProductList() {
        productAdapter = new ProductAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(productAdapter);
        // vipCycle 5 shows layout1 and the "unlimited" mark, 4 shows "limit 10", 3 shows "limit
        // 3", and any other value hides the mark.
        productAdapter.listener = new ProductAdapter.ProductSelectListener() {
            @Override
            public void onSelect(int position, int vipCycle) {
                // layout1 and the mark are decided separately, so vipCycle 4 hides layout1 but
                // still shows "限10次".
                if (vipCycle == 5) {
                    binding.layout1.setVisibility(View.VISIBLE);
                } else {
                    binding.layout1.setVisibility(View.GONE);
                }
                binding.markText.setVisibility(View.VISIBLE);
                if (vipCycle == 5) {
                    binding.markText.setText("不限次数");
                } else if (vipCycle == 4) {
                    binding.markText.setText("限10次");
                } else if (vipCycle == 3) {
                    binding.markText.setText("限3次");
                } else {
                    binding.markText.setVisibility(View.GONE);
                }
                // Must run before updateCheckState, because selectProduct may set `selectedType`
                // to 1, and updateCheckState then applies it.
                selectProduct(position);
                updateCheckState();
            }

        };

    }

    /**
     * A new rotation is built on every call: 200000 degrees over 1000000 ms is a steady 200
     * degrees per second, linear, so it appears endless. The dialog cannot be cancelled by touch
     * or back and is not dismissed here.
     */
    public final void showLoading(){
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        LoadingDialog dialog = loadingDialog;
        // Pivot at 0.5 of the view's own width and height, so the progress view spins about its
        // centre.
        dialog.animation = new RotateAnimation(0.0f, 200000.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dialog.animation.setDuration(1000000L);
        dialog.animation.setFillAfter(true);
        dialog.animation.setInterpolator(new LinearInterpolator());
        dialog.progressView.startAnimation(dialog.animation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // refresh user info once the payment has had time to settle
        payHandler.sendEmptyMessageDelayed(8000,3000);
    }

    /**
     * Runs on every resume, so returning from payment or an agreement page reloads the product
     * list.
     */
    @Override
    public final void onResume() {
        super.onResume();
        JSONObject params = new JSONObject();
        params.put("productType", Integer.valueOf(1));
        params.put("showPlaceType", Integer.valueOf(3));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        // Builds the signed headers only to log them; the request below builds them again from the
        // same path and body.
        Log.d("LauncherNetRepository", SignedHeaders.buildEncrypted("/public/getAppProductListV3", params.toJSONString()).toString());
        Analytics.record("getAppProductListV3");
        RequestBuilder client = new RequestBuilder();
        // The headers are signed over the path and the exact JSON text sent as the body, so both
        // must match what getProductList posts.
        HashMap headers = SignedHeaders.buildEncrypted("/public/getAppProductListV3", params.toJSONString());
        client.headers.putAll(headers);
        // The reply goes to ProductListCallback, which stores it in `viewModel.results` and
        // reaches the productListResult observer registered in onCreate.
        CallHelpers.ioThenMain(client.create(OrderService.class).getProductList(body)).subscribe(new ResultSubscriber<>(new ProductListCallback(viewModel.results)));
        // The video starts one second after resume; a Handler created here posts to the main
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.jzvdStd.startVideo();
            }
        }, 1 * 1000);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onPause only pauses the player, and onStop releases every video so the player holds
        // nothing while the screen is hidden.
        binding.jzvdStd.releaseAllVideos();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.jzvdStd.onPause();
    }
}
