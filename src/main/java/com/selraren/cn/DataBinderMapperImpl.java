/*
 * Turns a layout resource id and the root view inflated from that layout into the generated
 * ViewDataBinding for it. A static SparseIntArray, filled once when the class loads, maps each of
 * this module's 48 layout ids to a dense index from 1 to 48. The single-view getDataBinder looks
 * the index up and requires a tag on the view. The case for that index compares the tag with the
 * literal expected for the layout and builds the paired binding class; layouts outside the table
 * get null. collectDependencies returns two further mappers, and the View[] overload only returns
 * null or throws.
 */
package com.selraren.cn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.StringHelpers;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.ActivitySaveVideoBindingImpl;
import app.binding.ActivitySearchBindingImpl;
import app.binding.AudioCutBinding;
import app.binding.BackRecycleBinding;
import app.binding.CardImageBinding;
import app.binding.CardTitleBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.CopyItemBinding;
import app.binding.CopyWritingBinding;
import app.binding.CopyWritingRecycleBinding;
import app.binding.DialogBinding;
import app.binding.DialogLoginBindingImpl;
import app.binding.ExtractAudioDialogBinding;
import app.binding.FeedbackBinding;
import app.binding.FragmentContentBindingImpl;
import app.binding.FragmentContentPictureBindingImpl;
import app.binding.ItemMyVidosDataBindingImpl;
import app.binding.ItemSearchPictureItemBindingImpl;
import app.binding.ItemSearchResultDataBindingImpl;
import app.binding.ItemSearchVideoBindingImpl;
import app.binding.LoginBinding;
import app.binding.MainTabBinding;
import app.binding.MainViewPagerBinding;
import app.binding.MineBinding;
import app.binding.PrivacyDialogBinding;
import app.binding.ProgressToastBinding;
import app.binding.RecordProgressBinding;
import app.binding.RecycleLayoutBinding;
import app.binding.RecycleListBinding;
import app.binding.RecyclePageBinding;
import app.binding.RecycleViewBinding;
import app.binding.RecycleViewOnlyBinding;
import app.binding.RecyclerViewSimpleBinding;
import app.binding.SaveBinding;
import app.binding.SearchBinding;
import app.binding.SearchKeyBinding;
import app.binding.SearchResultBinding;
import app.binding.SearchTabBinding;
import app.binding.ShareItemBinding;
import app.binding.SplashScreenBinding;
import app.binding.VideoDetailBinding;
import app.binding.VideoEditBinding;
import app.binding.VideoItemBinding;
import app.binding.VideoPreviewBinding;
import app.binding.VipBinding;
import app.binding.VipOfferItemBinding;
import app.binding.WebPageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields, so every instance answers the same way, and all lookups go
 * through the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the dense indexes 1 to 48 that the switch in
     * getDataBinder branches on. Every value here needs a matching case, and every case needs an
     * entry here. A layout that is put here without a case falls through the switch and gets null,
     * as if it were unknown.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 48 equals the number of put calls below, so the array holds every entry
        // without growing. It is only a starting size, and later entries would still fit.
        SparseIntArray sparseIntArray = new SparseIntArray(48);
        // The field is assigned before the puts and filled through the local alias, so it already
        // points at this array while the entries go in. Within this class nothing writes to it
        // after this block.
        layoutIds = sparseIntArray;
        // Values start at 1, never 0, because SparseIntArray.get returns 0 for a missing key. The
        // id > 0 tests in both getDataBinder methods rely on 0 meaning "not a layout of this module".
        sparseIntArray.put(R.layout.activity_about_us, 1);
        // Keys are the int constants of the R class this file compiles against. The values are
        // fixed literals that must line up with the case labels in getDataBinder.
        sparseIntArray.put(R.layout.activity_content_search, 2);
        sparseIntArray.put(R.layout.activity_feed_back, 3);
        sparseIntArray.put(R.layout.activity_home, 4);
        sparseIntArray.put(R.layout.activity_launcher, 5);
        sparseIntArray.put(R.layout.activity_make_video, 6);
        sparseIntArray.put(R.layout.activity_my_videos, 7);
        sparseIntArray.put(R.layout.activity_order, 8);
        sparseIntArray.put(R.layout.activity_play_my_video, 9);
        sparseIntArray.put(R.layout.activity_save_image, 10);
        sparseIntArray.put(R.layout.activity_save_video, 11);
        sparseIntArray.put(R.layout.activity_search, 12);
        sparseIntArray.put(R.layout.activity_search_content, 13);
        sparseIntArray.put(R.layout.activity_search_content_keywords, 14);
        // The resource names are keys exactly as they stand, for example actvity_webview and
        // frgment_home_list. The tag literals in getDataBinder repeat the same spelling, so
        // renaming a layout file means changing both places.
        sparseIntArray.put(R.layout.actvity_webview, 15);
        sparseIntArray.put(R.layout.dialog_audio_clip, 16);
        sparseIntArray.put(R.layout.dialog_cancel_account, 17);
        sparseIntArray.put(R.layout.dialog_extract_audio, 18);
        sparseIntArray.put(R.layout.dialog_loading, 19);
        sparseIntArray.put(R.layout.dialog_login, 20);
        sparseIntArray.put(R.layout.dialog_player, 21);
        sparseIntArray.put(R.layout.dialog_privacy, 22);
        sparseIntArray.put(R.layout.dialog_recorded, 23);
        sparseIntArray.put(R.layout.dialog_toast, 24);
        sparseIntArray.put(R.layout.fragment_content, 25);
        sparseIntArray.put(R.layout.fragment_content_copy_writing, 26);
        sparseIntArray.put(R.layout.fragment_content_picture, 27);
        sparseIntArray.put(R.layout.fragment_content_video, 28);
        sparseIntArray.put(R.layout.fragment_home, 29);
        sparseIntArray.put(R.layout.fragment_mine, 30);
        sparseIntArray.put(R.layout.fragment_search_copy_writing, 31);
        sparseIntArray.put(R.layout.fragment_search_picture, 32);
        sparseIntArray.put(R.layout.fragment_search_video, 33);
        sparseIntArray.put(R.layout.frgment_home_list, 34);
        sparseIntArray.put(R.layout.item_content_copy_writing, 35);
        sparseIntArray.put(R.layout.item_content_picture, 36);
        sparseIntArray.put(R.layout.item_content_picture_item, 37);
        sparseIntArray.put(R.layout.item_content_video, 38);
        sparseIntArray.put(R.layout.item_home_list_data, 39);
        // The tag literal in case 40 keeps this same item_my_vidos_data spelling, so a layout
        // renamed to another spelling would miss its case and throw.
        sparseIntArray.put(R.layout.item_my_vidos_data, 40);
        sparseIntArray.put(R.layout.item_order_product, 41);
        sparseIntArray.put(R.layout.item_search_content_key_words, 42);
        sparseIntArray.put(R.layout.item_search_copy_writing, 43);
        sparseIntArray.put(R.layout.item_search_picture, 44);
        sparseIntArray.put(R.layout.item_search_picture_item, 45);
        sparseIntArray.put(R.layout.item_search_result_data, 46);
        sparseIntArray.put(R.layout.item_search_video, 47);
        // The last index is 48, matching the capacity above and the last switch case. A new layout
        // takes index 49 here and needs a case 49 with its own tag literal and binding class.
        // Reusing a taken index, say 5, would send the new layout to the activity_launcher case,
        // where its tag would not match and the call would throw.
        sparseIntArray.put(R.layout.popup_login, 48);
    }

    /**
     * Builds a new list and new mapper instances on every call; nothing is cached. The list holds
     * exactly the two mappers below, in this order.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The mapper from the androidx data binding base adapters library, built with its
        // no-argument constructor.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A mapper from the com.ray.common package, built the same way as the one above.
        result.add(new com.ray.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gets its result in three steps. It maps layoutId to an index, requires a non-null tag on
     * view, then lets that index's case compare the tag and build the binding. Each case returns
     * or throws, so only an unknown layout reaches the final return.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get gives 0 for any key not put in the static block. For example, a
        // layout id missing from the table makes id 0, the if is skipped, and the method returns
        // null without reading the view's tag.
        int id = layoutIds.get(layoutId);
        // Every put uses a value from 1 to 48, so negative values cannot occur and this test only
        // separates 0 from a real index.
        if(id > 0) {
            Object tag = view.getTag();
            // This check runs before the switch, so a known layout whose view has no tag always
            // throws here, whichever case would have run. An unknown layout with no tag never gets
            // this far and returns null instead.
            if(tag == null) throw new RuntimeException("view must have a tag");
            // Each index from 1 to 48 has exactly one case. Every case either returns a new
            // binding or throws IllegalArgumentException, so none falls through into the next.
            switch(id) {
                case  1: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String for another layout, compares false and reaches the throw. Example: a
                    // view tagged "layout/activity_feed_back_0" passed with the id of
                    // activity_about_us gets index 1, fails this test and throws.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        // A new binding is created on every call, with the view as its only
                        // argument; this class keeps or reuses no binding.
                        return new AboutBinding(view);
                    }
                    // A tag that is present but wrong ends here as IllegalArgumentException, while
                    // a missing tag ended above as a plain RuntimeException. A caller catching
                    // only IllegalArgumentException catches this case but not the missing tag.
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_about_us is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_content_search_0".equals(tag)) {
                        // Most binding class names do not follow the layout names. This table of
                        // pairs is the only place that ties a layout to its class, so a layout
                        // must not be moved to another case without its class.
                        return new SearchTabBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_content_search is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new FeedbackBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_feed_back is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainViewPagerBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_home is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new SplashScreenBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_launcher is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/activity_make_video_0".equals(tag)) {
                        return new VideoEditBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_make_video is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/activity_my_videos_0".equals(tag)) {
                        return new BackRecycleBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_my_videos is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new VipBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_order is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new VideoDetailBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_play_my_video is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/activity_save_image_0".equals(tag)) {
                        return new SaveBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_save_image is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/activity_save_video_0".equals(tag)) {
                        return new ActivitySaveVideoBindingImpl(view);
                    }
                    // The error text names the layout as well, so renaming a layout means editing
                    // the literal in the message along with the tag literal above.
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_save_video is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_search is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/activity_search_content_0".equals(tag)) {
                        return new SearchResultBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_search_content is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/activity_search_content_keywords_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for activity_search_content_keywords is invalid. Received: ", tag));
                }
                case  15: {
                    // Only the exact actvity spelling matches. A view tagged
                    // "layout/activity_webview_0" would fail here and throw, even though the index
                    // was found.
                    if ("layout/actvity_webview_0".equals(tag)) {
                        return new WebPageBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for actvity_webview is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/dialog_audio_clip_0".equals(tag)) {
                        return new AudioCutBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_audio_clip is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/dialog_cancel_account_0".equals(tag)) {
                        return new DialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_cancel_account is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/dialog_extract_audio_0".equals(tag)) {
                        return new ExtractAudioDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_extract_audio is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new ProgressToastBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_loading is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_login is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/dialog_player_0".equals(tag)) {
                        return new VideoPreviewBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_player is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/dialog_privacy_0".equals(tag)) {
                        return new PrivacyDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_privacy is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/dialog_recorded_0".equals(tag)) {
                        return new RecordProgressBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_recorded is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/dialog_toast_0".equals(tag)) {
                        return new ConfirmDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for dialog_toast is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/fragment_content_0".equals(tag)) {
                        return new FragmentContentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_content is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/fragment_content_copy_writing_0".equals(tag)) {
                        return new RecycleViewBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_content_copy_writing is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/fragment_content_picture_0".equals(tag)) {
                        return new FragmentContentPictureBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_content_picture is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/fragment_content_video_0".equals(tag)) {
                        return new RecycleViewOnlyBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_content_video is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new MainTabBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new MineBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_mine is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/fragment_search_copy_writing_0".equals(tag)) {
                        return new RecyclePageBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_search_copy_writing is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/fragment_search_picture_0".equals(tag)) {
                        return new RecycleListBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_search_picture is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/fragment_search_video_0".equals(tag)) {
                        return new RecycleLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for fragment_search_video is invalid. Received: ", tag));
                }
                case  34: {
                    if ("layout/frgment_home_list_0".equals(tag)) {
                        return new RecyclerViewSimpleBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for frgment_home_list is invalid. Received: ", tag));
                }
                case  35: {
                    if ("layout/item_content_copy_writing_0".equals(tag)) {
                        return new CopyWritingBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_content_copy_writing is invalid. Received: ", tag));
                }
                case  36: {
                    if ("layout/item_content_picture_0".equals(tag)) {
                        return new ShareItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_content_picture is invalid. Received: ", tag));
                }
                case  37: {
                    if ("layout/item_content_picture_item_0".equals(tag)) {
                        return new CardImageBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_content_picture_item is invalid. Received: ", tag));
                }
                case  38: {
                    if ("layout/item_content_video_0".equals(tag)) {
                        return new VideoItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_content_video is invalid. Received: ", tag));
                }
                case  39: {
                    if ("layout/item_home_list_data_0".equals(tag)) {
                        return new CardTitleBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_home_list_data is invalid. Received: ", tag));
                }
                case  40: {
                    if ("layout/item_my_vidos_data_0".equals(tag)) {
                        return new ItemMyVidosDataBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_my_vidos_data is invalid. Received: ", tag));
                }
                case  41: {
                    if ("layout/item_order_product_0".equals(tag)) {
                        return new VipOfferItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_order_product is invalid. Received: ", tag));
                }
                case  42: {
                    if ("layout/item_search_content_key_words_0".equals(tag)) {
                        return new SearchKeyBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_content_key_words is invalid. Received: ", tag));
                }
                case  43: {
                    if ("layout/item_search_copy_writing_0".equals(tag)) {
                        // Each case needs only a constructor that takes a View, and the return
                        // type is ViewDataBinding. Because of that, moving a class to another
                        // case, for example swapping CopyItemBinding with
                        // CopyWritingRecycleBinding in case 44, still compiles; the compiler does
                        // not check the pairing.
                        return new CopyItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_copy_writing is invalid. Received: ", tag));
                }
                case  44: {
                    if ("layout/item_search_picture_0".equals(tag)) {
                        return new CopyWritingRecycleBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_picture is invalid. Received: ", tag));
                }
                case  45: {
                    if ("layout/item_search_picture_item_0".equals(tag)) {
                        return new ItemSearchPictureItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_picture_item is invalid. Received: ", tag));
                }
                case  46: {
                    if ("layout/item_search_result_data_0".equals(tag)) {
                        return new ItemSearchResultDataBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_result_data is invalid. Received: ", tag));
                }
                case  47: {
                    if ("layout/item_search_video_0".equals(tag)) {
                        return new ItemSearchVideoBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for item_search_video is invalid. Received: ", tag));
                }
                case  48: {
                    // popup_login holds the highest index, 48, so a layout added after it takes
                    // index 49 and its case goes below this one.
                    if ("layout/popup_login_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException(StringHelpers.concat("The tag for popup_login is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when id is 0, because each index from 1 to 48 has a case that returns or
        // throws. Null tells the caller this mapper has no binding for layoutId.
        return null;
    }

    /**
     * No layout gets a binding through this overload: every path either returns null or throws
     * RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The order of the || tests matters. An empty array returns null before views[0] is read,
        // and an unknown layout returns null before any tag is read. Only views[0] is examined.
        // Example: for activity_about_us with a tag on views[0] the result is null, and with no
        // tag there the else branch throws.
        if(views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) return null;
        else throw new RuntimeException("view must have a tag");
    }
}
