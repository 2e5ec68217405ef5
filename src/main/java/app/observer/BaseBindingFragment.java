/*
 * Base fragment that inflates a data-binding layout and creates a LoginViewModel scoped to itself.
 * It wires that model's login, SMS-code and user-info LiveData to observers that write results
 * back into this fragment and into PreferenceStore. Subclasses supply the layout id and initView,
 * which runs only after binding and viewModel are set. checkAccess gates actions on a stored token
 * and stored member info. When no token is stored, it shows a LoginDialog whose
 * FragmentDialogCallback routes input back to the same viewModel.
 */
package app.observer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.LoginDialog;
import app.login.LoginViewModel;
import util.PreferenceStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.page.order.OrderActivity;

public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends Fragment {
    public VB binding;
    public String logTag = "YsBaseFragment";
    public LoginViewModel viewModel;
    /**
     * Holds the LoginDialog; checkAccess creates it lazily, and the observers read it to dismiss
     * it or start its code countdown.
     */
    public LoginDialog loadingDialog;
    /**
     * Cleared on the first onResume and never set back to true in this class.
     */
    public boolean firstResume = true;

    public abstract int getLayoutId();

    public abstract void initView();

    // Requires a login first, then passes in audit mode, with remaining uses or with an active membership.
    public final boolean checkAccess() {
        Object token = PreferenceStore.getPreference("", "token");
        if (token.equals("")) {
            if (loadingDialog == null) {
                loadingDialog = new LoginDialog(requireContext());
            }
            // The listener is reassigned on every call, so a reused dialog always reports to this
            // fragment.
            loadingDialog.listener = new FragmentDialogCallback(this);
            loadingDialog.show();
            return false;
        }
        if ((Boolean) PreferenceStore.getPreference(false, "auditSwitch")) {
            return true;
        }
        try {
            JSONObject memberInfo = JSON.parseObject(PreferenceStore.getPreference("", "LoginInfo").toString());
            // Example: stored info with remainNum 3 returns true at once; a remainNum of 0 or an
            // absent one falls through to the membership status check.
            if (memberInfo.getInteger("remainNum") != null && memberInfo.getInteger("remainNum") > 0) {
                return true;
            } else {
                // Only the two listed status strings send the user to OrderActivity and refuse the
                // action; any other status lets it through.
                if (memberInfo.getString("memberStatusStr").equals("未开通") || memberInfo.getString("memberStatusStr").equals("已过期")) {
                    requireContext().startActivity(new Intent(requireContext(), OrderActivity.class));
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception while reading or parsing LoginInfo lets the action through.
            return true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The ViewModelProvider is owned by this fragment, so each fragment instance gets its own
        // LoginViewModel and repository observers.
        this.viewModel = new ViewModelProvider(BaseBindingFragment.this).get(LoginViewModel.class);
        // 登录
        viewModel.repository.loginResult.observe(getViewLifecycleOwner(), new FragmentLoginObserver(this, 0));
        // 发送验证码
        viewModel.repository.smsCodeResult.observe(getViewLifecycleOwner(), new FragmentDataObserver(0, this));
        // 更新用户信息
        viewModel.repository.userInfoResult.observe(getViewLifecycleOwner(), new FragmentLoginObserver(this, 1));
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
