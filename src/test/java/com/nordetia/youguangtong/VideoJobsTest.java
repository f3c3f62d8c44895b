/*
 * Covers the video jobs against the server behind api: the channel lists, sorting and search on
 * the video tab; the channel editor; watching and sharing a video; and the web and video viewers
 * that other screens open. Server rows are edited in place through video() before a page loads, so
 * the page reads the changed values. Share records are counted afterwards with shares(). page
 * always reads the list fragment of the ViewPager's current item, so results follow the tab
 * selected last.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.DesignStyleReferenceActivity;
import com.nordetia.youguangtong.ui.activity.DragLabelInfoActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditVideoActivity;
import com.nordetia.youguangtong.ui.activity.RegisterActivity;
import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.VideoDetailsWebActivity;
import com.nordetia.youguangtong.ui.activity.VideoListSearchActivity;
import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;
import com.nordetia.youguangtong.ui.activity.WebCommonActivity;
import com.nordetia.youguangtong.ui.fragment.VideoFragment;
import com.nordetia.youguangtong.ui.fragment.VideoListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.http.HttpClient;
import app.remote.AdvertService;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * The video jobs: browse, sort and search videos; watch one and share it with my advert; the web
 * page and video viewers other jobs open.
 */
public class VideoJobsTest extends AppTest {

    @Test
    public void browseSortAndSearchVideos() {
        MainActivity main = startApp();
        click(main, R.id.radioBtn2);
        VideoFragment videos = (VideoFragment) main.fragments.get(1);
        // A guest sees these three channels in this order.
        assertEquals(Arrays.asList("推荐", "搞笑", "美食"), videos.channelNames);
        VideoListFragment all = page(videos);
        // The first load already holds the whole videos table, so load more only reports that
        // loading is complete, and the count stays the same.
        assertEquals(api.table("videos").size(), all.mRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("办公室里的小趣事", "三分钟学会家常红烧肉", "周末去哪儿:城郊露营"), rows(all.mRecyclerView));
        loadMore(all);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loading_complete), toast());
        assertEquals(api.table("videos").size(), all.mRecyclerView.getAdapter().getItemCount());
        // a guest's channel editing needs a login
        click(videos.getView().findViewById(R.id.moreTabImage));
        next(LoginActivity.class);

        // the funny channel, sorted by shares once the second video has been shared most
        video(304).addProperty("ShareCount", 3);
        click(videos.mTabLyout.getChildAt(1));
        VideoListFragment funny = page(videos);
        assertEquals(Arrays.asList("办公室里的小趣事", "宠物的迷惑行为"), rows(funny.mRecyclerView));
        click(videos.getView().findViewById(R.id.sortTv));
        // item2Tv sorts by shares: 304, with 3 shares, moves ahead of the other video, and
        // choosing an item closes the popup.
        click(videos.sortPopup.contentView.findViewById(R.id.item2Tv));
        assertEquals(Arrays.asList("宠物的迷惑行为", "办公室里的小趣事"), rows(funny.mRecyclerView));
        // The share label is "分享" followed by the count.
        assertEquals("分享3", text(funny.mRecyclerView.getChildAt(0), R.id.sharedCountTv));
        assertFalse(videos.sortPopup.popupWindow.isShowing());
        assertNoLoading(videos, funny);

        click(videos.getView().findViewById(R.id.toolbarSearchLayout));
        VideoListSearchActivity search = next(VideoListSearchActivity.class);
        search(search, "红烧肉");
        assertEquals(Arrays.asList("三分钟学会家常红烧肉"), rows(search.mRecyclerView));
        // a search with no result
        search(search, "没有这个视频");
        // A search with no match shows the toast and hides the list rather than showing it empty.
        assertEquals("搜索无结果", toast());
        assertEquals(View.GONE, search.mRecyclerView.getVisibility());
        assertNoLoading(search);
    }

    /** A later tab selected, one channel removed in the editor: the sort applies to the page shown. */
    @Test
    public void sortAfterChannelsEdited() {
        login("13800000002", "123456");
        MainActivity main = startApp();
        click(main, R.id.radioBtn2);
        VideoFragment videos = (VideoFragment) main.fragments.get(1);
        // The third tab, 美食, is selected before the editor opens; a long press there puts the grid
        // in edit mode, and the following click removes 美食.
        click(videos.mTabLyout.getChildAt(2));
        click(videos.getView().findViewById(R.id.moreTabImage));
        DragLabelInfoActivity editor = next(DragLabelInfoActivity.class);
        RecyclerView grid = (RecyclerView) editor.labelSelectionFragment.getView();
        cell(grid, "美食").performLongClick();
        settle();
        click(cell(grid, "美食"));
        // The editor is backed out of twice, settling between, and returnTo brings the main screen
        // back with the edited channels.
        editor.onBackPressed();
        settle();
        editor.onBackPressed();
        returnTo(main, editor);
        assertEquals(Arrays.asList("推荐", "搞笑"), videos.channelNames);

        video(304).addProperty("ShareCount", 3);
        click(videos.getView().findViewById(R.id.sortTv));
        click(videos.sortPopup.contentView.findViewById(R.id.item2Tv));
        // The sort must apply to the page now shown, so 304 leads it.
        assertEquals("宠物的迷惑行为", rows(page(videos).mRecyclerView).get(0));
    }

    @Test
    public void watchAndShareVideo() {
        MainActivity main = startApp();
        click(main, R.id.radioBtn2);
        VideoListFragment list = page((VideoFragment) main.fragments.get(1));
        click(list.mRecyclerView.getChildAt(0));
        VideoDetailsActivity video = next(VideoDetailsActivity.class);
        JsonObject shown = video(301);
        assertEquals("办公室里的小趣事", video.titleTv.getText().toString());
        // Only the first ten characters, the date part, are compared.
        assertEquals(shown.get("CreateTime").getAsString().substring(0, 10), video.releaseTimeTv.getText().toString().substring(0, 10));
        assertEquals(shown.get("LinkUrl").getAsString(), video.videoView.getUrl());
        assertEquals(shown.get("Mianzeshengming").getAsString(), video.disclaimerTv.getText().toString());
        // Opening the video as a guest leaves one type-4 (viewed) record under user 0.
        assertEquals(1, shares(0, 301, 4));

        // sharing while logged out opens the login screen
        click(video, R.id.toolbarRightImg);
        // Sharing while logged out leads to login; after signing in, the video is reopened from
        // the list so it loads the logged-in state.
        signIn(next(LoginActivity.class), "13800000001", "123456");
        video.onBackPressed();

        click(list.mRecyclerView.getChildAt(0));
        video = next(VideoDetailsActivity.class);
        assertEquals(View.VISIBLE, video.advertLayout.getVisibility());
        // The logged-in user's advert strip holds one banner.
        assertEquals(1, video.mBannerPager.getAdapter().getCount());
        ShareSDK.installClient(WechatMoments.NAME, "wx-zhangsan", "张三");
        click(video, R.id.toolbarRightImg);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("朋友圈", texts(platforms().getChildAt(0)).get(0));
        click(platforms().getChildAt(0));
        // Picking Moments closes the sheet, adds one type-2 record for user 101, and raises that
        // user's VideoSharingNumber to 1.
        assertFalse(sheet.isShowing());
        assertEquals(1, shares(101, 301, 2));
        assertEquals(1, api.user("13800000001").get("VideoSharingNumber").getAsInt());

        // toolbarRightLabelTv copies the video's LinkUrl to the clipboard.
        click(video, R.id.toolbarRightLabelTv);
        assertEquals(shown.get("LinkUrl").getAsString(), clipboard());
        assertNoLoading(video);

        video.onBackPressed();
        // The counts shown after the refresh come from the server rows, including the share just
        // made.
        refresh(list);
        assertEquals("分享1", text(list.mRecyclerView.getChildAt(0), R.id.sharedCountTv));
        assertEquals("浏览52", text(list.mRecyclerView.getChildAt(0), R.id.browseCountTv));
    }

    @Test
    public void viewersShowTheirPages() {
        MainActivity main = startApp();
        click(main, R.id.radioBtn3);
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.registerTv);
        click(next(RegisterActivity.class), R.id.agreeTv);
        WebCommonActivity web = next(WebCommonActivity.class);
        assertEquals("注册协议", web.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, web.toolbarTitle.getVisibility());
        // The register agreement loads a bundled asset page rather than a server URL.
        assertEquals("file:///android_asset/reg_privacy.html", shadowOf(web.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        // the video design form, as the design list opens it, picks a sample video to watch
        login("13800000001", "123456");
        // The extras are those the design list passes; the form's style button opens the sample
        // list.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), MyAdvertDesignEditVideoActivity.class)
                .putExtra("extra_designTypeId", 5).putExtra("extra_title", "").putExtra("extra_payMoney", 299.0);
        click(open(MyAdvertDesignEditVideoActivity.class, form), R.id.selectedStyleBtn);
        DesignStyleReferenceActivity samples = next(DesignStyleReferenceActivity.class);
        click(samples.mRecyclerView.getChildAt(0).findViewById(R.id.imageView));
        VideoOnLinePreviewActivity preview = next(VideoOnLinePreviewActivity.class);
        // The first refers row of Type 2 is the sample video; the preview must play its Url.
        String sample = api.table("refers").stream().filter(r -> r.get("Type").getAsInt() == 2).findFirst().get().get("Url").getAsString();
        assertEquals(sample, preview.videoView.getUrl());
    }

    /** A pasted video opens in the web view; a plain member is warned before sharing; the daily share limit stops a share. */
    @Test
    public void pastedVideoShareWarningAndLimit() {
        login("13800000003", "123456");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.radioBtn2);
        VideoFragment videos = (VideoFragment) main.fragments.get(1);
        click(videos.mTabLyout.getChildAt(2));
        VideoListFragment food = page(videos);
        // The food channel also lists the pasted video 305, which opens in the web-view screen
        // instead of the player.
        assertEquals(Arrays.asList("三分钟学会家常红烧肉", "网友分享:夜市小吃合集"), rows(food.mRecyclerView));
        click(food.mRecyclerView.getChildAt(1));
        VideoDetailsWebActivity video = next(VideoDetailsWebActivity.class);
        WebView page = (WebView) video.webViewLayout.getChildAt(0);
        // The web view loads that video's VideoUrl.
        assertEquals(video(305).get("VideoUrl").getAsString(), shadowOf(page).getLastLoadedUrl());

        click(video, R.id.toolbarRightImg);
        Dialog warning = ShadowDialog.getLatestDialog();
        // User 103 is a plain member, so a warning comes before the share sheet; negBtn continues
        // to it.
        assertEquals("您为普通用户，系统将无法推送您的广告，是否继续分享", text(warning, R.id.msgTv));
        click(warning.findViewById(R.id.negBtn));
        click(platforms().getChildAt(1));
        assertEquals(1, shares(103, 305, 2));

        // the day's shares used up
        AddShareRecordJson shared = new AddShareRecordJson();
        shared.setType(2);
        shared.setContentId(302);
        AdvertService service = HttpClient.createService(AdvertService.class);
        // Records for any video are added until this user has 20 type-2 records, counting the
        // share just made, so the limit is reached whatever was there before.
        while (shares(103, -1, 2) < 20) {
            service.addShareRecord(shared).blockingFirst();
        }
        click(video, R.id.toolbarRightImg);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.negBtn));
        click(platforms().getChildAt(0));
        assertEquals("分享次数超出限制,请明天再试", toast().trim());
        // The refused share adds nothing: video 305 still has only the one record.
        assertEquals(1, shares(103, 305, 2));
        assertNoLoading(video);
    }

    private static VideoListFragment page(VideoFragment videos) {
        // Looks up the page fragment by the ViewPager's current index, so it follows tab clicks.
        return (VideoListFragment) videos.pageFragments.get(videos.mViewPager.getCurrentItem());
    }

    /**
     * Reads only the rows currently laid out as children, so a list longer than the screen gives
     * just its visible titles.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.titleTv));
        }
        return titles;
    }

    private static JsonObject video(int id) {
        // get() throws if no row has the id.
        return api.table("videos").stream().filter(v -> v.get("Id").getAsInt() == id).findFirst().get();
    }

    /** Share records of the user (id) and video (id, -1 any) of the type (2 shared, 4 viewed). */
    private static long shares(int userId, int videoId, int type) {
        // A negative videoId matches every video; otherwise the ContentId must equal it.
        return api.table("shares").stream().filter(s -> s.get("UserId").getAsInt() == userId && s.get("Type").getAsInt() == type
                && (videoId < 0 || s.get("ContentId").getAsInt() == videoId)).count();
    }
}
