/*
 * Walks the city-wide put-in flow in SparkWholeCityActivity, whose first fragment is the booking
 * form and second the records list. Each test checks the outcome in the server's shinies table and
 * in the balances. The form gains a confirmation dialog only once type, dates, area and content
 * are all set. Content comes from CommonAdvertSelectedActivity, which uploads the picked file and
 * hands the URL back to the form's putInJson. Records are made on the server by addPutIn and
 * passed by a review call; the lists are read per tab with selectTab, count and openRow.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.ui.activity.CommonAdvertSelectedActivity;
import com.nordetia.youguangtong.ui.activity.PutInRecordActivity;
import com.nordetia.youguangtong.ui.activity.RechargeActivity;
import com.nordetia.youguangtong.ui.activity.SettingActivity;
import com.nordetia.youguangtong.ui.activity.SparkWholeCityActivity;
import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;
import com.nordetia.youguangtong.ui.activity.WebCommonActivity;
import com.nordetia.youguangtong.ui.fragment.SparkWholeCityPutInFragment;
import com.nordetia.youguangtong.ui.fragment.SparkWholeCityPutInRecordFragment;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.stream.Collectors;

/**
 * A city-wide put-in paid from the balance, and its records (list by status, details,
 * stop, restart, delete), from the hub and from settings.
 */
public class PutInJobsTest extends AppTest {
    /** 张三 books three days in 深圳 for a home banner with a link, paid from his balance of 100. */
    @Test
    public void createCityWidePutIn() throws Exception {
        // The hub is kept so that the records can be opened from it again after the form's
        // activity finishes.
        OtherFragment hub = hub("13800000001");
        click(hub, R.id.shanbaoLayout);
        SparkWholeCityActivity city = next(SparkWholeCityActivity.class);
        click(city, R.id.toolbarRightTv);
        // The toolbar's right button opens the layout explanation page in WebCommonActivity.
        assertTrue(next(WebCommonActivity.class).getIntent().getStringExtra("wab-url").endsWith("/appview/layoutExplain"));

        SparkWholeCityPutInFragment form = (SparkWholeCityPutInFragment) city.fragments.get(0);
        View page = form.getView();
        // The price is per day: 2030/01/01 to 2030/01/03 is three days, so 3 × 10.0 = 30.0.
        assertEquals("10.0", text(page, R.id.unitPriceTv));
        fillTypeAndDates(form);
        assertEquals("首页大图", text(page, R.id.typeTv));
        assertEquals("2030/01/01", text(page, R.id.startTimeTv));
        assertEquals("2030/01/03", text(page, R.id.endTimeTv));

        // With the area still empty the button opens no dialog, which shows as the latest dialog
        // being the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        click(page.findViewById(R.id.putInBtn));
        assertSame(before, ShadowDialog.getLatestDialog());
        pickArea(form);
        assertEquals("广东省深圳市南山区", text(page, R.id.areaTv));
        Dialog area = ShadowDialog.getLatestDialog();
        // With an area but no content the button still opens nothing new, and the activity stays
        // open.
        click(page.findViewById(R.id.putInBtn));
        assertSame(area, ShadowDialog.getLatestDialog());
        assertFalse(city.isFinishing());

        chooseContent(city, page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.adverImage).getVisibility());

        // Once the form is complete a confirmation appears; its negative button, 尝试直投, goes ahead
        // and closes the activity.
        click(page.findViewById(R.id.putInBtn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("尝试直投", text(confirm, R.id.negBtn));
        click(confirm.findViewById(R.id.negBtn));
        waitUntil(city::isFinishing);
        assertNoLoading(form);

        // A balance of 100 minus the expense of 30.0 leaves 70.0.
        assertEquals(70.0, api.balance("13800000001"), 0.001);
        JsonObject putIn = api.table("shinies").get(0);
        // One string holds the dates, the area, TypeId 1 and SubAdverTypeId 1 for a home banner
        // with a link, the link, the expense and Status 1 before review.
        assertEquals("2030/01/01 2030/01/03 广东省深圳市南山区 1 1 https://shop.example/ 30.0 1", String.join(" ",
                s(putIn, "BeginDate"), s(putIn, "EndDate"), s(putIn, "Province") + s(putIn, "City") + s(putIn, "District"),
                s(putIn, "TypeId"), s(putIn, "SubAdverTypeId"), s(putIn, "AdverUrl"), s(putIn, "Expense"), s(putIn, "Status")));
        // The content URL is under the server's files/ path, so the banner was uploaded.
        assertTrue(s(putIn, "Advertisment").startsWith(api.baseUrl() + "files/"));

        click(hub, R.id.shanbaoLayout);
        SparkWholeCityPutInRecordFragment records = records(next(SparkWholeCityActivity.class));
        // Before review the new put-in is listed under the first tab.
        assertEquals(1, count(records, R.id.mRecyclerView));
        // the reviewers pass it: 投放中
        call(null, "stub/review", null);
        // Tab 1 now lists it.
        selectTab(records.getView(), 1);
        assertEquals(1, count(records, R.id.mRecyclerView));
    }

    /** 张三 opens his running put-in, stops it, finds it under 已终止, restarts it, then deletes another. */
    @Test
    public void putInRecordsStopRestartAndDelete() throws Exception {
        // Both put-ins are reviewed inside addPutIn, so tab 0 is empty and tab 1 holds both.
        int first = addPutIn("13800000001", "2030/02/01");
        addPutIn("13800000001", "2030/03/01");
        click(hub("13800000001"), R.id.shanbaoLayout);
        SparkWholeCityActivity city = next(SparkWholeCityActivity.class);
        SparkWholeCityPutInRecordFragment records = records(city);
        View page = records.getView();
        assertEquals(0, count(page, R.id.mRecyclerView));
        selectTab(page, 1);
        assertEquals(2, count(page, R.id.mRecyclerView));

        // Row 1 is the older put-in, since the list shows the newest first.
        SparkWholeCityPutInDetailsActivity details = openRow(page, 1);
        assertEquals(first, details.recordId);
        // A one-day put-in shows the same date at both ends.
        assertEquals("2030/02/01 - 2030/02/01", text(details, R.id.putInTimeTv));
        assertEquals("浙江省杭州市西湖区", text(details, R.id.putInAreaTv));
        // A running put-in offers stop but not restart; once stopped it offers restart but not
        // stop.
        assertEquals(View.GONE, details.findViewById(R.id.restartBtn).getVisibility());
        click(details, R.id.terminationBtn);
        returnTo(city, details);
        assertEquals(1, count(page, R.id.mRecyclerView));
        // Stopping takes it out of tab 1 and sets its status to 6.
        assertEquals(6, status(first));

        // Tab 5 lists the stopped put-in.
        selectTab(page, 5);
        details = openRow(page, 0);
        assertEquals(View.GONE, details.findViewById(R.id.terminationBtn).getVisibility());
        click(details, R.id.restartBtn);
        returnTo(city, details);
        assertEquals(0, count(page, R.id.mRecyclerView));
        // Restarting empties tab 5 and sets status 2 again.
        assertEquals(2, status(first));
        assertNoLoading(details);

        selectTab(page, 1);
        // The first delete is cancelled with the negative answer, and both rows stay.
        click(row(page, R.id.mRecyclerView, 0).findViewById(R.id.itemSwipeDeleteTv));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, count(page, R.id.mRecyclerView));
        click(row(page, R.id.mRecyclerView, 0).findViewById(R.id.itemSwipeDeleteTv));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, count(page, R.id.mRecyclerView));
        // Only the first put-in is left, so row 0 was the newer one.
        assertEquals(1, api.table("shinies").size());
        assertEquals(first, api.table("shinies").get(0).get("Id").getAsInt());
        assertNoLoading(records);
    }

    /** Settings opens the records only once there are put-ins: total spend, tabs, details. */
    @Test
    public void putInRecordsFromSettings() throws Exception {
        login("13800000001", "123456");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.serviceLayout);
        // With no put-ins, settings only shows the toast 无查询内容 and opens nothing.
        assertEquals("无查询内容", toast());

        int id = addPutIn("13800000001", "2030/02/01");
        addPutIn("13800000001", "2030/02/02");
        click(settings, R.id.serviceLayout);
        PutInRecordActivity list = next(PutInRecordActivity.class);
        // Two one-day put-ins at 10.0 each give a total of 20.0.
        assertEquals("总消费20.0元", text(list, R.id.toolbarRightTv));
        // The decor view serves as the page for the same tab and row helpers the fragment tests
        // use.
        View page = list.getWindow().getDecorView();
        assertEquals(2, count(page, R.id.mRecyclerView));
        selectTab(page, 1);
        // On this screen tab 1 has nothing and hides its list, while tab 0 lists both put-ins.
        assertEquals(View.GONE, page.findViewById(R.id.mRecyclerView).getVisibility());
        selectTab(page, 0);
        assertEquals(2, count(page, R.id.mRecyclerView));
        SparkWholeCityPutInDetailsActivity details = openRow(page, 1);
        assertEquals(id, details.recordId);
        // The detail page of a one-day put-in shows 10.0 spent.
        assertEquals("10.0", text(details, R.id.totalConsumeTv));
        assertNoLoading(list);
        assertNoLoading(details);
    }

    /** With too little balance the put-in is refused and nothing is charged; the prompt's 充值 opens recharge. */
    @Test
    public void tooLittleBalanceLeadsToRecharge() throws Exception {
        // Phone 13800000003 has a balance of 0, as the later check confirms.
        login("13800000003", "123456");
        SparkWholeCityActivity city = open(SparkWholeCityActivity.class);
        SparkWholeCityPutInFragment form = (SparkWholeCityPutInFragment) city.fragments.get(0);
        fillTypeAndDates(form);
        pickArea(form);
        chooseContent(city, form.getView());
        click(form.getView().findViewById(R.id.putInBtn));
        // Going ahead is refused for lack of balance: nothing is stored, nothing is charged and
        // the form stays open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.negBtn));
        assertEquals("余额不足,请先充值", toast());
        assertFalse(city.isFinishing());
        assertEquals(0, api.table("shinies").size());
        assertEquals(0.0, api.balance("13800000003"), 0.001);
        assertNoLoading(form);

        // A second press now brings a prompt whose positive button is 充值, which leads to
        // RechargeActivity.
        click(form.getView().findViewById(R.id.putInBtn));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("充值", text(prompt, R.id.posBtn));
        click(prompt.findViewById(R.id.posBtn));
        next(RechargeActivity.class);
    }

    /** A video put-in takes an uploaded video as its content; a video over 5 MB is not uploaded. */
    @Test
    public void videoContentIsUploadedUnlessTooBig() throws Exception {
        login("13800000001", "123456");
        SparkWholeCityActivity city = open(SparkWholeCityActivity.class);
        SparkWholeCityPutInFragment form = (SparkWholeCityPutInFragment) city.fragments.get(0);
        click(form.getView().findViewById(R.id.typeTv));
        // Type option 2 is 视频, which makes the content screen show its video view.
        form.typePicker.setSelectOptions(2, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("视频", text(form.getView(), R.id.typeTv));
        click(form.getView().findViewById(R.id.addLayout));
        CommonAdvertSelectedActivity content = next(CommonAdvertSelectedActivity.class);
        assertEquals(View.VISIBLE, content.findViewById(R.id.videoView).getVisibility());

        // The big video is refused: no preview appears and the model's LinkUrl stays empty.
        PictureSelector.setNextResult(new LocalMedia(file("big.mp4", 6 * 1024), 15000, PictureMimeType.ofVideo()));
        click(content, R.id.addTopVideoLayout);
        assertEquals("相册", sheetItem(1));
        assertEquals(View.GONE, content.findViewById(R.id.videoImage).getVisibility());
        assertEquals("", content.advertModel.getLinkUrl());

        String small = file("advert.mp4", 1);
        // A small video passes; once its preview shows, confirming hands the uploaded URL back to
        // the form.
        PictureSelector.setNextResult(new LocalMedia(small, 15000, PictureMimeType.ofVideo()));
        click(content, R.id.addTopVideoLayout);
        sheetItem(1);
        waitUntil(() -> content.findViewById(R.id.videoImage).getVisibility() == View.VISIBLE);
        click(content, R.id.toolbarRightTv);
        returnTo(city, content);
        String url = form.putInJson.getAdvertisment();
        assertTrue(url, url.startsWith(api.baseUrl() + "files/"));
        // The bytes downloaded from the returned URL equal the local file's bytes, so the whole
        // video was stored.
        assertTrue(Arrays.equals(Files.readAllBytes(new File(small).toPath()), download(url)));
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.adverImage).getVisibility());
        assertNoLoading(content);
    }

    /** The advert content screen: a banner from the gallery, uploaded, with a link as its jump. */
    private void chooseContent(SparkWholeCityActivity city, View page) throws IOException {
        click(page.findViewById(R.id.addLayout));
        CommonAdvertSelectedActivity content = next(CommonAdvertSelectedActivity.class);
        // The banner must be queued before the tap; the preview becoming visible marks the upload
        // as done.
        PictureSelector.setNextResult(new LocalMedia(file("banner.png", 1), 0, PictureMimeType.ofImage()));
        click(content, R.id.addTopImageLayout);
        assertEquals("相册", sheetItem(1));
        waitUntil(() -> content.findViewById(R.id.topAdvertImage).getVisibility() == View.VISIBLE);
        click(content, R.id.advertTypeTv);
        // Option 0 is 链接, which uses the link field filled in next.
        content.optionsPicker.setSelectOptions(0, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("链接", text(content, R.id.advertTypeTv));
        type(content, R.id.linkTextEt, "https://shop.example/");
        click(content, R.id.toolbarRightTv);
        returnTo(city, content);
        assertNoLoading(content);
    }

    private static SparkWholeCityPutInRecordFragment records(SparkWholeCityActivity city) {
        // Records are the second tab and the second fragment; the pager must be on page 1 before
        // the fragment is used.
        click(((ViewGroup) city.findViewById(R.id.toolbarTabLayout)).getChildAt(1));
        assertEquals(1, city.mViewPager.getCurrentItem());
        return (SparkWholeCityPutInRecordFragment) city.fragments.get(1);
    }

    private static void fillTypeAndDates(SparkWholeCityPutInFragment form) {
        click(form.getView().findViewById(R.id.typeTv));
        // Option 0 is 首页大图; the dates are set directly on each date picker after the tap opens it,
        // then confirmed.
        form.typePicker.setSelectOptions(0, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(form.getView().findViewById(R.id.startTimeTv));
        form.startTimePicker.setDate(day(1));
        answer(DialogInterface.BUTTON_POSITIVE);
        click(form.getView().findViewById(R.id.endTimeTv));
        form.endTimePicker.setDate(day(3));
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static void pickArea(SparkWholeCityPutInFragment form) {
        // The area picker is used only after the province data has loaded; options 1, 1, 2 give
        // 广东省深圳市南山区.
        waitUntil(() -> form.provinceDataLoaded);
        click(form.getView().findViewById(R.id.areaTv));
        form.areaPicker.setSelectOptions(1, 1, 2);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static Calendar day(int day) {
        // Only the year, month and day are set; the time of day stays the current one.
        Calendar date = Calendar.getInstance();
        date.set(2030, Calendar.JANUARY, day);
        return date;
    }

    private static void selectTab(View page, int index) {
        ((TabLayout) page.findViewById(R.id.mTabLayout)).getTabAt(index).select();
        // Settling after the tab change lets the list update before a count is read.
        settle();
    }

    private static SparkWholeCityPutInDetailsActivity openRow(View page, int position) {
        click(row(page, R.id.mRecyclerView, position));
        return next(SparkWholeCityPutInDetailsActivity.class);
    }

    private static int status(int id) {
        // Throws IndexOutOfBoundsException if no row has the id, since get(0) is then called on an
        // empty list.
        return api.table("shinies").stream().filter(x -> x.get("Id").getAsInt() == id).collect(Collectors.toList()).get(0).get("Status").getAsInt();
    }

    private static String s(JsonObject x, String key) {
        // Numbers come back as their JSON text; for example, Expense reads as 30.0.
        return x.get(key).getAsString();
    }

    /** A one-day put-in in 杭州 made meanwhile on another phone of the same user and passed by the reviewers; returns its id. */
    private static int addPutIn(String phone, String date) throws IOException {
        // Type 2 and subtype 2, with the same begin and end date, giving one day at 10.0.
        call(bearer(phone), "api/shinyworld/addshiny", "{\"AdverTypeId\":2,\"SubAdverTypeId\":2,\"AdverPhone\":\"13900000000\",\"BeginDate\":\"" + date
                + "\",\"EndDate\":\"" + date + "\",\"Province\":\"浙江省\",\"City\":\"杭州市\",\"District\":\"西湖区\",\"Advertisment\":\""
                + api.baseUrl() + "files/a.png\"}");
        // Takes row 0 as the new put-in, which relies on the table listing the newest first.
        int id = api.table("shinies").get(0).get("Id").getAsInt();
        // The review call carries this id, so it passes only this put-in.
        call(null, "stub/review?id=" + id, null);
        return id;
    }
}
