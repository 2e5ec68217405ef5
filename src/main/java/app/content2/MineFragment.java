/*
 * Builds the account page: it watches the login view model's results, wires each menu row to its
 * click listener, and renders the user card from stored preferences. refreshUserInfo reads the
 * stored token and the login JSON. onResume either renders the logged-out card at once or asks the
 * view model for fresh user info. initView must run before onResume, which uses userViewModel and
 * binding. The listeners that need a login share one login dialog.
 */
package app.content2;

import com.alibaba.fastjson.JSON;

import com.alibaba.fastjson.JSONObject;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selraren.cn.R;

import base.BaseFragment;
import app.binding.MineBaseBinding;
import app.dialog.LoginDialog;
import app.glide.RoundCornerTransform;
import app.login.LoginViewModel;
import util.PreferenceStore;
import util.ScreenUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MineFragment extends BaseFragment<MineBaseBinding> {
    /**
     * Used as the log tag by MineLoginListener.
     */
    public String tag = "MineFragment";

    public LoginViewModel userViewModel;
    public LoginDialog loginDialog;

    @Override
    public final int getLayoutId() { return R.layout.fragment_mine; }

    /**
     * Creates the dialog on first use and reuses it afterwards. The listener is set again on every
     * call, so it points at the fragment passed in. requireContext throws if that fragment is
     * detached.
     */
    public static void showLoginDialog(MineFragment mineFragment) {
        if (mineFragment.loginDialog == null) {
            mineFragment.loginDialog = new LoginDialog(mineFragment.requireContext());
        }
        mineFragment.loginDialog.listener = new MineLoginListener(mineFragment);
        mineFragment.loginDialog.show();
    }

    @Override
    public final void initView() {
        userViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Each repository result gets one of two observer classes plus a selector number; the same
        // classes serve several streams, told apart by that number.
        userViewModel.repository.loginResult.observe(this, new AccountLoginObserver(this, 0));
        userViewModel.repository.smsCodeResult.observe(this, new AccountLogoutObserver(this, 0));
        userViewModel.repository.logoutResult.observe(this, new AccountLoginObserver(this, 1));
        userViewModel.repository.cancelAccountResult.observe(this, new AccountLogoutObserver(this, 1));
        userViewModel.repository.userInfoResult.observe(this, new AccountLoginObserver(this, 2));

        // The videos, avatar, nickname and order taps check the token themselves and show the
        // login dialog when it is empty.
        binding.layoutMyVideos.setOnClickListener(new MyVideosClickListener(this));
        binding.ivAvatar.setOnClickListener(new AvatarLoginClickListener(this));
        binding.tvNickname.setOnClickListener(new NicknameLoginClickListener(this));
        binding.layoutLogout.setOnClickListener(new LogoutClickListener(this));
        binding.layoutCancelAccount.setOnClickListener(new CancelAccountClickListener(this));
        binding.tvOpenVip.setOnClickListener(new OrderClickListener(this));
        binding.layoutPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.layoutUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
        binding.layoutAboutUs.setOnClickListener(new AboutUsClickListener(this));
        binding.layoutFeedback.setOnClickListener(new FeedbackClickListener(this));
        binding.layoutMenuEntry.setOnClickListener(new PromotionEntryClickListener(this));
        binding.layoutShareEntry.setOnClickListener(new ShareEntryClickListener(this));
        binding.layoutServiceEntry.setOnClickListener(new ServiceEntryClickListener(this));
    }

    public final void refreshUserInfo() {
        binding.tvOpenVip.setVisibility(View.VISIBLE);
        // An empty token renders the logged-out card: prompt texts, a hidden user id, and the app
        // logo with rounded corners.
        if (PreferenceStore.getPreference("", "token").equals("")) {
            binding.tvNickname.setText("请登录");
            binding.tvVipInfo.setText("开通会员，享受更多权益");
            binding.tvOpenVip.setText("立即开通");
            binding.tvUserId.setVisibility(View.GONE);

            // A 35dp radius, converted to pixels, applied to all four corners.
            RoundCornerTransform corners = new RoundCornerTransform(requireContext(), ScreenUtil.dp2px(requireContext(), 35.0f));
            corners.cornerTopLeft = true;
            corners.cornerTopRight = true;
            corners.cornerBottomLeft = true;
            corners.cornerBottomRight = true;
            RequestOptions logoOptions = new RequestOptions().transform(corners);
            // Loading a resource id keys the cache on the app version and the night mode.
            Glide.with(requireContext()).load(R.mipmap.icon_logo).apply(logoOptions).into(binding.ivAvatar);
        } else {
            // Any failure in this block is swallowed, such as unreadable JSON or a missing field
            // unboxed to a primitive. The card then keeps whatever the earlier steps had already
            // set.
            try {
                // The stored LoginInfo must parse as JSON carrying avatar, nickname, userId,
                // memberStatusStr, memberExpireTime and isForeverVip.
                JSONObject jsonObject = JSON.parseObject(PreferenceStore.getPreference("", "LoginInfo").toString());

                RoundCornerTransform roundedCorners = new RoundCornerTransform(requireContext(), ScreenUtil.dp2px(requireContext(), 35.0f));
                roundedCorners.cornerTopLeft = true;
                roundedCorners.cornerTopRight = true;
                roundedCorners.cornerBottomLeft = true;
                roundedCorners.cornerBottomRight = true;
                RequestOptions avatarOptions = new RequestOptions().transform(roundedCorners);
                Glide.with(requireContext())
                        .load(jsonObject.getString("avatar"))
                        .apply(avatarOptions)
                        .into(binding.ivAvatar);

                binding.tvNickname.setText(jsonObject.getString("nickname"));
                binding.tvUserId.setVisibility(View.VISIBLE);
                binding.tvUserId.setText("ID:" + jsonObject.getString("userId"));

                // Either of these two status strings counts as no active membership and shows the
                // join prompt; any other status shows the expiry date.
                if (jsonObject.getString("memberStatusStr").equals("未开通") || jsonObject.getString("memberStatusStr").equals("已过期")) {
                    binding.tvVipInfo.setText("开通会员，享受更多权益");
                } else {
                    TextView view = binding.tvVipInfo;
                    // memberExpireTime is read as epoch milliseconds and printed as yyyy-MM-dd in
                    // GMT+8. For 0 this gives 1970-01-01, since 08:00 that day is still the same
                    // date.
                    long longValue = jsonObject.getLong("memberExpireTime");
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    view.setText("VIP时间：" + format.format(new Date(longValue)));
                }
                // Checked last so the permanent-member text replaces the text set above, and the
                // open button, shown above for everyone else, is hidden.
                if (jsonObject.getBoolean("isForeverVip")) {
                    binding.tvVipInfo.setText("您已是永久会员");
                    binding.tvOpenVip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no token there is nothing to fetch, so the card is rendered at once. Otherwise the
        // view model refreshes user info, and its result arrives on userInfoResult.
        if (PreferenceStore.getPreference("", "token").equals("")) {
            refreshUserInfo();
        } else {
            userViewModel.refreshUserInfo();
        }

        // The cast needs the stored value to be a Boolean; true hides layoutAuditHidden and false
        // shows it.
        if ((boolean) PreferenceStore.getPreference(false, "auditSwitch")) {
            binding.layoutAuditHidden.setVisibility(View.GONE);
        } else {
            binding.layoutAuditHidden.setVisibility(View.VISIBLE);
        }
    }
}
