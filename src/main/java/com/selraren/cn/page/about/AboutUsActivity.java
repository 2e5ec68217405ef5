/*
 * Shows the about screen: sets the layout through data binding, writes a fixed version label, and
 * passes this activity to the listeners for the back image and the txtBeiAn text.
 */
package com.selraren.cn.page.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import aboutpage.BackClickListener;
import aboutpage.BeiAnClickListener;
import app.binding.AboutBaseBinding;
import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    public AboutBaseBinding mBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        mBinding.txtVersion.setText("当前版本 v2.2.0");
        mBinding.imgBack.setOnClickListener(new BackClickListener(this));
        mBinding.txtBeiAn.setOnClickListener(new BeiAnClickListener(this));
    }
}
