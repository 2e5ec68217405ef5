package app.observer;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.content2.CategoryListFragment;
import app.content2.HomeFragment;
import app.content2.PictureFragment;
import app.content2.VideoFragment;
import app.content2.ViewPagerSetupFunction;
import app.dialog.LoginDialog;
import app.searchresult.ArticleListFragment;
import app.searchresult.ClipboardFragment;
import app.searchresult.VideoClipboardHost;
import util.ToastUtil;
import app.ui.MainPagerAdapter;
import util.PreferenceStore;
import util.ScreenUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.selraren.cn.R;
import com.selraren.cn.page.search.SearchContentKeyWordsActivity;

import java.util.ArrayList;
import java.util.List;

public final class FragmentDataObserver implements Observer {
    public final int type;
    public final Object target;
    public FragmentDataObserver(int type, Object target) {
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                BaseBindingFragment fragment=(BaseBindingFragment)target;
                JSONObject result=(JSONObject)obj;
                try {
                    Log.d(fragment.logTag, result.toString());
                    LoginDialog loginDialog = fragment.loginDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                    }
                } catch (Exception e) {}
                break;
            }
            case 1: {
                HomeFragment fragment=(HomeFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {
                    JSONArray categoryList = result.getJSONArray("data");
                    MainPagerAdapter adapter = new MainPagerAdapter(fragment);
                    for (int i=0; i < categoryList.size(); ++i) {
                        JSONObject category = categoryList.getJSONObject(i);
                        fragment.categories.add(category.getString("name"));
                        fragment.categoryIds.add(category.getIntValue("id"));
                        Fragment categoryFragment = new CategoryListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("categoryId", category.getIntValue("id"));
                        bundle.putString("title", category.getString("name"));
                        categoryFragment.setArguments(bundle);
                        ArrayList fragments = adapter.fragments;
                        if (fragments != null) {
                            fragments.add(categoryFragment);
                        }
                        ViewGroup tabs = fragment.binding.tabLayout;
                        CharSequence title = category.getString("name");
                        AppCompatTextView tabTextView = new AppCompatTextView(fragment.requireActivity());
                        tabTextView.setGravity(Gravity.CENTER);
                        tabTextView.setText(title);
                        tabTextView.setPadding(ScreenUtil.dp2px(fragment.requireContext(), 10.0f), 0, ScreenUtil.dp2px(fragment.requireContext(), 10.0f), 0);
                        tabs.addView(tabTextView);
                    }
                    fragment.binding.viewPager.setAdapter(adapter);
                    new ViewPager2Delegate(fragment.binding.viewPager, fragment.binding.tabLayout, Boolean.FALSE);
                    DslTabLayout tab = fragment.binding.tabLayout;
                    ViewPagerSetupFunction function = new ViewPagerSetupFunction(fragment);
                    if (tab.getTabLayoutConfig() == null) {
                        tab.setTabLayoutConfig(new DslTabLayoutConfig(tab));
                    }
                    DslTabLayoutConfig config = tab.getTabLayoutConfig();
                    if (config != null) {
                        function.invoke(config);
                    }
                    tab.getDslSelector().updateStyle();
                }
                break;
            }
            case 2: {
                CategoryListFragment fragment=(CategoryListFragment)target;
                JSONObject result=(JSONObject)obj;
                LoginDialog loginDialog = fragment.loginDialog;
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                if (result.getLong("code")==0) {
                    PreferenceStore.putPreference(result.getJSONObject("data").getString("jwt"), "token");
                } else {
                    ToastUtil.show("登录失败");
                }
                break;
            }
            case 3: {
                PictureFragment fragment=(PictureFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // The data first: an item that is not laid out has no view to update.
                        fragment.adapter.data.get(result.getIntValue("position")).put("content", result.getJSONObject("data").getString("content"));
                        TextView copyWritingTx = fragment.binding.recycleView.getLayoutManager()
                                .findViewByPosition(result.getIntValue("position")).findViewById(R.id.txtCopyWriting);
                        copyWritingTx.setText(result.getJSONObject("data").getString("content"));
                    } catch (Exception e) {}
                }
                break;
            }
            case 4: {
                VideoFragment fragment=(VideoFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray rows = result.getJSONObject("data").getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            List<JSONObject> items = rows.toJavaList(JSONObject.class);
                            fragment.adapter.addItems(items);
                            if (rows.size() < 20) {
                                fragment.hasMore = false;
                            }
                        } else {
                            fragment.hasMore = false;
                        }
                    } catch (Exception e) {
                        fragment.hasMore = false;
                    }
                }
                break;
            }
            case 5: {
                SearchContentKeyWordsActivity activity=(SearchContentKeyWordsActivity)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        List<String> typeValues = JSON.parseArray(result.getJSONArray("data").toString(), String.class);
                        activity.adapter.setData(typeValues);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 6: {
                ClipboardFragment fragment=(ClipboardFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray rows = result.getJSONObject("data").getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            List<JSONObject> items = rows.toJavaList(JSONObject.class);
                            fragment.adapter.addItems(items);
                            if (rows.size() < 20) {
                                fragment.hasMore = false;
                            }
                        } else {
                            fragment.hasMore = false;
                        }
                    } catch (Exception e) {
                        fragment.hasMore = false;
                    }
                }
                break;
            }
            case 7: {
                ArticleListFragment fragment=(ArticleListFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray rows = result.getJSONObject("data").getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            List<JSONObject> items = rows.toJavaList(JSONObject.class);
                            fragment.adapter.addItems(items);
                            if (rows.size() < 20) {
                                fragment.hasMore = false;
                            }
                        } else {
                            fragment.hasMore = false;
                        }
                    } catch (Exception e) {
                        fragment.hasMore = false;
                    }
                }
                break;
            }
            default: {
                VideoClipboardHost fragment=(VideoClipboardHost)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray rows = result.getJSONObject("data").getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            List<JSONObject> items = rows.toJavaList(JSONObject.class);
                            fragment.adapter.addItems(items);
                            if (rows.size() < 20) {
                                fragment.hasMore = false;
                            }
                        } else {
                            fragment.hasMore = false;
                        }
                    } catch (Exception e) {
                        fragment.hasMore = false;
                    }
                }
                break;
            }
        }
    }
}
