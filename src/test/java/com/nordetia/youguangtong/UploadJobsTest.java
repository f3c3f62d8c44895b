/*
 * Exercises the jobs around a copied link and my shared content against the server behind api. On
 * return to the main screen, the app prompts about a link on the clipboard; the preview then saves
 * the pasted article with my adverts and shares it. The personal page shows counts and has a
 * delete mode, and my uploads can be listed and deleted. Server state is set up directly through
 * AdvertService calls (save, paste) or by editing api rows, and checked afterwards by scanning
 * tables with row, insert and sum. The tests treat 101 and 103 as the server ids of ZHANG and
 * WANG.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordetia.youguangtong.model.json.AddPasteInfoJson;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.MyUploadActivity;
import com.nordetia.youguangtong.ui.activity.OneTouchUploadActivity;
import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.TeachVideoActivity;
import com.nordetia.youguangtong.ui.activity.WebCommonActivity;
import com.nordetia.youguangtong.ui.fragment.MineFragment;
import com.nordetia.youguangtong.ui.fragment.MinePersonalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.http.HttpClient;
import app.remote.AdvertService;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * One-touch upload of a copied link (clipboard prompt, preview with my adverts, save, share), my
 * shared content with its counts on the "我的" tab, and my uploads.
 */
public class UploadJobsTest extends AppTest {
    /**
     * Three accounts share one password; each test logs in with the account whose server data it
     * needs.
     */
    static final String ZHANG = "13800000001", LI = "13800000002", WANG = "13800000003", PW = "123456";
    static final String LINK = "https://news.example.com/a/1.html";

    @Test
    public void copiedLinkBecomesMyAdvertContentAndIsShared() {
        login(ZHANG, PW);
        MainActivity main = startApp();
        // For a logged-in user, centerTv opens the one-touch upload help; the guest test below
        // shows it leads to login instead.
        click(main, R.id.centerTv);
        OneTouchUploadActivity help = next(OneTouchUploadActivity.class);
        assertEquals("复制文章链接后打开应用,即可一键上传到我的上传。", help.tv_info.getText().toString().trim());
        assertNoLoading(help);
        click(help, R.id.teachVideoView);
        Intent tutorial = shadowOf(help).getNextStartedActivity();
        assertEquals(TeachVideoActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial is opened with extra_type 2.
        assertEquals(2, tutorial.getIntExtra("extra_type", 0));

        // The link is embedded in other text, so the prompt must find a URL inside arbitrary
        // clipboard text.
        copy("看看这篇 " + LINK + " 不错");
        // The clipboard is only examined when the main screen comes back to the foreground, hence
        // the leave and return.
        leaveAndReturn(main);
        Dialog prompt = prompt(main);
        assertEquals("检测到您有复制链接,是否使用一键上传功能?", ((TextView) prompt.findViewById(R.id.msgTv)).getText().toString());
        // negBtn is the button that accepts the one-touch upload: it leads to the preview.
        click(prompt.findViewById(R.id.negBtn));
        AdvertEditPreviewTopOrBottomActivity preview = next(AdvertEditPreviewTopOrBottomActivity.class);
        // The preview has already saved the pasted article on the server: its articleId names an
        // infos row holding LINK, owned by user 101.
        JsonObject info = row("infos", x -> x.get("Id").getAsInt() == preview.articleId);
        assertEquals(LINK, info.get("OrginUrl").getAsString());
        assertEquals(101, info.get("UserId").getAsInt());
        assertEquals("一键粘贴资讯", preview.titleTv.getText().toString());
        // This user has one top and one bottom advert; WANG, in a later test, has none.
        assertEquals(1, preview.topAdvertLayout.getChildCount());
        assertEquals(1, preview.bottomAdvertLayout.getChildCount());

        // Mistake: the share sheet is cancelled, and the content just saved is withdrawn.
        click(preview, R.id.toolbarRightImg);
        assertNotNull(insert(101, preview.articleId));
        click(shareSheet().getChildAt(1));
        assertEquals("删除成功", toast());
        assertNull(insert(101, preview.articleId));

        // With a Moments client installed, the share succeeds; platform 0 is recorded with
        // ShareType WechatMoments against the article id.
        ShareSDK.installClient(WechatMoments.NAME, "wx-zhang", "张三");
        click(preview, R.id.toolbarRightImg);
        click(platforms().getChildAt(0));
        assertEquals("操作成功!", toast());
        assertNotNull(insert(101, preview.articleId));
        JsonObject share = row("shares", x -> x.get("ContentId").getAsInt() == preview.articleId);
        assertEquals("WechatMoments", share.get("ShareType").getAsString());
        assertNoLoading(preview);
    }

    @Test
    public void mySharedContentShowsCountsOpensAndDeletes() {
        login(ZHANG, PW);
        // One article (type 1, id 201) and one video (type 2, id 301) are saved as this user's
        // content before the app starts, so the page loads them.
        save(1, 201);
        save(2, 301);
        MainActivity main = startApp();
        MinePersonalFragment personal = openPersonal(main);
        // The two counts are the ViewCount totals of this user's inserts and adverts rows, as sum
        // computes them.
        assertEquals(String.valueOf(sum("inserts", 101)), personal.countTotalTv.getText().toString());
        assertEquals(String.valueOf(sum("adverts", 101)), personal.countPushTv.getText().toString());
        assertEquals("央行发布最新货币政策报告", personal.infoItems.get(0).getTitle());
        click(personal.mRecyclerView.getChildAt(0));
        // An article opens in the common web screen at baseUrl + "page/info/" + id, for example
        // …/page/info/201.
        assertEquals(api.baseUrl() + "page/info/201", next(WebCommonActivity.class).getIntent().getStringExtra("wab-url"));

        click(personal.getView().findViewById(R.id.videoRb));
        assertEquals("办公室里的小趣事", personal.videoItems.get(0).getTitle());
        click(personal.mRecyclerView.getChildAt(0));
        SharedVideoDetailsActivity video = next(SharedVideoDetailsActivity.class);
        assertEquals("办公室里的小趣事", video.titleTv.getText().toString());
        // The shared video plays from the server's files path, and the advert strip is shown under
        // it.
        assertEquals(api.baseUrl() + "files/demo.mp4", video.videoView.getUrl());
        assertEquals(View.VISIBLE, video.advertLayout.getVisibility());
        assertNoLoading(video);

        // Mistake: delete with nothing checked sends nothing.
        click(personal.getView().findViewById(R.id.infoRb));
        int shared = personal.infoItems.size();
        click(((MineFragment) main.fragments.get(2)).toolbarRightTv);
        confirmDelete(personal.getView().findViewById(R.id.deleteTv));
        assertEquals(shared, personal.infoItems.size());
        assertNotNull(insert(101, 201));

        // Checking the first row (article 201) and confirming removes exactly that insert and one
        // list item.
        click(personal.mRecyclerView.getChildAt(0).findViewById(R.id.checkCb));
        confirmDelete(personal.getView().findViewById(R.id.deleteTv));
        assertNull(insert(101, 201));
        assertEquals(shared - 1, personal.infoItems.size());
        assertNoLoading(personal);
    }

    @Test
    public void myUploadsListOpenAndDelete() {
        login(LI, PW);
        // Two pastes are made before the app starts; the list puts the newer one first, so the
        // first paste sits at index 1.
        int first = paste("https://news.example.com/li/1.html"), second = paste("https://news.example.com/li/2.html");
        MainActivity main = startApp();
        click(openPersonal(main).getView().findViewById(R.id.mUploadTv));
        MyUploadActivity uploads = next(MyUploadActivity.class);
        assertEquals(second, uploads.dataList.get(0).getId());
        assertEquals(first, uploads.dataList.get(1).getId());
        // Row 1 is the first paste, and it opens at its original URL.
        click(uploads.mRecyclerView.getChildAt(1));
        assertEquals("https://news.example.com/li/1.html", next(WebCommonActivity.class).getIntent().getStringExtra("wab-url"));

        // Mistake: delete with nothing checked sends nothing.
        click(uploads, R.id.toolbarRightTv);
        confirmDelete(uploads.findViewById(R.id.deleteTv));
        assertEquals(2, uploads.dataList.size());
        assertNotNull(row("infos", x -> x.get("Id").getAsInt() == first));

        click(uploads.mRecyclerView.getChildAt(1).findViewById(R.id.checkCb));
        confirmDelete(uploads.findViewById(R.id.deleteTv));
        assertNull(row("infos", x -> x.get("Id").getAsInt() == first));
        assertEquals(1, uploads.dataList.size());
        assertEquals(second, uploads.dataList.get(0).getId());
        assertNoLoading(uploads);
    }

    @Test
    public void clipboardPromptNeedsLoginAndALinkAndShowsOnce() {
        // A guest gets no prompt even with a link on the clipboard, and centerTv sends the guest
        // to login.
        MainActivity main = open(MainActivity.class);
        copy(LINK);
        leaveAndReturn(main);
        assertTrue(prompts(main).isEmpty());
        click(main, R.id.centerTv);
        next(LoginActivity.class);

        login(WANG, PW);
        // Text without a link gives no prompt.
        copy("没有链接的文字");
        leaveAndReturn(main);
        assertTrue(prompts(main).isEmpty());
        copy("http://a.example.com/1 和 https://b.example.com/2");
        leaveAndReturn(main);
        assertEquals(1, prompts(main).size());
        click(prompt(main).findViewById(R.id.negBtn));
        Intent paste = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvertEditPreviewTopOrBottomActivity.class.getName(), paste.getComponent().getClassName());
        assertEquals("https://b.example.com/2", paste.getStringExtra("extra_articleUrl"));
        // Returning again with the same clipboard shows no second prompt and starts nothing, so a
        // clip is offered only once.
        leaveAndReturn(main);
        assertEquals(1, prompts(main).size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareIsRecordedOnlyWhenSentWithinTheDailyLimit() {
        login(WANG, PW);
        MainActivity main = open(MainActivity.class);
        copy(LINK);
        leaveAndReturn(main);
        click(prompt(main).findViewById(R.id.negBtn));
        AdvertEditPreviewTopOrBottomActivity preview = next(AdvertEditPreviewTopOrBottomActivity.class);
        // WANG has no adverts, so the top strip is empty.
        assertEquals(0, preview.topAdvertLayout.getChildCount());

        // No WeChat on the phone: the share fails and nothing is recorded.
        click(preview, R.id.toolbarRightImg);
        // Platform 1 is WeChat, which is not installed yet, so the share fails and no shares row
        // exists.
        click(platforms().getChildAt(1));
        assertNull(row("shares", x -> x.get("ContentId").getAsInt() == preview.articleId));

        ShareSDK.installClient(Wechat.NAME, "wx-wang", "王五");
        AddShareRecordJson record = new AddShareRecordJson();
        record.setContentId(201);
        record.setType(1);
        record.setShareType(Wechat.NAME);
        // Twenty records are made directly for this user; after them the next share is refused
        // with the limit toast and still records nothing.
        for (int i = 0; i < 20; i++) {
            HttpClient.createService(AdvertService.class).addShareRecord(record).blockingFirst();
        }
        click(preview, R.id.toolbarRightImg);
        click(platforms().getChildAt(1));
        assertEquals("分享次数超出限制,请明天再试", toast().trim());
        assertNull(row("shares", x -> x.get("ContentId").getAsInt() == preview.articleId));
    }

    @Test
    public void checkAllOnTheVideoTabDeletesEveryVideoAndKeepsArticles() {
        login(WANG, PW);
        save(2, 302);
        save(2, 303);
        save(1, 202);
        MainActivity main = open(MainActivity.class);
        MinePersonalFragment personal = openPersonal(main);
        click(personal.getView().findViewById(R.id.videoRb));
        click(((MineFragment) main.fragments.get(2)).toolbarRightTv);
        assertEquals(View.VISIBLE, personal.bottomLayout.getVisibility());
        // The box is marked pressed before the click, as a real touch would leave it.
        personal.checkAllCb.setPressed(true);
        click(personal.checkAllCb);
        confirmDelete(personal.getView().findViewById(R.id.deleteTv));
        assertEquals(0, personal.videoItems.size());
        // No type-2 insert of user 103 remains, while the article 202 is kept.
        assertNull(row("inserts", x -> x.get("UserId").getAsInt() == 103 && x.get("Type").getAsInt() == 2));
        assertNotNull(insert(103, 202));
    }

    /** The "我的" tab and its personal page, loaded. */
    private static MinePersonalFragment openPersonal(MainActivity main) {
        // radioBtn3 shows MineFragment, the third fragment of the main screen; its first child
        // fragment is the personal page.
        click(main, R.id.radioBtn3);
        return (MinePersonalFragment) ((MineFragment) main.fragments.get(2)).fragments.get(0);
    }

    /** The clipboard prompts the main screen showed. */
    private static List<Dialog> prompts(MainActivity main) {
        // A clipboard prompt is a shown dialog whose context wraps this main screen and which
        // contains msgTv; dialogs of other screens are ignored.
        return ShadowDialog.getShownDialogs().stream().filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == main && d.findViewById(R.id.msgTv) != null)
                .collect(Collectors.toList());
    }

    private static Dialog prompt(MainActivity main) {
        List<Dialog> prompts = prompts(main);
        // Returns the most recent prompt; with none shown, get(-1) throws.
        return prompts.get(prompts.size() - 1);
    }

    private static void confirmDelete(View deleteButton) {
        click(deleteButton);
        // Accepts the confirmation dialog that the delete button raises.
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Input for the purpose: my advert content for an article (1) or video (2), as the edit screens save it. */
    private static void save(int type, int id) {
        InfoAdvertEditSaveJson json = new InfoAdvertEditSaveJson();
        json.setInsertType(1);
        json.setType(type);
        json.setDirectId(id);
        // blockingFirst waits for the server's reply, so the row exists before any screen loads.
        HttpClient.createService(AdvertService.class).addAdvertInfo(json).blockingFirst();
    }

    private static int paste(String url) {
        AddPasteInfoJson json = new AddPasteInfoJson();
        json.setOrginUrl(url);
        json.setTitle("一键粘贴资讯");
        // Returns the id of the new infos row, which the tests use to check list order and
        // deletion.
        return HttpClient.createService(AdvertService.class).addInfo(json).blockingFirst().getData().getId();
    }

    /**
     * Linear scan returning the first matching row, or null; the null is what the absence checks
     * assert on.
     */
    private static JsonObject row(String table, Predicate<JsonObject> test) {
        for (JsonObject x : api.table(table)) {
            if (test.test(x)) {
                return x;
            }
        }
        return null;
    }

    private static JsonObject insert(int userId, int directId) {
        // An insert is identified by its owner and the id of the content it points to.
        return row("inserts", x -> x.get("UserId").getAsInt() == userId && x.get("DirectId").getAsInt() == directId);
    }

    private static int sum(String table, int userId) {
        List<JsonObject> rows = api.table(table);
        // Totals ViewCount over the user's rows; a user with no rows gives 0.
        return rows.stream().filter(x -> x.get("UserId").getAsInt() == userId).mapToInt(x -> x.get("ViewCount").getAsInt()).sum();
    }
}
