/*
 * A second type-switched LiveData observer, covering activities as well as content, search and
 * video-making screens. Its type decides how target is cast and what the emitted value is. Types 0
 * to 5 receive a JSON result: the SMS countdown, paging of copy-writing and picture lists, a text
 * update in one video item, a login that then loads a video, and a keyword list. Types 6, 7 and
 * the default receive a String keyword and restart a search list from page 1.
 */
package app.observer;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.content2.CopyWritingFragment;
import app.content2.PictureFragment;
import app.content2.VideoFragment;
import app.dialog.LoginDialog;
import app.searchresult.SearchPictureFragment;
import app.searchresult.SearchCopyWritingFragment;
import app.searchresult.SearchVideoFragment;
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
    /**
     * type and target must match one branch; otherwise the cast fails on the first emitted value.
     */
    public PageDataObserver(int type, Object target) {
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                YsBaseActivity owner=(YsBaseActivity)target;
                JSONObject result=(JSONObject)obj;
                try {
                    // Runs for any SMS-code result; the countdown starts without checking the
                    // code.
                    Log.d(owner.tag, result.toString());
                    LoginDialog loginDialog = owner.loginDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                    }
                } catch (Exception e) {}
                break;
            }
            case 1: {
                CopyWritingFragment owner=(CopyWritingFragment)target;
                JSONObject result=(JSONObject)obj;
                // A non-zero code leaves both the list and hasMore as they were.
                if (result.getLong("code")==0) {

                    try {
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            // Fewer than 20 rows marks the last page; an empty page or any
                            // exception also sets hasMore false, while a full page of 20 leaves it
                            // unchanged.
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
            case 2: {
                PictureFragment owner=(PictureFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        JSONArray pageRows = result.getJSONObject("data").getJSONArray("rows");
                        if (pageRows != null && pageRows.size() > 0) {
                            List<JSONObject> items = pageRows.toJavaList(JSONObject.class);
                            owner.adapter.addItems(items);
                            // Same last-page rule for the picture list.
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
            case 3: {
                VideoFragment owner=(VideoFragment)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {
                    try {
                        // The data first: an item that is not laid out has no view to update.
                        owner.adapter.data.get(result.getIntValue("position")).put("content", result.getJSONObject("data").getString("content"));
                        // If the item is not laid out, findViewByPosition gives null and the
                        // exception is swallowed; the adapter data was already updated above.
                        TextView copyWritingTx = owner.binding.recycleView.getLayoutManager()
                                .findViewByPosition(result.getIntValue("position")).findViewById(R.id.txtCopyWriting);
                        copyWritingTx.setText(result.getJSONObject("data").getString("content"));
                    } catch (Exception e) {}
                }
                break;
            }
            case 4: {
                MakeVideoActivity owner=(MakeVideoActivity)target;
                JSONObject result=(JSONObject)obj;
                // Dismissed before the code is checked, so the dialog closes on both outcomes.
                if (owner.loginDialog != null) {
                    owner.loginDialog.dismiss();
                }
                if (result.getLong("code")==0) {
                    PreferenceStore.putPreference(result.getJSONObject("data").getString("jwt"), "token");
                    // On success the video is loaded with the activity's videoId; on failure the
                    // activity finishes after the toast.
                    owner.mainViewModel.loadVideo(owner.videoId);
                } else {
                    ToastUtil.show("登录失败");
                    owner.finish();
                }
                break;
            }
            case 5: {
                SearchContentActivity owner=(SearchContentActivity)target;
                JSONObject result=(JSONObject)obj;
                if (result.getLong("code")==0) {

                    try {
                        // The data array becomes a list of strings for the adapter; any failure
                        // leaves the adapter untouched.
                        List<String> typeValues = JSON.parseArray(result.getJSONArray("data").toString(), String.class);
                        owner.adapter.setData(typeValues);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 6: {
                SearchCopyWritingFragment owner=(SearchCopyWritingFragment)target;
                String keyword=(String)obj;
                // Order matters: the list is cleared and paging reset to page 1 with hasMore true
                // before the first page for the new keyword is requested, so its rows are not
                // appended to old results.
                owner.adapter.clear();
                owner.keyword = keyword;
                owner.hasMore = true;
                owner.page = 1;
                owner.viewModel.loadTextPosts(1, keyword);
                break;
            }
            case 7: {
                SearchPictureFragment owner=(SearchPictureFragment)target;
                String keyword=(String)obj;
                // Same reset as the copy-writing search, for image posts.
                owner.adapter.clear();
                owner.keyword = keyword;
                owner.hasMore = true;
                owner.page = 1;
                owner.viewModel.loadImagePosts(1, keyword);
                break;
            }
            default: {
                // Any type above 7 lands here and expects a SearchVideoFragment, reset the same
                // way for video posts.
                SearchVideoFragment owner=(SearchVideoFragment)target;
                String keyword=(String)obj;
                owner.adapter.clear();
                owner.keyword = keyword;
                owner.hasMore = true;
                owner.page = 1;
                owner.viewModel.loadVideoPosts(1, keyword);
                break;
            }
        }
    }
}
