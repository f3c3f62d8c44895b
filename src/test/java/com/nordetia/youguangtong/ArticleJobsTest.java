/*
 * Drives the article features from a user's side through the AppTest helpers. Each test starts the
 * app or opens a screen, clicks and types on its views, and follows the screen the app starts with
 * next. It then checks both what is shown and what the API stored. The private helpers info and
 * records read the API's infos and shares tables, so several counts are read before an action and
 * compared after it rather than taken from fixed numbers. Logins go through the login screen
 * before the app run that needs the session. Most tests end with assertNoLoading, which settles
 * the requests and checks that no loading dialog stayed up.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewCenterActivity;
import com.nordetia.youguangtong.ui.activity.DragLabelInfoActivity;
import com.nordetia.youguangtong.ui.activity.InfoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.InfoListSearchActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.http.HttpClient;
import app.remote.AdvertService;
import app.util.AppUtils;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Articles: browse and search (tab 资讯, InfoListSearchActivity), read and share with my advert
 * (InfoDetailsActivity), manage channel tabs (DragLabelInfoActivity from the article and the video tab).
 */
public class ArticleJobsTest extends AppTest {

    @Test
    public void browseAndSearchArticles() {
        MainActivity main = startApp();
        View page = main.fragments.get(0).getView();
        assertEquals("[推荐, 热点, 财经, 科技]", texts(page.findViewById(R.id.mTabLayout)).toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mBannerPager).getVisibility());
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The first page holds 10 articles and one load-more adds 4, making 14. The next load-more
        // finds nothing and shows its toast instead of changing the count.
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(main.fragments.get(0));
        assertEquals(14, list.getAdapter().getItemCount());
        loadMore(main.fragments.get(0));
        assertEquals("没有更多数据了", toast());

        // Child 3 of the tab layout is the fourth tab, 科技, whose list holds a single article.
        click(((ViewGroup) page.findViewById(R.id.mTabLayout)).getChildAt(3));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("手机拍出好看的产品图"));
        assertNoLoading(main, main.fragments.get(0));

        click(page.findViewById(R.id.toolbarSearchLayout));
        InfoListSearchActivity search = next(InfoListSearchActivity.class);
        search(search, "不存在的资讯");
        assertEquals("搜索无结果", toast());
        assertEquals(View.GONE, search.mRecyclerView.getVisibility());
        // The view counter and the view records (type 3, article 202, any user) are read before
        // the search. That way the detail screen's effect can be checked as +1, and the result row
        // must still show the earlier count.
        int views = info(202).get("ViewCount").getAsInt(), viewRecords = records(3, 202, 0);
        search(search, "融资");
        assertEquals(View.VISIBLE, search.mRecyclerView.getVisibility());
        assertEquals("[小微企业融资新政解读, 浏览" + views + ", 分享" + info(202).get("ShareCount").getAsInt() + "]",
                texts(search.mRecyclerView).toString());
        assertNoLoading(search);

        click(search.mRecyclerView.getChildAt(0));
        InfoDetailsActivity details = next(InfoDetailsActivity.class);
        // Opening the row loads the article page from the API and counts one view twice: in the
        // counter and as a new record.
        assertEquals(api.baseUrl() + "page/info/202", shadowOf(details.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, details.agentWeb.getWebCreator().getWebView().getSettings().getMixedContentMode());
        assertEquals(views + 1, info(202).get("ViewCount").getAsInt());
        assertEquals(viewRecords + 1, records(3, 202, 0));
        assertNoLoading(details);
    }

    @Test
    public void readAndShareArticleWithMyAdvert() {
        MainActivity main = startApp();
        View page = main.fragments.get(0).getView();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        click(list.getChildAt(0));
        InfoDetailsActivity details = next(InfoDetailsActivity.class);
        // The first row of the recommended list is article 201.
        assertEquals(201, details.articleId);

        // While logged out, the share button starts the login screen. After signing in there, the
        // second tap opens the share sheet instead.
        click(details, R.id.toolbarRightImg);
        signIn(next(LoginActivity.class), "13800000001", "123456");
        // Installs a WeChat moments client through the ShareSDK hook; AppTest's teardown
        // uninstalls every platform after the test.
        ShareSDK.installClient(WechatMoments.NAME, "wx-zs", "张三");
        int shares = info(201).get("ShareCount").getAsInt();
        click(details, R.id.toolbarRightImg);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView platforms = platforms();
        assertEquals("[朋友圈, 微信好友]", texts(platforms).toString());
        // Choosing 朋友圈 closes the sheet and raises the article's share count by one. It also
        // stores exactly one share record (type 1) for user 101.
        click(platforms.getChildAt(0));
        assertFalse(sheet.isShowing());
        assertEquals(shares + 1, info(201).get("ShareCount").getAsInt());
        assertEquals(1, records(1, 201, 101));
        assertNoLoading(details);

        // The right label copies the article page's address to the clipboard.
        click(details, R.id.toolbarRightLabelTv);
        assertEquals(api.baseUrl() + "page/info/201", clipboard());

        // After the detail screen finishes, a pull to refresh reloads the list, so the first row
        // now shows the raised share count.
        details.finish();
        refresh(main.fragments.get(0));
        assertTrue(texts(list.getChildAt(0)).contains("分享" + (shares + 1)));
    }

    @Test
    public void manageChannelTabs() {
        login("13800000001", "123456");
        MainActivity main = startApp();
        View page = main.fragments.get(0).getView();
        // The grid lists my channels first, then the ones still addable, each prefixed with +.
        click(page.findViewById(R.id.moreTabImage));
        DragLabelInfoActivity editor = next(DragLabelInfoActivity.class);
        RecyclerView grid = (RecyclerView) editor.labelSelectionFragment.getView();
        assertEquals("[我的频道, 编辑, 财经, 科技, 更多频道, 点击添加频道, + 汽车, + 房产]", texts(grid).toString());
        // Backing out without a change cancels, and the user gets no _ch1 field, so nothing was
        // saved.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertFalse(api.user("13800000001").has("_ch1"));

        click(page.findViewById(R.id.moreTabImage));
        editor = next(DragLabelInfoActivity.class);
        grid = (RecyclerView) editor.labelSelectionFragment.getView();
        // Adding a channel saves at once: the whole list of channel ids goes to the server as a
        // comma list in _ch1.
        click(cell(grid, "+ 汽车"));
        assertEquals("修改成功", toast());
        assertEquals("1,2,3,4,5", api.user("13800000001").get("_ch1").getAsString());
        // A long press enters drag mode. The header then reads 拖动排序 and each channel gets a × to
        // remove it.
        cell(grid, "财经").performLongClick();
        settle();
        assertEquals("拖动排序", texts(grid).get(0));
        // The drag callback is called directly to move 汽车 before 财经. Tapping 科技 in drag mode then
        // moves it back among the addable channels.
        editor.labelSelectionFragment.dragCallback.onMove(grid, grid.getChildViewHolder(cell(grid, "汽车")), grid.getChildViewHolder(cell(grid, "财经")));
        click(cell(grid, "科技"));
        assertEquals("[拖动排序, 完成, 汽车, ×, 财经, ×, + 科技, + 房产, 完成]", texts(grid).toString());
        // In drag mode the first back press only leaves that mode and saves the new order. The
        // second one closes the editor with RESULT_OK.
        editor.onBackPressed();
        settle();
        assertFalse(editor.isFinishing());
        assertEquals("1,2,5,3", api.user("13800000001").get("_ch1").getAsString());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertNoLoading(editor);

        // Handing the result back makes the main screen rebuild its tabs from the saved order.
        returnTo(main, editor);
        assertEquals("[推荐, 热点, 汽车, 财经]", texts(page.findViewById(R.id.mTabLayout)).toString());
    }

    @Test
    public void shareWarnsWithoutAdvertAndStopsAtDailyLimit() {
        login("13800000003", "123456");
        MainActivity main = open(MainActivity.class);
        click(((RecyclerView) main.fragments.get(0).getView().findViewById(R.id.mRecyclerView)).getChildAt(0));
        InfoDetailsActivity details = next(InfoDetailsActivity.class);
        click(details, R.id.toolbarRightImg);
        // This user's first share tap warns that, as a plain member, no advert can be pushed.
        assertEquals("您为普通用户，系统将无法推送您的广告，是否继续分享", alertMessage());

        // Setting MembershipType 2 on the stored user turns the warning into the one about an
        // unedited advert.
        api.user("13800000003").addProperty("MembershipType", 2);
        click(details, R.id.toolbarRightImg);
        assertEquals("您还未编辑广告，系统将无法推送您的广告，是否继续分享", alertMessage());
        // negBtn goes on with sharing here, since the share sheet is read right after it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.negBtn));
        RecyclerView platforms = platforms();
        AddShareRecordJson share = new AddShareRecordJson();
        share.setContentId(202);
        share.setType(1);
        // Twenty share records posted straight through the app's HTTP client, each waited for,
        // reach the daily limit. The next share is then refused with a toast and stores no record.
        for (int i = 0; i < 20; i++) {
            HttpClient.createService(AdvertService.class).addShareRecord(share).blockingFirst();
        }
        click(platforms.getChildAt(1));
        assertEquals("\b\b分享次数超出限制,请明天再试\b\b", toast());
        assertEquals(0, records(1, 201, 103));
        assertNoLoading(details);
    }

    @Test
    public void videoTabEditsVideoChannels() {
        login("13800000002", "123456");
        MainActivity main = open(MainActivity.class);
        // The video tab keeps its channels in _ch2, so editing them leaves _ch1 absent.
        click(main, R.id.radioBtn2);
        View videos = main.fragments.get(1).getView();
        click(videos.findViewById(R.id.moreTabImage));
        DragLabelInfoActivity editor = next(DragLabelInfoActivity.class);
        RecyclerView grid = (RecyclerView) editor.labelSelectionFragment.getView();
        assertEquals("[我的频道, 编辑, 搞笑, 美食, 更多频道, 点击添加频道, + 旅游]", texts(grid).toString());
        click(cell(grid, "+ 旅游"));
        assertEquals("11,12,13,14", api.user("13800000002").get("_ch2").getAsString());
        assertFalse(api.user("13800000002").has("_ch1"));
        // After a change, the toolbar back button closes the editor with RESULT_OK.
        click(editor, R.id.toolbarBack);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        returnTo(main, editor);
        assertEquals("[推荐, 搞笑, 美食, 旅游]", texts(videos.findViewById(R.id.mTabLyout)).toString());
    }

    private static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgTv)).getText().toString();
    }

    /**
     * Looks up an article row of the infos table by Id and fails the test when none matches.
     */
    private static JsonObject info(int id) {
        for (JsonObject x : api.table("infos")) {
            if (x.get("Id").getAsInt() == id) {
                return x;
            }
        }
        throw new AssertionError("no article " + id);
    }

    /** The article's advert editor makes each advert row a quarter of the screen's width high, and saves nothing before its article has loaded. */
    @Test
    public void advertEditorSizesRowsByScreenWidth() {
        // One intent serves both screens, so the second open shows article 201 too, this time with
        // the API stopped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertEditPreviewCenterActivity.class);
        AdvertEditPreviewCenterActivity editor = open(AdvertEditPreviewCenterActivity.class, intent.putExtra("extra_articleId", 201));
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        View advert = row(editor.mRecyclerView, 0).findViewById(R.id.addImage);
        // The row height is (screen width − 24 dp) / 4. For example, 1080 px wide with 24 dp as 72
        // px gives (1080 − 72) / 4 = 252.
        assertEquals((width - AppUtils.dpToPx(editor, 24.0f)) / 4, advert.getLayoutParams().height);

        api.stop(); // an article that fails to load has nothing to save
        AdvertEditPreviewCenterActivity failed = open(AdvertEditPreviewCenterActivity.class, intent);
        // Saving an article that never loaded leaves the screen open rather than finishing it.
        click(failed, R.id.toolbarRightImg);
        assertFalse(failed.isFinishing());
    }

    /** Share records (type 1) or view records (type 3) of an article by a user (0: anyone). */
    private static int records(int type, int contentId, int userId) {
        int n = 0;
        for (JsonObject x : api.table("shares")) {
            // A userId of 0 matches every user, so records(3, 202, 0) counts all views of article
            // 202.
            if (x.get("Type").getAsInt() == type && x.get("ContentId").getAsInt() == contentId
                    && (userId == 0 || x.get("UserId").getAsInt() == userId)) {
                n++;
            }
        }
        return n;
    }
}
