/*
 * Runs the help-side screens, from messages and invitations to report, through Robolectric,
 * starting from the hub fragment or a directly opened activity. Screens covered are messages,
 * invitations, tutorials, the FAQ, contact, feedback and report. Each test checks both the views
 * and the rows that the test api stores. Dialogs are found through ShadowDialog.getLatestDialog,
 * and launched intents through the application shadow's started-activity queue. The register
 * helper goes through the SMS-code and registration endpoints, so invitee counts and earnings come
 * from the same api state the screens read.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.ContactUsActivity;
import com.nordetia.youguangtong.ui.activity.FeedbackActivity;
import com.nordetia.youguangtong.ui.activity.InviteFriendsActivity;
import com.nordetia.youguangtong.ui.activity.MessageCenterActivity;
import com.nordetia.youguangtong.ui.activity.MessageDetailsActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertEditNewActivity;
import com.nordetia.youguangtong.ui.activity.ProblemDetailsActivity;
import com.nordetia.youguangtong.ui.activity.ProblemListActivity;
import com.nordetia.youguangtong.ui.activity.ReportActivity;
import com.nordetia.youguangtong.ui.activity.SettingActivity;
import com.nordetia.youguangtong.ui.activity.TeachVideoActivity;
import com.nordetia.youguangtong.ui.fragment.InviteMineFragment;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Messages, invitations, tutorials and FAQ, contact us, feedback and report: each run from the
 * start, against the API stand-in.
 */
public class HelpJobsTest extends AppTest {
    @Test
    public void readMessageDropsTheBadge() throws Exception {
        OtherFragment hub = hub("13800000001");
        MainActivity main = (MainActivity) hub.getActivity();
        // User 101 starts with a badge of 3 unread messages. The center lists those three, and a
        // load-more finds no further page.
        assertEquals("3", text(hub.getView(), R.id.messageCountTv));
        click(hub.getView().findViewById(R.id.messageLayout));
        MessageCenterActivity center = next(MessageCenterActivity.class);
        assertEquals(3, count(center, R.id.mRecyclerView));
        loadMore(center);
        assertEquals("没有更多数据了", toast());
        assertEquals(3, count(center, R.id.mRecyclerView));
        View first = row(center, R.id.mRecyclerView, 0);
        assertEquals("欢迎使用", text(first, R.id.titleTv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.dotView).getVisibility());

        // Opening the first message marks it read: on return its dot is hidden while the second
        // message keeps its dot.
        click(first);
        MessageDetailsActivity details = next(MessageDetailsActivity.class);
        assertEquals("欢迎使用", text(details, R.id.titleTv));
        assertEquals("感谢您的使用,编辑广告后分享文章即可推广您的生意。", text(details, R.id.contentTv));
        click(details, R.id.toolbarBack);
        returnTo(center, details);
        assertEquals(View.GONE, row(center, R.id.mRecyclerView, 0).findViewById(R.id.dotView).getVisibility());
        assertEquals(View.VISIBLE, row(center, R.id.mRecyclerView, 1).findViewById(R.id.dotView).getVisibility());
        // The api's unread count drops to 2; this is checked on the raw JSON body.
        assertTrue(call(bearer("13800000001"), "api/systemsetting/getunreadnum", null).contains("\"Data\":2"));

        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the main activity makes the hub read the badge again. settle lets
        // that reload finish before the text is checked.
        system.callActivityOnPause(main);
        system.callActivityOnResume(main);
        settle();
        assertEquals("2", text(hub.getView(), R.id.messageCountTv));
        assertNoLoading(center, details);
    }

    @Test
    public void inviteBySmsAndSeeWhoJoined() throws Exception {
        click(hub("13800000001"), R.id.invitationBtn);
        InviteFriendsActivity invite = next(InviteFriendsActivity.class);
        // fragments.get(0) is the invite page. Its code YG101 is the one the friends below
        // register with.
        View friends = invite.fragments.get(0).getView();
        assertEquals("YG101", text(friends, R.id.inviteCodeTv));

        click(friends.findViewById(R.id.inviteBtn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Cancelling the share sheet closes it without starting any activity.
        click(sheet.findViewById(R.id.cancelTv));
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(friends.findViewById(R.id.inviteBtn));
        sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.smsTv));
        assertFalse(sheet.isShowing());
        // The SMS intent's body carries a register link with the code, the URL-encoded name and
        // the user id 101.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("register?code=YG101&name=%E5%BC%A0%E4%B8%89&id=101"));

        // the friend registers with my code and buys a year's membership
        register("13800000009", "YG101");
        // The new user pays 298 with type 2 and payType 1. Once api.pay marks it paid, the
        // inviter's total shows 298.00.
        call(bearer("13800000009"), "aliorwechatpay/wechatoralipay", "{\"type\":2,\"payMoney\":298,\"payType\":1}");
        api.pay(api.lastOrderId());

        // Clicking the second tab moves the pager to item 1, the invitee list.
        click(((ViewGroup) invite.findViewById(R.id.mTabLayout)).getChildAt(1));
        assertEquals(1, invite.mViewPager.getCurrentItem());
        InviteMineFragment mine = (InviteMineFragment) invite.fragments.get(1);
        // The list is refreshed so it picks up the payment made after the screen opened.
        refresh(mine);
        assertEquals("累计收益：298.00元", text(mine.getView(), R.id.totalTv));
        RecyclerView list = mine.getView().findViewById(R.id.mRecyclerView);
        // There are two invitees: the friend who paid, named 用户 plus a suffix with 298.00, and an
        // earlier one at 0.00.
        assertEquals(2, list.getAdapter().getItemCount());
        View friend = row(list, 0);
        assertTrue(text(friend, R.id.nameTv).startsWith("用户"));
        assertEquals("298.00", text(friend, R.id.moneyTv));
        assertEquals("0.00", text(row(list, 1), R.id.moneyTv));
        assertEquals(101, api.user("13800000009").get("UserRecommenderId").getAsInt());
        // RecommendedNumber is 2, one for each invitee listed above.
        assertEquals(2, api.user("13800000001").get("RecommendedNumber").getAsInt());
        assertNoLoading(mine);
    }

    @Test
    public void tutorialsAndFaq() {
        OtherFragment hub = hub("13800000001");
        click(hub, R.id.mutualPushLayout);
        MyAdvertEditNewActivity editor = next(MyAdvertEditNewActivity.class);
        // The ad editor's tutorial link shows a single video, while settings lists every
        // teachVideos row.
        click(editor, R.id.teachVideoView);
        TeachVideoActivity editorVideos = next(TeachVideoActivity.class);
        assertEquals(1, count(editorVideos, R.id.mRecyclerView));

        SettingActivity settings = settings(hub);
        click(settings, R.id.videoLayout);
        TeachVideoActivity videos = next(TeachVideoActivity.class);
        assertEquals(api.table("teachVideos").size(), count(videos, R.id.mRecyclerView));
        loadMore(videos);
        assertEquals("没有更多数据了", toast());
        // Row 1's player takes its title and url from the second teachVideos row, and start puts
        // it in the playing state.
        GSYBaseVideoPlayer player = row(videos, R.id.mRecyclerView, 1).findViewById(R.id.videoPlayer);
        assertEquals("一键上传教学视频", player.getTitleTextView().getText().toString());
        assertEquals(api.table("teachVideos").get(1).get("VideoUrl").getAsString(), player.getUrl());
        click(player.getStartButton());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertNoLoading(videos);

        click(settings, R.id.problemLayout);
        ProblemListActivity problems = next(ProblemListActivity.class);
        // The FAQ has three categories. Row 1 opens two questions, and question 2's title and
        // answer are checked.
        assertEquals(3, count(problems, R.id.mRecyclerView));
        View sharing = row(problems, R.id.mRecyclerView, 1);
        assertEquals("广告与分享", text(sharing, R.id.descriptTv));
        click(sharing);
        ProblemDetailsActivity answers = next(ProblemDetailsActivity.class);
        assertEquals(2, count(answers, R.id.mRecyclerView));
        View question = row(answers, R.id.mRecyclerView, 1);
        assertEquals("2.每天可以分享多少次?", text(question, R.id.titleTv));
        assertEquals("每天最多分享20次。", text(question, R.id.contentTv));
        assertNoLoading(problems, answers);
    }

    @Test
    public void contactUsOffersToDial() {
        SettingActivity settings = settings(hub("13800000001"));
        click(settings, R.id.contactUsLayout);
        ContactUsActivity contact = next(ContactUsActivity.class);
        assertEquals("400-000-0000", text(contact, R.id.telTv));
        assertEquals("service@shareapp.example", text(contact, R.id.emailTv));

        // With WeChat not installed, the tap toasts and copies the service account to the
        // clipboard.
        click(contact, R.id.weChatLayout);
        assertEquals("未安装微信应用", toast());
        assertEquals("shareapp_kf", clipboard());

        // Tapping the phone row starts ACTION_DIAL with a tel: uri, which opens the dialer without
        // placing a call.
        click(contact, R.id.telLayout);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertNoLoading(contact);
    }

    @Test
    public void feedbackSendsTextAndKeptPictures() throws Exception {
        SettingActivity settings = settings(hub("13800000001"));
        click(settings, R.id.feedBackLayout);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Two type boxes are ticked but the content is empty. Submit is refused by a toast,
        // nothing is stored and the screen stays open.
        click(feedback, R.id.cb1);
        click(feedback, R.id.cb7);
        click(feedback, R.id.submitBtn);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        assertTrue(api.table("feedbacks").isEmpty());

        String dropped = file("a.png", 1), kept = file("b.png", 1);
        // Both images come back from one pick, so the list shows them plus the add tile, 3 rows.
        PictureSelector.setNextResult(media(dropped), media(kept));
        click(row(feedback, R.id.mRecyclerView, 0).findViewById(R.id.addLayout));
        assertEquals(3, count(feedback, R.id.mRecyclerView));
        // Deleting row 0 removes dropped, which leaves kept and the add tile.
        click(row(feedback, R.id.mRecyclerView, 0).findViewById(R.id.deleteImage));
        assertEquals(2, count(feedback, R.id.mRecyclerView));

        type(feedback, R.id.feedbackContentTv, "分享时偶尔闪退");
        click(feedback, R.id.submitBtn);
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = api.table("feedbacks").get(0);
        // The ticked boxes cb1 and cb7 are joined with a comma, in box order, as the Type string.
        assertEquals("闪退,产品建议", sent.get("Type").getAsString());
        assertEquals("分享时偶尔闪退", sent.get("Content").getAsString());
        String url = sent.get("ImgUrl").getAsString();
        // ImgUrl holds a single url with no comma, and its download matches kept byte for byte, so
        // only the remaining image was uploaded.
        assertFalse(url, url.contains(","));
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(kept)), download(url)));
        assertNoLoading(feedback);
    }

    @Test
    public void reportNeedsAReason() {
        SettingActivity settings = settings(hub("13800000001"));
        click(settings, R.id.reportLayout);
        ReportActivity report = next(ReportActivity.class);
        // Content and contact alone are refused until a reason is chosen.
        type(report, R.id.contentEt, "文章含虚假宣传");
        type(report, R.id.contactInfoEt, "13800000001");
        click(report, R.id.submitBtn);
        assertEquals("请选择举报类型", toast());
        assertFalse(report.isFinishing());
        assertTrue(api.table("reports").isEmpty());

        click(report, R.id.illegalRb);
        click(report, R.id.submitBtn);
        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
        JsonObject sent = api.table("reports").get(0);
        // illegalRb is sent as Reason 违法, with the contact as Phone and the logged-in UserId 101.
        assertEquals("违法", sent.get("Reason").getAsString());
        assertEquals("文章含虚假宣传", sent.get("Content").getAsString());
        assertEquals("13800000001", sent.get("Phone").getAsString());
        assertEquals(101, sent.get("UserId").getAsInt());
        assertNoLoading(report);
    }

    /** The report form's checks stop at the first bad field; an infringement needs a link. */
    @Test
    public void reportChecksEachField() {
        login("13800000001", "123456");
        ReportActivity report = open(ReportActivity.class);
        // The infringement reason shows the original-link field, which the last two steps check.
        click(report, R.id.tortRb);
        assertEquals(View.VISIBLE, report.findViewById(R.id.linkLayout).getVisibility());
        // Each step holds content, contact, link, expected error and the id name of the field that
        // should carry it. Every row fixes the previous row's fault, so the error moves on. For
        // example, row 3 gives a valid phone, and the error moves to the link field.
        String[][] steps = {
                {"", "", "", "请输入举报内容", "contentEt"},
                {"抄袭", "", "", "请输入联系方式", "contactInfoEt"},
                {"抄袭", "12345", "", "请输入正确的手机号", "contactInfoEt"},
                {"抄袭", "13800000001", "", "请输入原文链接", "originalLinkEt"},
                {"抄袭", "13800000001", "www.example.com", "链接格式错误", "originalLinkEt"}};
        for (String[] step : steps) {
            type(report, R.id.contentEt, step[0]);
            type(report, R.id.contactInfoEt, step[1]);
            type(report, R.id.originalLinkEt, step[2]);
            click(report, R.id.submitBtn);
            // The id name in step[4] is resolved through getIdentifier, so a renamed view id fails
            // here.
            TextView field = report.findViewById(report.getResources().getIdentifier(step[4], "id", report.getPackageName()));
            assertEquals(step[3], String.valueOf(field.getError()));
            // Clearing the error makes each step prove that its own error was set anew.
            field.setError(null);
        }
        // None of the five refused submits reached the api.
        assertTrue(api.table("reports").isEmpty());

        // A link with a scheme passes, where the one without a scheme was refused.
        type(report, R.id.originalLinkEt, "https://www.example.com/a");
        click(report, R.id.submitBtn);
        assertTrue(report.isFinishing());
        JsonObject sent = api.table("reports").get(0);
        assertEquals("侵权", sent.get("Reason").getAsString());
        assertEquals("https://www.example.com/a", sent.get("OriginUrl").getAsString());
    }

    /** My invitees come ten a page; a refresh starts again from the first page. */
    @Test
    public void inviteesPageByTen() throws Exception {
        // Registers 11 users, with phones ending 10 to 20, all on code YG101.
        for (int i = 10; i < 21; i++) {
            register("138000000" + i, "YG101");
        }
        login("13800000001", "123456");
        InviteFriendsActivity invite = open(InviteFriendsActivity.class);
        InviteMineFragment mine = (InviteMineFragment) invite.fragments.get(1);
        RecyclerView list = mine.getView().findViewById(R.id.mRecyclerView);
        // The first page shows 10 invitees, and load-more adds the last 2. The twelfth row is an
        // invitee registered before the 11 new ones.
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(mine);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("李四", text(row(list, 11), R.id.nameTv));
        // refresh replaces the 12 rows with the first page of 10 instead of appending, and
        // pageIndex ends at 2.
        refresh(mine);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(2, mine.pageIndex);
    }

    /**
     * Opens settings from the hub's system-settings row.
     */
    private static SettingActivity settings(OtherFragment hub) {
        click(hub, R.id.systemSetLayout);
        return next(SettingActivity.class);
    }

    /** Someone registers with an invite code, on another phone. */
    private static void register(String phone, String code) throws IOException {
        // The SMS request makes the api issue a code, which lastCode reads back for the
        // registration call. That is why the request must come first.
        call(null, "api/phonemessage/SendPhoneMessage?phone=" + phone, null);
        call(null, "api/loginuser/RegisterUser?phone=" + phone + "&pwd=MTIzNDU2&InviteCode=" + code + "&phoneCode=" + api.lastCode(phone), null);
    }

    /**
     * Wraps a path as an image pick for setNextResult.
     */
    private static LocalMedia media(String file) {
        return new LocalMedia(file, 0, PictureMimeType.ofImage());
    }
}
