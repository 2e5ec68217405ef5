/*
 * One LiveData observer class whose int type picks both the cast applied to target and the
 * handling of each emitted value, so the caller must pair type and target. Type 0 starts the login
 * dialog's code countdown after an SMS-code result, and 1 builds the home tabs and pages from a
 * category list. Type 2 stores a login token, 3 writes regenerated text into one picture item, and
 * 5 fills a keyword list. Types 4, 6, 7 and any other value append a page of rows to a video or
 * search list. Most branches act only when the result's code is 0.
 */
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
import app.searchresult.SearchPictureFragment;
import app.searchresult.SearchCopyWritingFragment;
import app.searchresult.SearchVideoFragment;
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
    /**
     * Selects the switch branch; an unlisted value falls to the default, which expects a
     * SearchVideoFragment.
     */
    public final int type;
    /**
     * Untyped owner, cast separately in each branch; a mismatch with type throws
     * ClassCastException on the first emission.
     */
    public final Object target;
    public FragmentDataObserver(int type, Object target) {
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                BaseBindingFragment owner=(BaseBindingFragment)target;
                JSONObject result=(JSONObject)obj;
                // Runs for any SMS-code result, whatever its code; exceptions, such as a null
                // result reaching toString, are swallowed.
                try {
                    Log.d(owner.logTag, result.toString());
                    LoginDialog loginDialog = owner.loadingDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                    }
                } catch (Exception e) {}
                break;
            }
            case 1: {
                HomeFragment owner=(HomeFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {
                    JSONArray categoryList = result.getJSONArray("data");
                    // One adapter is filled inside the loop and set on the pager only after every
                    // category is added, so pages and tabs match in count and order.
                    MainPagerAdapter adapter = new MainPagerAdapter(owner);
                    for (int index=0; index < categoryList.size(); ++index) {
                        JSONObject category = categoryList.getJSONObject(index);
                        // categories and categoryIds are appended together, so each added index in
                        // both lists refers to the same category and the same tab.
                        owner.categories.add(category.getString("name"));
                        owner.categoryIds.add(category.getIntValue("id"));
                        Fragment categoryFragment = new CategoryListFragment();
                        Bundle bundle = new Bundle();
                        // Each page receives its category id and name as arguments under
                        // categoryId and title.
                        bundle.putInt("categoryId", category.getIntValue("id"));
                        bundle.putString("title", category.getString("name"));
                        categoryFragment.setArguments(bundle);
                        ArrayList fragments = adapter.fragments;
                        if (fragments != null) {
                            fragments.add(categoryFragment);
                        }
                        ViewGroup tabs = owner.binding.tabLayout;
                        CharSequence title = category.getString("name");
                        AppCompatTextView tabTextView = new AppCompatTextView(owner.requireActivity());
                        tabTextView.setGravity(Gravity.CENTER);
                        tabTextView.setText(title);
                        // Ten dp of horizontal padding on each side, converted to pixels for the
                        // current device.
                        tabTextView.setPadding(ScreenUtil.dp2px(owner.requireContext(), 10.0f), 0, ScreenUtil.dp2px(owner.requireContext(), 10.0f), 0);
                        tabs.addView(tabTextView);
                    }
                    owner.binding.viewPager.setAdapter(adapter);
                    // Binds the tab layout to the pager, which already has its full adapter.
                    new ViewPager2Delegate(owner.binding.viewPager, owner.binding.tabLayout, Boolean.FALSE);
                    DslTabLayout tab = owner.binding.tabLayout;
                    ViewPagerSetupFunction function = new ViewPagerSetupFunction(owner);
                    // A config is created only when none exists, so ViewPagerSetupFunction is
                    // always given a non-null config to apply.
                    if (tab.getTabLayoutConfig() == null) {
                        tab.setTabLayoutConfig(new DslTabLayoutConfig(tab));
                    }
                    DslTabLayoutConfig config = tab.getTabLayoutConfig();
                    if (config != null) {
                        function.invoke(config);
                    }
                    // Refreshes the selector's style after the configuration change so the added
                    // tabs pick it up.
                    tab.getDslSelector().updateStyle();
                }
                break;
            }
            case 2: {
                CategoryListFragment owner=(CategoryListFragment)target;
                JSONObject result=(JSONObject)obj;
                // The dialog is dismissed whether or not login succeeded; only a code of 0 stores
                // the returned jwt as the token, and any other code shows a failure toast.
                LoginDialog loginDialog = owner.loadingDialog;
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
                PictureFragment owner=(PictureFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // The data first: an item that is not laid out has no view to update.
                        owner.adapter.data.get(result.getIntValue("position")).put("content", result.getJSONObject("data").getString("content"));
                        // findViewByPosition gives null for an item that is not laid out; the
                        // resulting exception is swallowed after the adapter data was already
                        // updated.
                        TextView copyWritingTx = owner.binding.recycleView.getLayoutManager()
                                .findViewByPosition(result.getIntValue("position")).findViewById(R.id.txtCopyWriting);
                        copyWritingTx.setText(result.getJSONObject("data").getString("content"));
                    } catch (Exception e) {}
                }
                break;
            }
            case 4: {
                VideoFragment owner=(VideoFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // A page of fewer than 20 rows is taken as the last: example, 20 rows
                        // appended leave hasMore unchanged, while 7 rows appended set it false. An
                        // empty or missing rows array, or any parsing error, also ends paging.
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            if (pageRows.size() < 20) {
                                owner.hasMore = false;
                            }
                        } else {
                            owner.hasMore = false;
                        }
                    } catch (Exception e) {
                        owner.hasMore = false;
                    }
                }
                break;
            }
            case 5: {
                SearchContentKeyWordsActivity owner=(SearchContentKeyWordsActivity)target;
                JSONObject result=(JSONObject)obj;
                // A non-zero code leaves both the list and hasMore as they were.
                if (result.getLong("code")==0) {

                    try {
                        // The data array is read as a list of strings and handed to the adapter
                        // through setData; a parse failure leaves the adapter untouched.
                        List<String> typeValues = JSON.parseArray(result.getJSONArray("data").toString(), String.class);
                        owner.adapter.setData(typeValues);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 6: {
                SearchCopyWritingFragment owner=(SearchCopyWritingFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // Same paging rule as the video list: fewer than 20 rows, no rows or an
                        // error set hasMore false.
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            if (pageRows.size() < 20) {
                                owner.hasMore = false;
                            }
                        } else {
                            owner.hasMore = false;
                        }
                    } catch (Exception e) {
                        owner.hasMore = false;
                    }
                }
                break;
            }
            case 7: {
                SearchPictureFragment owner=(SearchPictureFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // Same last-page rule for the picture search results.
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            if (pageRows.size() < 20) {
                                owner.hasMore = false;
                            }
                        } else {
                            owner.hasMore = false;
                        }
                    } catch (Exception e) {
                        owner.hasMore = false;
                    }
                }
                break;
            }
            default: {
                // Reached for type 8 or any other unlisted value; the target must then be a
                // SearchVideoFragment.
                SearchVideoFragment owner=(SearchVideoFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            if (pageRows.size() < 20) {
                                owner.hasMore = false;
                            }
                        } else {
                            owner.hasMore = false;
                        }
                    } catch (Exception e) {
                        owner.hasMore = false;
                    }
                }
                break;
            }
        }
    }
}
