package app.observer;

import android.os.Bundle;
import android.util.Log;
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
    public FragmentDataObserver(int t, Object obj) {
        type=t;
        target=obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                BaseBindingFragment f=(BaseBindingFragment)target;
                JSON p=(JSONObject)obj;
                try {
                    Log.d(f.logTag, p.toString());
                    LoginDialog md = f.loginDialog;
                    if (md != null) {
                        md.startCountdown();
                    }
                } catch (Exception e) {}
                break;
            }
            case 1: {
                HomeFragment a=(HomeFragment)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {
                    JSONArray ja = p.getJSONArray("data");
                    MainPagerAdapter adapter = new MainPagerAdapter(a);
                    for (int iCount=0; iCount < ja.size(); ++iCount) {
                        JSONObject jso = ja.getJSONObject(iCount);
                        a.categories.add(jso.getString("name"));
                        a.categoryIds.add((int)jso.getIntValue("id"));
                        Fragment cFragment = new CategoryListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("categoryId", jso.getIntValue("id"));
                        bundle.putString("title", jso.getString("name"));
                        cFragment.setArguments(bundle);
                        ArrayList fragments = adapter.fragments;
                        if (fragments != null) {
                            fragments.add(cFragment);
                        }
                        ViewGroup vTab = a.binding.tabLayout;
                        CharSequence title = jso.getString("name");
                        AppCompatTextView tabTextView = new AppCompatTextView(a.requireActivity());
                        tabTextView.setGravity(17);
                        tabTextView.setText(title);
                        tabTextView.setPadding(ScreenUtil.dp2px(a.requireContext(), 10.0f), 0, ScreenUtil.dp2px(a.requireContext(), 10.0f), 0);
                        vTab.addView(tabTextView);
                    }
                    a.binding.viewPager.setAdapter(adapter);
                    new ViewPager2Delegate(a.binding.viewPager, a.binding.tabLayout, Boolean.FALSE);
                    DslTabLayout tab = a.binding.tabLayout;
                    ViewPagerSetupFunction function = new ViewPagerSetupFunction(a);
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
                CategoryListFragment a=(CategoryListFragment)target;
                JSONObject p=(JSONObject)obj;
                LoginDialog md = a.loginDialog;
                if (md != null) {
                    md.dismiss();
                }
                if (p.getLong("code")==0) {
                    PreferenceStore.putPreference(p.getJSONObject("data").getString("jwt"), "token");
                } else {
                    ToastUtil.show("登录失败");
                }
                break;
            }
            case 3: {
                PictureFragment a=(PictureFragment)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        // The data first: an item that is not laid out has no view to update.
                        a.adapter.data.get(p.getIntValue("position")).put("content", p.getJSONObject("data").getString("content"));
                        TextView copyWritingTx = a.binding.recycleView.getLayoutManager()
                                .findViewByPosition(p.getIntValue("position")).findViewById(R.id.txtCopyWriting);
                        copyWritingTx.setText(p.getJSONObject("data").getString("content"));
                    } catch (Exception e) {}
                }
                break;
            }
            case 4: {
                VideoFragment a=(VideoFragment)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        JSONArray ja = p.getJSONObject("data").getJSONArray("rows");
                        if (ja != null && ja.size() > 0) {
                            List<JSONObject> jl = ja.toJavaList(JSONObject.class);
                            a.adapter.addItems(jl);
                            if (ja.size() < 20) {
                                a.hasMore = false;
                            }
                        } else {
                            a.hasMore = false;
                        }
                    } catch (Exception e) {
                        a.hasMore = false;
                    }
                }
                break;
            }
            case 5: {
                SearchContentKeyWordsActivity a=(SearchContentKeyWordsActivity)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        List<String> typeValues = JSON.parseArray(p.getJSONArray("data").toString(), String.class);
                        a.adapter.setData(typeValues);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 6: {
                ClipboardFragment a=(ClipboardFragment)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        JSONArray ja = p.getJSONObject("data").getJSONArray("rows");
                        if (ja != null && ja.size() > 0) {
                            List<JSONObject> jl = ja.toJavaList(JSONObject.class);
                            a.adapter.addItems(jl);
                            if (ja.size() < 20) {
                                a.hasMore = false;
                            }
                        } else {
                            a.hasMore = false;
                        }
                    } catch (Exception e) {
                        a.hasMore = false;
                    }
                }
                break;
            }
            case 7: {
                ArticleListFragment a=(ArticleListFragment)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        JSONArray ja = p.getJSONObject("data").getJSONArray("rows");
                        if (ja != null && ja.size() > 0) {
                            List<JSONObject> jl = ja.toJavaList(JSONObject.class);
                            a.adapter.addItems(jl);
                            if (ja.size() < 20) {
                                a.hasMore = false;
                            }
                        } else {
                            a.hasMore = false;
                        }
                    } catch (Exception e) {
                        a.hasMore = false;
                    }
                }
                break;
            }
            default: {
                VideoClipboardHost a=(VideoClipboardHost)target;
                JSONObject p=(JSONObject)obj;
                if (p.getLong("code")==0) {

                    try {
                        JSONArray ja = p.getJSONObject("data").getJSONArray("rows");
                        if (ja != null && ja.size() > 0) {
                            List<JSONObject> jl = ja.toJavaList(JSONObject.class);
                            a.adapter.addItems(jl);
                            if (ja.size() < 20) {
                                a.hasMore = false;
                            }
                        } else {
                            a.hasMore = false;
                        }
                    } catch (Exception e) {
                        a.hasMore = false;
                    }
                }
                break;
            }
        }
    }
}
