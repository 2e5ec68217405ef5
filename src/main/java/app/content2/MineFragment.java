package app.content2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.selraren.cn.R;

import app.base.BaseFragment;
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
import java.util.UUID;

/**
 * Account tab: draws the header from stored preferences and routes every menu tap to its own
 * listener.
 */
public class MineFragment extends BaseFragment<MineBaseBinding> {
    public String tag = "MineFragment";

    public LoginViewModel userViewModel;
    public LoginDialog loginDialog;

    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayoutResId() { return R.layout.fragment_mine; }

    /**
     * One LoginDialog per fragment, created on first use with the fragment's context. The listener
     * is replaced on each call so callbacks reach this fragment.
     */
    public static void showLoginDialog(MineFragment mineFragment) {
        if (mineFragment.loginDialog == null) {
            mineFragment.loginDialog = new LoginDialog(mineFragment.requireContext());
        }
        mineFragment.loginDialog.listener = new ShareDialogListener(mineFragment);
        mineFragment.loginDialog.show();
    }

    @Override
    public final void initView() {
        userViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userViewModel.repository.loginResult.observe(this, new AccountLoginObserver(this, 0));
        userViewModel.repository.smsCodeResult.observe(this, new AccountLogoutObserver(this, 0));
        userViewModel.repository.logoutResult.observe(this, new AccountLoginObserver(this, 1));
        userViewModel.repository.accountStatusResult.observe(this, new AccountLogoutObserver(this, 1));
        userViewModel.repository.userInfoResult.observe(this, new AccountLoginObserver(this, 2));

        binding.layoutMyVideos.setOnClickListener(new MyVideosClickListener(this));
        binding.ivAvatar.setOnClickListener(new AvatarLoginClickListener(this));
        binding.tvNickname.setOnClickListener(new VipLoginClickListener(this));
        binding.layoutLogout.setOnClickListener(new LogoutClickListener(this));
        binding.layoutCancelAccount.setOnClickListener(new MemberDialogClickListener(this));
        binding.tvOpenVip.setOnClickListener(new OrderClickListener(this));
        binding.layoutPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.layoutUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
        binding.layoutAboutUs.setOnClickListener(new AboutUsClickListener(this));
        binding.layoutFeedback.setOnClickListener(new FeedbackClickListener(this));
        binding.layoutMenuEntry.setOnClickListener(new MenuEntryClickListener(this));
        binding.layoutSettingsEntry.setOnClickListener(new SettingsEntryClickListener(this));
        binding.layoutServiceEntry.setOnClickListener(new ServiceEntryClickListener(this));
    }

    /**
     * Redraws the header. An empty token gives the logged-out defaults; otherwise the fields come
     * from the stored LoginInfo JSON.
     */
    public final void refreshUserInfo() {
        if (PreferenceStore.getPreference("", "token").equals("")) {
            binding.tvNickname.setText("请登录");
            binding.tvVipInfo.setText("开通会员，享受更多权益");
            binding.tvOpenVip.setText("立即开通");
            binding.tvUserId.setVisibility(View.GONE);

            // 35 dp radius with all four corners rounded, the same as the logged-in avatar below.
            RoundCornerTransform corners = new RoundCornerTransform(requireContext(), ScreenUtil.dp2px(requireContext(), 35.0f));
            corners.cornerTopLeft = true;
            corners.cornerTopRight = true;
            corners.cornerBottomLeft = true;
            corners.cornerBottomRight = true;
            d4.g_2 bitmapTransform = new d4.g_2().s(corners, true);

            com.bumptech.glide.n_2 requestBuilder = com.bumptech.glide.b_2.e(requireContext()).i();
            com.bumptech.glide.n_2 logoRequest = requestBuilder.B(R.mipmap.icon_logo);
            // Cache signature from the app version plus the night-mode bits of uiMode
            Context context = requestBuilder.B;
            String packageName = context.getPackageName();
            m3.f_2 versionKey = (m3.f_2) g4.b_2.a.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature",
                            androidx.activity.b_2.g("Cannot resolve info for").append(context.getPackageName())
                            .toString(), e);
                    packageInfo = null;
                }
                // versionCode as text, e.g. 12 becomes "12". If the package lookup fails, a random
                // UUID is used instead.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new g4.d_2(version);
                // If a key was stored first, putIfAbsent returns it and that key is used, so every
                // request shares one key.
                m3.f_2 previousKey = (m3.f_2) g4.b_2.a.putIfAbsent(packageName, versionKey);
                if (previousKey != null) {
                    versionKey = previousKey;
                }
            }
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK. For example, 0x21 (normal type, night on)
            // gives 0x20.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            g4.a_2 signature = new g4.a_2(nightMode, versionKey);
            logoRequest.w((d4.g_2) new d4.g_2().o(signature)).w(bitmapTransform).z(binding.ivAvatar);
        } else {
            try {
                // Any failure from here on, such as unparsable JSON or a missing field, is caught
                // below. Views already set keep their new values and the rest stay as they were.
                l1.e_2 jsonObject = l1.a_2.parseObject(PreferenceStore.getPreference("", "LoginInfo").toString());

                RoundCornerTransform roundedCorners = new RoundCornerTransform(requireContext(), ScreenUtil.dp2px(requireContext(), 35.0f));
                roundedCorners.cornerTopLeft = true;
                roundedCorners.cornerTopRight = true;
                roundedCorners.cornerBottomLeft = true;
                roundedCorners.cornerBottomRight = true;
                d4.g_2 avatarOptions = new d4.g_2().s(roundedCorners, true);
                com.bumptech.glide.b_2.e(requireContext())
                        .i()
                        .B(jsonObject.getString("avatar"))
                        .w(avatarOptions)
                        .z(binding.ivAvatar);

                binding.tvNickname.setText(jsonObject.getString("nickname"));
                binding.tvUserId.setVisibility(View.VISIBLE);
                binding.tvUserId.setText("ID:" + jsonObject.getString("userId"));

                // Either of these two status strings means no active membership; any other status
                // shows the expiry date.
                if (jsonObject.getString("memberStatusStr").equals("未开通") || jsonObject.getString("memberStatusStr").equals("已过期")) {
                    binding.tvVipInfo.setText("开通会员，享受更多权益");
                } else {
                    TextView view = binding.tvVipInfo;
                    // Read as epoch milliseconds and shown as yyyy-MM-dd in GMT+8, whatever the
                    // device time zone is.
                    long longValue = jsonObject.getLong("memberExpireTime");
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    view.setText("VIP时间：" + format.format(new Date(longValue)));
                }
                // Checked last so the permanent-member text replaces the text set above, and the
                // open button is hidden.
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
        // Logged out: the defaults are drawn at once. Logged in: fresh user info is requested, and
        // its result arrives through the observers registered in initView.
        if (PreferenceStore.getPreference("", "token").equals("")) {
            refreshUserInfo();
        } else {
            userViewModel.refreshUserInfo();
        }

        // Read on every resume, so a changed switch takes effect the next time this tab comes
        // back.
        if ((boolean) PreferenceStore.getPreference(false, "auditSwitch")) {
            binding.layoutAuditHidden.setVisibility(View.GONE);
        } else {
            binding.layoutAuditHidden.setVisibility(View.VISIBLE);
        }
    }
}
