/*
 * Drives the app under Robolectric for the account hub tab, the two profile editors, joining,
 * creating and leaving a company, the company dashboard and staff management. Each test signs in,
 * acts through clicks and typed text on real views, then reads the users, applies, companies and
 * shares tables back from the api object to prove the server side changed too. Seeded users
 * 13800000001 to 13800000003 share the password 123456 and, as the assertions show, have ids 101
 * to 103. The helpers at the end open the profile from the hub, reach the company page for a
 * phone, compare ranking rows and post share records straight to the API with a bearer token.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AccountInfoActivity;
import com.nordetia.youguangtong.ui.activity.AccountInfoNewActivity;
import com.nordetia.youguangtong.ui.activity.CompanySearchActivity;
import com.nordetia.youguangtong.ui.activity.IndustryActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.RegisterActivity;
import com.nordetia.youguangtong.ui.activity.StaffManageMentActivity;
import com.nordetia.youguangtong.ui.fragment.MineEnterPriseFragment;
import com.nordetia.youguangtong.ui.fragment.MineFragment;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;
import com.nordetia.youguangtong.ui.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import app.util2.PermissionConstants;

/**
 * The account hub ("其它"), my profile, joining, creating and leaving a company, the company
 * dashboard and staff management: each run from the start, against the API stand-in.
 */
public class AccountHubJobsTest extends AppTest {
    @Test
    public void accountHubShowsMeAndOpensEachEntry() throws Exception {
        MainActivity main = startApp();
        // While signed out, the fourth tab does not switch: currentIndex stays 0 and the login
        // screen opens instead, which next(LoginActivity.class) then takes.
        click(main, R.id.radioBtn4);
        assertEquals(0, main.currentIndex);
        signIn(next(LoginActivity.class), "13800000001", "123456");
        click(main, R.id.radioBtn4);
        assertEquals(3, main.currentIndex);

        // Reads news item 401 through the API first, so the badge checked below shows the unread
        // count after that read, 2, and getunreadnum must report the same number.
        call(bearer("13800000001"), "api/systemsetting/getnewsinfo?Id=401", null);
        OtherFragment hub = (OtherFragment) main.fragments.get(3);
        // The hub was built before that call, so it has to reload before its texts reflect the
        // server.
        refresh(hub);
        assertEquals("13800000001", text(hub.getView(), R.id.phoneTv));
        // The line is built from the user's DaysRemaining, so a value of 30 would read "会员剩余 30
        // 天".
        assertEquals("会员剩余 " + api.user("13800000001").get("DaysRemaining") + " 天", text(hub.getView(), R.id.descriptTv));
        assertEquals("2", text(hub.getView(), R.id.messageCountTv));
        assertTrue(call(bearer("13800000001"), "api/systemsetting/getunreadnum", null).contains("\"Data\":2"));
        assertEquals(View.GONE, hub.getView().findViewById(R.id.payBtn).getVisibility());
        assertNoLoading(hub);

        // Parallel arrays: clicking entries[i] must start screens[i], so both must keep the same
        // length and order; mutualPushLayout and pishBtn both lead to MyAdvertEditNewActivity.
        int[] entries = {R.id.personalInfoView, R.id.messageLayout, R.id.invitationBtn, R.id.advertLayout, R.id.shanbaoLayout,
                R.id.mutualPushLayout, R.id.pishBtn, R.id.myBillLayout, R.id.systemSetLayout};
        String[] screens = {"AccountInfoNewActivity", "MessageCenterActivity", "InviteFriendsActivity", "MyAdvertDesignActivity",
                "SparkWholeCityActivity", "MyAdvertEditNewActivity", "MyAdvertEditNewActivity", "MyBillManageMentActivity", "SettingActivity"};
        for (int i = 0; i < entries.length; i++) {
            click(hub, entries[i]);
            // started() is compared with the full class name of the screen the click opened.
            assertEquals("com.nordetia.youguangtong.ui.activity." + screens[i], started());
        }
    }

    @Test
    public void editProfileIsSavedAndShownAgain() throws Exception {
        OtherFragment hub = hub("13800000003");
        // User 13800000003 has no area, so saving with only a new nickname must put an error on
        // areaTv, keep the screen open and leave the server name 王五 unchanged.
        AccountInfoNewActivity noArea = profile(hub);
        type(noArea, R.id.nickNameTv, "王小五");
        click(noArea, R.id.toolbarRightTv);
        assertNotNull(((TextView) noArea.findViewById(R.id.areaTv)).getError());
        assertFalse(noArea.isFinishing());
        assertEquals("王五", api.user("13800000003").get("Name").getAsString());

        // The same hub object opens the profile again, now for the newly logged-in user, whose
        // seeded fields are checked before editing.
        login("13800000001", "123456");
        AccountInfoNewActivity me = profile(hub);
        assertEquals("张三", text(me, R.id.nickNameTv));
        assertEquals("广东省深圳市南山区", text(me, R.id.areaTv));
        assertEquals("餐饮美食", text(me, R.id.industryTv));
        assertEquals("示例科技有限公司", text(me, R.id.companyNameTv));

        String picture = file("me.png", 1);
        // The queued LocalMedia is what the picker returns next, and sheetItem(0) takes the first
        // sheet choice, which uses it; item 1, the camera, is covered further down.
        PictureSelector.setNextResult(new LocalMedia(picture, 0, PictureMimeType.ofImage()));
        click(me, R.id.headImage);
        sheetItem(0);

        click(me, R.id.industryTv);
        IndustryActivity industry = next(IndustryActivity.class);
        // Row 1 of the industry list is 教育培训, which the server later holds as IndustryId 2.
        click(row(industry, R.id.mRecyclerView, 1));
        returnTo(me, industry);
        assertEquals("教育培训", text(me, R.id.industryTv));

        type(me, R.id.nickNameTv, "张三丰");
        type(me, R.id.areaDetailsEt, "科技园1号");
        type(me, R.id.mineIndexLinkEr, "https://zs.example/");
        // This user has an area, so the save goes through: toast, finishing screen and no loading
        // dialog left behind.
        click(me, R.id.toolbarRightTv);
        assertEquals("操作成功!", toast());
        assertTrue(me.isFinishing());
        assertNoLoading(me);

        JsonObject user = api.user("13800000001");
        assertEquals("张三丰", user.get("Name").getAsString());
        assertEquals(2, user.get("IndustryId").getAsInt());
        assertEquals("科技园1号", user.get("Address").getAsString());
        assertEquals("https://zs.example/", user.get("HomePageLinks").getAsString());
        String avatar = user.get("HeadPortrait").getAsString();
        // The uploaded avatar must be served under baseUrl plus files/, and its bytes must equal
        // the picked file's, so the upload sent the picture unchanged.
        assertTrue(avatar, avatar.startsWith(api.baseUrl() + "files/"));
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get(picture)), download(avatar)));

        // A new instance reloads from the server, so these values prove the save round trips
        // rather than staying in the old screen.
        AccountInfoNewActivity again = open(AccountInfoNewActivity.class);
        assertEquals("张三丰", text(again, R.id.nickNameTv));
        assertEquals("教育培训", text(again, R.id.industryTv));
        assertEquals("科技园1号", text(again, R.id.areaDetailsEt));
        assertEquals("https://zs.example/", text(again, R.id.mineIndexLinkEr));

        AccountInfoActivity older = open(AccountInfoActivity.class);
        assertEquals("广东省深圳市南山区", text(older, R.id.areaTv));
        click(older, R.id.areaTv);
        // AccountInfoActivity picks the area with a three-level picker; options 0, 0, 1 confirmed
        // with the positive button give 北京市北京市西城区.
        older.pickerView.setSelectOptions(0, 0, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("北京市北京市西城区", text(older, R.id.areaTv));

        // a photo taken once the prompt allows the camera goes to a file, which is then cropped
        ComponentName camera = new ComponentName("camera.app", "camera.app.Camera");
        // Implicit startActivity intents are matched only against filters with CATEGORY_DEFAULT,
        // so without it the capture intent would find no camera.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(older.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(older.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The app asks the media store for a new row to name the photo file; this provider answers
        // that insert.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new TargetSdk28MediaStore());
        click(older, R.id.headImage);
        sheetItem(1);
        shadowOf(older.getApplication()).grantPermissions(PermissionConstants.IMAGE_PERMISSIONS);
        // Request code 102 with an all-zero result array means every permission in
        // IMAGE_PERMISSIONS was granted, since PERMISSION_GRANTED is 0.
        older.onRequestPermissionsResult(102, PermissionConstants.IMAGE_PERMISSIONS, new int[PermissionConstants.IMAGE_PERMISSIONS.length]);
        Intent shot = shadowOf(older).getNextStartedActivityForResult().intent;
        assertNotNull(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Plays the camera's part: the picture is written into the file the app chose before the
        // result is delivered.
        Files.copy(Paths.get(picture), older.cameraImageFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(older).receiveResult(shot, Activity.RESULT_OK, null);
        // A successful capture must be followed by the crop action on that file.
        assertEquals("com.android.camera.action.CROP", shadowOf(older).getNextStartedActivityForResult().intent.getAction());
    }

    /** A user registered through the app has the area the phone's location gives, so the profile saves. */
    @Test
    public void newUserSavesProfileWithAreaFromLocation() {
        click(startApp(), R.id.centerTv);
        click(next(LoginActivity.class), R.id.registerTv);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.phoneEt, "13900000033");
        click(register, R.id.sendVerifyCodeBtn);
        // lastCode reads the SMS code the server issued for this phone.
        type(register, R.id.codeEt, api.lastCode("13900000033"));
        type(register, R.id.passwordEt, "abc123");
        click(register, R.id.agreementCb);
        click(register, R.id.submitBtn);
        // Registration completes asynchronously, so the test waits for the screen to close before
        // using the main screen.
        waitUntil(register::isFinishing);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.radioBtn2);
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 is AMap's success code; with any other code the fix would not be taken as a
        // location.
        fix.setErrorCode(0);
        fix.setProvince("广东省");
        fix.setCity("广州市");
        fix.setDistrict("天河区");
        ((VideoFragment) main.fragments.get(1)).onLocation(fix);
        // Lets the work posted by onLocation run before the profile opens.
        settle();

        click(main, R.id.radioBtn4);
        AccountInfoNewActivity me = profile((OtherFragment) main.fragments.get(3));
        assertEquals("广东省广州市天河区", text(me, R.id.areaTv));
        type(me, R.id.nickNameTv, "赵六");
        click(me, R.id.toolbarRightTv);
        waitUntil(me::isFinishing);
        JsonObject user = api.user("13900000033");
        assertEquals("赵六", user.get("Name").getAsString());
        // The three server fields joined must give back the area shown on screen.
        assertEquals("广东省广州市天河区", user.get("Province").getAsString() + user.get("City").getAsString() + user.get("District").getAsString());
    }

    /** The media store as an app of target SDK 28 has it, where a new row may name its file. */
    private static class TargetSdk28MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Every insert answers with row id 1 appended to the given uri, giving the app a content
         * URI for the camera to write to; the other operations return nothing or 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void joinCreateAndLeaveCompany() throws Exception {
        OtherFragment hub = hub("13800000003");
        AccountInfoNewActivity me = profile(hub);
        // User 13800000003 is in no company, so the leave button is hidden.
        assertEquals(View.GONE, me.findViewById(R.id.signoutCompanyBtn).getVisibility());
        click(me, R.id.queryCompanyBtn);
        CompanySearchActivity search = next(CompanySearchActivity.class);
        search(search, "示例");
        assertEquals("示例科技有限公司", text(row(search, R.id.mRecyclerView, 0), R.id.companyNameTv));
        click(row(search, R.id.mRecyclerView, 0).findViewById(R.id.applyJoinInBtn));
        // Confirms the join prompt; the name dialog follows.
        answer(DialogInterface.BUTTON_POSITIVE);

        Dialog name = ShadowDialog.getLatestDialog();
        click(name.findViewById(R.id.posBtn));
        // An empty name is refused with a toast and the dialog stays open.
        assertEquals("请输入您的姓名", toast());
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.editText)).setText("王小五");
        click(name.findViewById(R.id.posBtn));
        // With a name the application is sent and the dialog closes with the pending-review
        // message.
        assertTrue(toast().contains("待创建人审核后即可加入"));
        returnTo(me, search);
        // While the application is pending, the search button is hidden.
        assertEquals(View.GONE, me.findViewById(R.id.queryCompanyBtn).getVisibility());
        assertNoLoading(search);

        JsonObject user = api.user("13800000003");
        assertEquals("王小五", user.get("Name").getAsString());
        // Status 2 marks the pending application; the applies row ties user 103 to enterprise 1.
        assertEquals(2, user.get("CompanyApplicationStatus").getAsInt());
        JsonObject apply = api.table("applies").get(0);
        assertEquals(103, apply.get("UserInfoId").getAsInt());
        assertEquals(1, apply.get("EnterpriseId").getAsInt());

        login("13800000002", "123456");
        me = profile(hub);
        // For 13800000002, a member of 示例科技有限公司, only the leave button is offered here;
        // logoutCompanyBtn is clicked later, once this user has created a company.
        assertEquals(View.GONE, me.findViewById(R.id.logoutCompanyBtn).getVisibility());
        click(me, R.id.signoutCompanyBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("操作成功!", toast());
        // Leaving sets EnterpriseId to 0 and brings the search button back.
        assertEquals(0, api.user("13800000002").get("EnterpriseId").getAsInt());
        assertEquals(View.VISIBLE, me.findViewById(R.id.queryCompanyBtn).getVisibility());

        click(me, R.id.queryCompanyBtn);
        search = next(CompanySearchActivity.class);
        search(search, "李四的公司");
        // No company matches, so the empty layout with the create form shows.
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyLayout).getVisibility());
        click(search, R.id.addSubmitBtn);
        // The form checks the real name first, then the company name, and nothing is created until
        // both are filled, as the unchanged companies count shows.
        assertEquals("请输入您的真实姓名", ((TextView) search.findViewById(R.id.realNameEt)).getError().toString());
        type(search, R.id.realNameEt, "李小四");
        click(search, R.id.addSubmitBtn);
        assertEquals("请输入新增企业名称", ((TextView) search.findViewById(R.id.addCompanyNameEt)).getError().toString());
        assertEquals(1, api.table("companies").size());
        type(search, R.id.addCompanyNameEt, "李四的公司");
        click(search, R.id.addSubmitBtn);
        // Confirming the create prompt returns to the profile, which then shows the new company.
        answer(DialogInterface.BUTTON_POSITIVE);
        returnTo(me, search);
        assertEquals("李四的公司", text(me, R.id.companyNameTv));
        assertNoLoading(search);

        JsonObject company = api.table("companies").get(0);
        assertEquals("李四的公司", company.get("Title").getAsString());
        // FounderId 102 is user 13800000002, and the real name typed on the form also replaced
        // that user's Name.
        assertEquals(102, company.get("FounderId").getAsInt());
        assertEquals("李小四", api.user("13800000002").get("Name").getAsString());

        AccountInfoNewActivity again = open(AccountInfoNewActivity.class);
        assertEquals("李四的公司", text(again, R.id.companyNameTv));
        click(again, R.id.logoutCompanyBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("操作成功!", toast());
        // Leaving as creator keeps the company record; only the user's EnterpriseId goes back to
        // 0.
        assertEquals(1, api.table("companies").size());
        assertEquals(0, api.user("13800000002").get("EnterpriseId").getAsInt());
        assertEquals(View.VISIBLE, again.findViewById(R.id.queryCompanyBtn).getVisibility());
        assertNoLoading(again);
    }

    @Test
    public void companyDashboardRanksStaff() throws Exception {
        MineEnterPriseFragment company = dashboard("13800000003");
        View page = company.getView();
        // User 13800000003 is in no company: the count line says so, the total is 0 and staff
        // management is hidden.
        assertEquals("您暂未加入公司", text(page, R.id.staffCountTv));
        assertEquals("0", text(page, R.id.countTotalTv));
        assertEquals(View.GONE, page.findViewById(R.id.staffManagermentTv).getVisibility());

        // Shares: 李四 (13800000002) posts two of type 1; 张三 (13800000001) posts three of type 1 and
        // one of type 2.
        for (int id : new int[]{201, 202}) {
            share("13800000002", 1, id);
        }
        for (int id : new int[]{201, 202, 203}) {
            share("13800000001", 1, id);
        }
        share("13800000001", 2, 301);
        // Backdates 张三's type 1 shares (user 101) to 2001, so the first ranking counts 0 for 张三
        // while the second segment later counts all three.
        for (JsonObject share : api.table("shares")) {
            if (share.get("UserId").getAsInt() == 101 && share.get("Type").getAsInt() == 1) {
                share.addProperty("CreateTime", "2001-01-01T00:00:00");
            }
        }

        login("13800000001", "123456");
        refresh(page);
        // The count line names the company and counts its two members, 13800000001 and
        // 13800000002.
        assertEquals("示例科技有限公司 员工总人数:2人", text(page, R.id.staffCountTv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.staffManagermentTv).getVisibility());
        // No application is pending, so the audit dot is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.img_haveAuditUser).getVisibility());
        // The dashboard total must equal the sum of ViewCount over every advert.
        int views = api.table("adverts").stream().mapToInt(advert -> advert.get("ViewCount").getAsInt()).sum();
        assertEquals(String.valueOf(views), text(page, R.id.countPushTv));
        // With 张三's type 1 shares backdated, 李四 leads 2 to 0.
        assertRanking(page, "李四 2", "张三 0");

        ((TabLayout) page.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        settle();
        // The second tab ranks type 2 shares: 张三's one against 李四's none.
        assertRanking(page, "张三 1", "李四 0");

        click(((ViewGroup) page.findViewById(R.id.mSegmentTabLayout)).getChildAt(1));
        ((TabLayout) page.findViewById(R.id.mTabLayout)).getTabAt(0).select();
        settle();
        // With the second segment selected, the first tab counts the backdated shares too: 张三 3
        // against 李四 2.
        assertRanking(page, "张三 3", "李四 2");
        assertNoLoading(company);

        click(page.findViewById(R.id.staffManagermentTv));
        assertEquals(StaffManageMentActivity.class.getName(), started());
    }

    @Test
    public void staffManagementAcceptsRefusesAndRemoves() throws Exception {
        // 13800000003 applies straight through the API, so the creator's dashboard shows the audit
        // dot.
        call(bearer("13800000003"), "api/enterprise/EnterprisesApplyJoining?EnterpriseId=1", null);
        MineEnterPriseFragment company = dashboard("13800000001");
        assertEquals(View.VISIBLE, company.getView().findViewById(R.id.img_haveAuditUser).getVisibility());
        click(company.getView().findViewById(R.id.staffManagermentTv));
        StaffManageMentActivity staff = next(StaffManageMentActivity.class);
        // The apply row shows the applicant's name, 王五, in its phoneTv view; the staff list starts
        // with two members.
        assertEquals("王五", text(row(staff, R.id.mApplyRecycleView, 0), R.id.phoneTv));
        assertEquals(2, count(staff, R.id.mRecyclerView));

        click(row(staff, R.id.mRecyclerView, 1).findViewById(R.id.deleteBtn));
        // Cancelling the delete prompt must remove nobody: two rows remain and 13800000002 stays
        // in enterprise 1.
        ShadowDialog.getLatestDialog().cancel();
        settle();
        assertEquals(2, count(staff, R.id.mRecyclerView));
        assertEquals(1, api.user("13800000002").get("EnterpriseId").getAsInt());

        // Accepting empties the apply list, adds the applicant as a third member and sets their
        // EnterpriseId to 1.
        click(row(staff, R.id.mApplyRecycleView, 0).findViewById(R.id.acceptBtn));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count(staff, R.id.mApplyRecycleView));
        assertEquals(3, count(staff, R.id.mRecyclerView));
        assertEquals(1, api.user("13800000003").get("EnterpriseId").getAsInt());

        assertEquals("李四", text(row(staff, R.id.mRecyclerView, 1), R.id.phoneTv));
        // Deleting 李四 at row 1 leaves two rows, so 王五 moves up to row 1, and 13800000002's
        // EnterpriseId becomes 0.
        click(row(staff, R.id.mRecyclerView, 1).findViewById(R.id.deleteBtn));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, count(staff, R.id.mRecyclerView));
        assertEquals("王五", text(row(staff, R.id.mRecyclerView, 1), R.id.phoneTv));
        assertEquals(0, api.user("13800000002").get("EnterpriseId").getAsInt());

        call(bearer("13800000002"), "api/enterprise/EnterprisesApplyJoining?EnterpriseId=1", null);
        // The application was made outside this screen, so it must reload before the new row
        // appears.
        refresh(staff);
        click(row(staff, R.id.mApplyRecycleView, 0).findViewById(R.id.refuseBtn));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count(staff, R.id.mApplyRecycleView));
        // Refusing sets the application status to 3 and leaves the user in no company.
        assertEquals(3, api.user("13800000002").get("CompanyApplicationStatus").getAsInt());
        assertEquals(0, api.user("13800000002").get("EnterpriseId").getAsInt());
        assertNoLoading(staff);
    }

    /** A load-more past the last page keeps the rows and says there are no more. */
    @Test
    public void pagedListsKeepTheirRowsAtTheEnd() {
        login("13800000001", "123456");
        IndustryActivity industry = open(IndustryActivity.class);
        // The five industries fit on the first page, so the next load-more finds nothing.
        assertEquals(5, count(industry, R.id.mRecyclerView));
        loadMore(industry);
        assertEquals("没有更多数据了", toast());
        assertEquals(5, count(industry, R.id.mRecyclerView));

        CompanySearchActivity search = open(CompanySearchActivity.class);
        search(search, "示例");
        loadMore(search);
        assertEquals("没有更多数据了", toast());
        assertEquals(1, count(search, R.id.mRecyclerView));
        // A load-more that finds nothing must not be shown as an empty search: the list stays
        // visible and the empty layout hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.mRecyclerView).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.emptyLayout).getVisibility());

        StaffManageMentActivity staff = open(StaffManageMentActivity.class);
        loadMore(staff);
        assertEquals("没有更多数据了", toast());
        assertEquals(2, count(staff, R.id.mRecyclerView));
    }

    /** An avatar upload that fails leaves the profile open with the reason and changes nothing. */
    @Test
    public void failedAvatarUploadKeepsTheProfile() throws Exception {
        login("13800000001", "123456");
        AccountInfoNewActivity me = open(AccountInfoNewActivity.class);
        // gone.png is never written, so the picked file does not exist and the upload fails.
        PictureSelector.setNextResult(new LocalMedia(new File(temp.getRoot(), "gone.png").getPath(), 0, PictureMimeType.ofImage()));
        click(me, R.id.headImage);
        sheetItem(0);
        assertFalse(me.isFinishing());
        assertFalse(toast().isEmpty());
        // The stored avatar is unchanged after the failed upload.
        assertEquals("", api.user("13800000001").get("HeadPortrait").getAsString());
        assertNoLoading(me);
    }

    private static AccountInfoNewActivity profile(OtherFragment hub) {
        click(hub.getView().findViewById(R.id.personalInfoView));
        return next(AccountInfoNewActivity.class);
    }

    /**
     * Logs in before startApp so the app starts signed in; the third tab holds MineFragment, and
     * its second toolbar tab shows the company page at fragments index 1.
     */
    private static MineEnterPriseFragment dashboard(String phone) {
        login(phone, "123456");
        MainActivity main = startApp();
        click(main, R.id.radioBtn3);
        MineFragment mine = (MineFragment) main.fragments.get(2);
        click(((ViewGroup) mine.getView().findViewById(R.id.toolbarTabLayout)).getChildAt(1));
        return (MineEnterPriseFragment) mine.fragments.get(1);
    }

    private static void assertRanking(View page, String... rows) {
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The row count must match exactly, so a ranking with extra rows fails even if the first
        // rows agree.
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            View row = row(list, i);
            // Each row is compared as name, a space, then count, e.g. "李四 2".
            assertEquals(rows[i], text(row, R.id.nameTv) + " " + text(row, R.id.countTv));
        }
    }

    private static void share(String phone, int type, int id) throws IOException {
        // Posts a body such as {"type":1,"contentId":201} as the given user.
        call(bearer(phone), "api/sharerecord/add", "{\"type\":" + type + ",\"contentId\":" + id + "}");
    }
}
