package app.observer;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.content2.CopyWritingFragment;
import app.content2.PictureFragment;
import app.content2.VideoFragment;
import app.dialog.LoginDialog;
import app.searchresult.ArticleListFragment;
import app.searchresult.ClipboardFragment;
import app.searchresult.VideoClipboardHost;
import util.ToastUtil;
import util.PreferenceStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.R;
import com.selraren.cn.base.YsBaseActivity;
import com.selraren.cn.page.make.MakeVideoActivity;
import com.selraren.cn.page.search.SearchContentActivity;

import java.util.List;

public final class PageDataObserver implements Observer {
    public final int type;
    public final Object target;
    public PageDataObserver(int t, Object obj) {
        type=t;
        target=obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                YsBaseActivity a=(YsBaseActivity)target;
                JSON p=(JSONObject)obj;
                try {
                    Log.d(a.tag, p.toString());
                    LoginDialog md = a.loginDialog;
                    if (md != null) {
                        md.startCountdown();
                    }
                } catch (Exception e) {}
                break;
            }
            case 1: {
                CopyWritingFragment a=(CopyWritingFragment)target;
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
            case 2: {
                PictureFragment a=(PictureFragment)target;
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
            case 3: {
                VideoFragment a=(VideoFragment)target;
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
                MakeVideoActivity a=(MakeVideoActivity)target;
                JSONObject p=(JSONObject)obj;
                if (a.dialogHelper != null) {
                    a.dialogHelper.dismiss();
                }
                if (p.getLong("code")==0) {
                    PreferenceStore.putPreference(p.getJSONObject("data").getString("jwt"), "token");
                    a.mainViewModel.loadVideo(a.videoId);
                } else {
                    ToastUtil.show("登录失败");
                    a.finish();
                }
                break;
            }
            case 5: {
                SearchContentActivity a=(SearchContentActivity)target;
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
                String keyword=(String)obj;
                a.adapter.clear();
                a.keyword = keyword;
                a.hasMore = true;
                a.page = 1;
                a.viewModel.loadTextPosts(1, keyword);
                break;
            }
            case 7: {
                ArticleListFragment a=(ArticleListFragment)target;
                String keyword=(String)obj;
                a.adapter.clear();
                a.keyword = keyword;
                a.hasMore = true;
                a.page = 1;
                a.viewModel.loadImagePosts(1, keyword);
                break;
            }
            default: {
                VideoClipboardHost a=(VideoClipboardHost)target;
                String keyword=(String)obj;
                a.adapter.clear();
                a.keyword = keyword;
                a.hasMore = true;
                a.page = 1;
                a.viewModel.loadVideoPosts(1, keyword);
                break;
            }
        }
    }
}
