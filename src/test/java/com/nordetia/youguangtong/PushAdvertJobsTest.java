/*
 * Drives the advert editor MyAdvertEditNewActivity through its UI as logged-in users and checks
 * the outcome in the server's adverts table, filtered by user id and advert type. Tests reach the
 * editor from the main screen, from the my-adverts screen or by opening it directly. They then
 * wait in loaded until its adapter and city data exist before touching any rows. Media comes from
 * PictureSelector.setNextResult followed by a sheet choice, and uploads are awaited by polling the
 * row model's LinkUrl or ExtraUrl. In the table, type 1 holds picture adverts and type 3 video
 * adverts.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AdverDesignSelectedActivity;
import com.nordetia.youguangtong.ui.activity.ColleagueAdvertCopyActivity;
import com.nordetia.youguangtong.ui.activity.ColleagueListActivity;
import com.nordetia.youguangtong.ui.activity.ExampleActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertEditNewActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertiseMentActivity;
import com.nordetia.youguangtong.ui.activity.TeachVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Editing my push adverts (picture and video tabs) and copying a colleague's adverts.
 */
public class PushAdvertJobsTest extends AppTest {

    /** 王五 fills in his first picture advert (region, image, title, phone jump), saves and sees it again. */
    @Test
    public void editPictureAdvertsSaveAndReopen() throws Exception {
        // Phone 13800000003 is user 103, who has no picture adverts, yet the editor still shows
        // one blank row.
        MyAdvertEditNewActivity editor = openEditor("13800000003");
        assertEquals(1, editor.advertAdapter.getItemCount());
        // Options 1, 1, 2 select 广东省, 深圳市 and 南山区, as the next assertion shows.
        pickArea(editor, row(editor.mRecyclerView, 0), 1, 1, 2);
        assertEquals("广东省深圳市南山区", text(row(editor.mRecyclerView, 0), R.id.areaTv));

        // Saving without an image brings up a warning; dismissing it with negBtn keeps the editor
        // open and stores nothing.
        click(editor, R.id.toolbarRightTv);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("您还未选择图片，请去选择", text(warning, R.id.msgTv));
        click(warning.findViewById(R.id.negBtn));
        assertFalse(editor.isFinishing());
        assertEquals(0, adverts(103, 1).size());

        // The result must be queued before the tap that opens the picker; sheet item 1 is the 相册
        // (gallery) entry.
        PictureSelector.setNextResult(new LocalMedia(file("advert.png", 100), 0, PictureMimeType.ofImage()));
        click(row(editor.mRecyclerView, 0).findViewById(R.id.addTopImageLayout));
        sheetItem(1);
        // The upload runs in the background, and the row's model gets a non-empty LinkUrl only
        // when it is done.
        waitUntil(() -> !editor.advertModels.get(0).getLinkUrl().isEmpty());
        type(row(editor.mRecyclerView, 0), R.id.TitleTextEt, "新店开业");
        click(row(editor.mRecyclerView, 0).findViewById(R.id.advertTypeTv));
        // Type option 1 is the phone jump, which uses the phone field filled in next and is stored
        // as DesignType 2.
        editor.typePicker.setSelectOptions(1, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        type(row(editor.mRecyclerView, 0), R.id.callPhoneNumEt, "13900000000");
        click(editor, R.id.toolbarRightTv);
        waitUntil(editor::isFinishing);
        assertNoLoading(editor);

        List<JsonObject> saved = adverts(103, 1);
        assertEquals(1, saved.size());
        // Five fields are joined so that one assertion shows them all together when they differ.
        assertEquals("新店开业广东省深圳市南山区13900000000", saved.get(0).get("Title").getAsString() + saved.get(0).get("Province").getAsString()
                + saved.get(0).get("City").getAsString() + saved.get(0).get("District").getAsString() + saved.get(0).get("Phone").getAsString());
        assertEquals(2, saved.get(0).get("DesignType").getAsInt());
        // The stored link is under the server's files/ path, so the image was uploaded rather than
        // kept as a local path.
        assertTrue(saved.get(0).get("LinkUrl").getAsString().startsWith(api.baseUrl() + "files/"));

        // A null phone reuses the main activity from the first call, so the editor opens again
        // without a new login.
        MyAdvertEditNewActivity reopened = openEditor(null);
        assertEquals("新店开业", text(row(reopened.mRecyclerView, 0), R.id.TitleTextEt));
        assertEquals("13900000000", text(row(reopened.mRecyclerView, 0), R.id.callPhoneNumEt));
        click(row(reopened.mRecyclerView, 0).findViewById(R.id.exampleTv));
        ExampleActivity example = next(ExampleActivity.class);
        assertTrue(((TextView) example.findViewById(R.id.tv_info)).getText().toString().contains("广告样例"));
        click(reopened, R.id.teachVideoView);
        next(TeachVideoActivity.class);

        // 王五 is in no company: there is no colleague to copy from
        click(reopened, R.id.copyView);
        ColleagueListActivity colleagues = next(ColleagueListActivity.class);
        // The colleague list still opens, but it only shows a toast and hides its list.
        assertEquals("您未加入任何企业,请在“其它”用户资料里面加入或者创建企业", toast());
        assertEquals(View.GONE, colleagues.mRecyclerView.getVisibility());
    }

    @Test
    public void copyColleagueAdverts() throws Exception {
        // Phone 13800000001 is user 101, whose colleague 李四 is first in the list and has one
        // picture advert to copy.
        MyAdvertEditNewActivity editor = openEditor("13800000001");
        click(editor, R.id.copyView);
        ColleagueListActivity colleagues = next(ColleagueListActivity.class);
        View lisi = colleagues.mRecyclerView.getChildAt(0);
        assertEquals("李四", text(lisi, R.id.nameTv));
        click(lisi.findViewById(R.id.lookAdvertBtn));
        ColleagueAdvertCopyActivity copy = next(ColleagueAdvertCopyActivity.class);
        assertEquals(1, copy.mRecyclerView.getAdapter().getItemCount());
        // Copying asks for confirmation; 复制成功 appears after the positive answer.
        click(copy, R.id.copyAdvertView);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("复制成功", toast());
        assertNoLoading(colleagues);
        // Going back through the list to the editor shows the copied title in row 0 before
        // anything is saved.
        returnTo(colleagues, copy);
        returnTo(editor, colleagues);
        assertEquals("李四的店", text(row(editor.mRecyclerView, 0), R.id.TitleTextEt));
        click(editor, R.id.toolbarRightTv);
        waitUntil(editor::isFinishing);
        assertNoLoading(editor);
        // After the editor saves, the copy is stored under user 101 together with 李四's DirectUrl.
        List<JsonObject> mine = adverts(101, 1);
        assertEquals(1, mine.size());
        assertEquals("李四的店", mine.get(0).get("Title").getAsString());
        assertEquals("https://www.shareapp.example/", mine.get(0).get("DirectUrl").getAsString());

        // the video tab: 李四 has no video adverts to copy
        MyAdvertEditNewActivity again = openEditor(null);
        // The second tab switches the editor to advertType 3, the video adverts.
        click(again.toolbarTabLayout.getChildAt(1));
        assertEquals(3, again.advertType);
        click(again, R.id.copyView);
        click(next(ColleagueListActivity.class).mRecyclerView.getChildAt(0).findViewById(R.id.lookAdvertBtn));
        ColleagueAdvertCopyActivity none = next(ColleagueAdvertCopyActivity.class);
        assertEquals("视频", text(none, R.id.toolbarTitle));
        // With nothing to copy, the screen shows 未查到广告! and stays open.
        click(none, R.id.copyAdvertView);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("未查到广告!", toast());
        assertFalse(none.isFinishing());
        assertNoLoading(none);
    }

    /** Opened from the my-adverts entry: deleting saved and new adverts, the region check, the poster jump type, no designed page, the count limit. */
    @Test
    public void editorRulesOnThePictureTab() throws Exception {
        login("13800000001", "123456");
        click(open(MyAdvertiseMentActivity.class), R.id.editMyAdvertLayout);
        MyAdvertEditNewActivity editor = loaded(next(MyAdvertEditNewActivity.class));
        // Deleting row 0 after confirmation empties both the list and the server's picture adverts
        // for user 101, without pressing save.
        click(row(editor.mRecyclerView, 0).findViewById(R.id.deleteView));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, editor.advertAdapter.getItemCount());
        assertEquals(0, adverts(101, 1).size());

        // This adds a blank row, which then gets an image but no area, so saving is refused for
        // the missing area.
        click(editor, R.id.continueAddBtn);
        PictureSelector.setNextResult(new LocalMedia(file("advert.png", 100), 0, PictureMimeType.ofImage()));
        click(row(editor.mRecyclerView, 0).findViewById(R.id.addTopImageLayout));
        sheetItem(1);
        waitUntil(() -> !editor.advertModels.get(0).getLinkUrl().isEmpty());
        click(editor, R.id.toolbarRightTv);
        assertEquals("您还未填写投放区域，请去填写", text(ShadowDialog.getLatestDialog(), R.id.msgTv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.negBtn));

        click(row(editor.mRecyclerView, 0).findViewById(R.id.advertTypeTv));
        // Type option 2 is the poster jump; its poster-code upload fills ExtraUrl instead of
        // LinkUrl.
        editor.typePicker.setSelectOptions(2, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        PictureSelector.setNextResult(new LocalMedia(file("poster.png", 50), 0, PictureMimeType.ofImage()));
        click(row(editor.mRecyclerView, 0).findViewById(R.id.posterCodeLayout));
        sheetItem(1);
        waitUntil(() -> !editor.advertModels.get(0).getExtraUrl().isEmpty());
        assertEquals(View.VISIBLE, row(editor.mRecyclerView, 0).findViewById(R.id.posterCodeImage).getVisibility());

        // Asking for a designed web page when none has been delivered only shows a notice, which
        // posBtn closes.
        click(row(editor.mRecyclerView, 0).findViewById(R.id.linkUseDesignWebLinkTv));
        assertEquals("您还没有委托设计广告网页", text(ShadowDialog.getLatestDialog(), R.id.msgTv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));

        // One row already exists, so the first three taps bring the count to 4 and the fourth is
        // refused with a toast.
        for (int i = 0; i < 4; i++) {
            click(editor, R.id.continueAddBtn);
        }
        assertEquals("最多开启4个广告，请先删除其它广告后再操作", toast());
        assertEquals(4, editor.advertAdapter.getItemCount());
        // Deleting an unsaved row only shrinks the list; the server still has no picture advert
        // for user 101.
        click(row(editor.mRecyclerView, 3).findViewById(R.id.deleteView));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, editor.advertAdapter.getItemCount());
        assertNoLoading(editor);
        assertEquals(0, adverts(101, 1).size());
    }

    /** Delivered designs as advert material, after an added advert is deleted (picture, then video after a tab switch, which saves the picture tab); a video over 5 MB is refused. */
    @Test
    public void advertsFromDeliveredDesigns() throws Exception {
        // Two designs are paid for first, a picture (design type 1) and a video (design type 5);
        // the adverts must end up with these file URLs.
        String picture = delivered(1, "files/seed.png"), video = delivered(5, "files/demo.mp4");
        login("13800000001", "123456");
        MyAdvertEditNewActivity editor = loaded(open(MyAdvertEditNewActivity.class));
        click(editor, R.id.continueAddBtn); // one added and deleted again: the one left is the selected one
        click(row(editor.mRecyclerView, 1).findViewById(R.id.deleteView));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The first delivered design is checked and confirmed, and returning to the editor puts it
        // into the selected row.
        click(editor, R.id.designDeliverView);
        AdverDesignSelectedActivity designs = next(AdverDesignSelectedActivity.class);
        click(designs.mRecyclerView.getChildAt(0).findViewById(R.id.checkCb));
        click(designs, R.id.toolbarRightTv);
        returnTo(editor, designs);
        pickArea(editor, row(editor.mRecyclerView, 0), 0, 0, 0);
        // The picture advert is read from the server straight after the tab switch, with no save
        // pressed; the video tab then holds one row.
        click(editor.toolbarTabLayout.getChildAt(1));
        assertEquals(picture, adverts(101, 1).get(0).get("LinkUrl").getAsString());
        assertEquals(1, editor.advertAdapter.getItemCount());

        // This file is large enough to break the 5 MB limit, so it is refused before upload; 15000
        // is the clip's duration in milliseconds.
        PictureSelector.setNextResult(new LocalMedia(file("big.mp4", 6 * 1024), 15000, PictureMimeType.ofVideo()));
        click(row(editor.mRecyclerView, 0).findViewById(R.id.addTopImageLayout));
        sheetItem(1);
        assertEquals("视频已超过5M.请压缩后上传", toast());

        click(row(editor.mRecyclerView, 0).findViewById(R.id.addTopImageLayout));
        // Sheet item 2 opens the delivered designs instead of the gallery, and confirming with
        // nothing checked is refused.
        sheetItem(2);
        designs = next(AdverDesignSelectedActivity.class);
        click(designs, R.id.toolbarRightTv);
        assertEquals("请选择一个素材", toast());
        click(designs.mRecyclerView.getChildAt(0).findViewById(R.id.checkCb));
        click(designs, R.id.toolbarRightTv);
        assertNoLoading(designs);
        returnTo(editor, designs);
        // Options 2, 0, 1 give 浙江省杭州市西湖区, which is checked against the stored video advert.
        pickArea(editor, row(editor.mRecyclerView, 0), 2, 0, 1);
        click(editor, R.id.toolbarRightTv);
        waitUntil(editor::isFinishing);
        // User 101's one video advert carries the delivered video URL, not an upload.
        List<JsonObject> videos = adverts(101, 3);
        assertEquals(1, videos.size());
        assertEquals(video, videos.get(0).get("LinkUrl").getAsString());
        assertEquals("浙江省杭州市西湖区", videos.get(0).get("Province").getAsString() + videos.get(0).get("City").getAsString()
                + videos.get(0).get("District").getAsString());

        // With nothing loaded, the picker has no design to check, so confirming gives the same
        // refusal.
        api.stop(); // the picker's first page fails to load
        click(editor, R.id.designDeliverView);
        designs = next(AdverDesignSelectedActivity.class);
        click(designs, R.id.toolbarRightTv);
        assertEquals("请选择一个素材", toast());
    }

    // ---- helpers

    private MainActivity main;

    /** Logs in, starts the app and opens the editor from the tab "其它"; with a null phone opens it again there. */
    private MyAdvertEditNewActivity openEditor(String phone) {
        // Only a non-null phone logs in and replaces main; a null phone needs an earlier call to
        // have set it.
        if (phone != null) {
            main = (MainActivity) hub(phone).getActivity();
        }
        click(main, R.id.mutualPushLayout);
        return loaded(next(MyAdvertEditNewActivity.class));
    }

    private static MyAdvertEditNewActivity loaded(MyAdvertEditNewActivity editor) {
        // Row lookups need the adapter and pickArea needs the city data, so both are awaited
        // before returning.
        waitUntil(() -> editor.advertAdapter != null && editor.cityDataLoaded);
        return editor;
    }

    /**
     * The indexes are positions in the province, city and county lists; they are set on the picker
     * after the tap opens it, then confirmed.
     */
    private static void pickArea(MyAdvertEditNewActivity editor, View row, int province, int city, int county) {
        click(row.findViewById(R.id.areaTv));
        editor.areaPicker.setSelectOptions(province, city, county);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Filters the server's adverts table by user and advert type; for example, (101, 3) gives user
     * 101's video adverts.
     */
    private static List<JsonObject> adverts(int userId, int type) {
        return api.table("adverts").stream().filter(a -> a.get("UserId").getAsInt() == userId && a.get("Type").getAsInt() == type)
                .collect(Collectors.toList());
    }

    /** A paid design of 张三's (design type, delivered file), made through the stand-in's own endpoints. */
    private static String delivered(int designType, String file) throws Exception {
        // The URL is built from the server base so it matches the stored file; the design is added
        // with 张三's session and payType 1, then the last order is paid.
        String url = api.baseUrl() + file;
        call(bearer("13800000001"), "api/commdesign/adddesign", "{\"designTypeId\":" + designType + ",\"payType\":1,\"images\":[\"" + url + "\"]}");
        api.pay(api.lastOrderId());
        return url;
    }
}
