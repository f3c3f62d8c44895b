/*
 * Drives the advert-design screens end to end through Robolectric, from picking a design type to
 * paying, and then reviewing delivered work. Each check is made against the rows the test api
 * records. Each test logs a user in, walks the real activities with click and next, and reads
 * results through delivered, which keeps only the paid rows of one user. Steps follow the order
 * the screens need: a file is picked before waiting for its upload. An Alipay trade is marked paid
 * on the api after the client finishes, while a WeChat trade is marked paid before the OK result
 * is delivered. The main field holds the home activity that designs opened, so a later step can go
 * back through it.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.DesignStyleReferenceActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignCommentActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditPicturesActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditVideoActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditWebActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditWebTypeActivity;
import com.nordetia.youguangtong.ui.activity.PaymentSuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Commissioning and paying for an advert design (picture, video, web page) and reviewing delivered designs.
 */
public class DesignJobsTest extends AppTest {
    /**
     * Set only by designs(); the Alipay test uses it to reopen the design screen from home. JUnit
     * makes a new instance per test, so it stays null in tests that never call designs.
     */
    private MainActivity main;

    /** 张三 orders a picture design with an image and a reference style and pays it with Alipay; it is listed as delivered. Reference styles can't be pulled before their types arrive. */
    @Test
    public void commissionPictureDesignAndPayWithAlipay() throws Exception {
        // designs() logs the user in through the hub and opens the design screen. Its tab 0 is the
        // commission list, whose row 0 is the picture type.
        MyAdvertDesignActivity designs = designs("13800000001");
        assertEquals("委托设计", ((TextView) designs.toolbarTabLayout.getChildAt(0)).getText().toString());
        assertEquals("图片广告", text(row(designs.mDesignRecyclerView, 0), R.id.titleTv));
        click(row(designs.mDesignRecyclerView, 0));
        MyAdvertDesignEditPicturesActivity editor = next(MyAdvertDesignEditPicturesActivity.class);
        assertEquals("下单后3个工作日内交付,不满意可修改一次。", text(editor, R.id.explainTv));

        // A first pick is deleted while its upload is still pending. This checks that removing the
        // tile does not stop the upload from landing in imagePaths.
        deleteWhileUploading(editor.mRecyclerView, editor.imagePaths, file("first.png", 20), PictureMimeType.ofImage());
        String image = file("shop.png", 20);
        // setNextResult queues what the picker returns on the next add click, so it must be set
        // before that click.
        PictureSelector.setNextResult(new LocalMedia(image, 0, PictureMimeType.ofImage()));
        click(row(editor.mRecyclerView, 0).findViewById(R.id.addLayout));
        waitUntil(() -> !editor.imagePaths.isEmpty());

        // The style screen has two type tabs; confirming with nothing chosen only toasts and
        // leaves the screen open.
        click(editor, R.id.selectedStyleBtn);
        DesignStyleReferenceActivity styles = next(DesignStyleReferenceActivity.class);
        assertEquals(2, styles.mTabLayout.getTabCount());
        click(styles, R.id.toolbarRightTv);
        assertEquals("请选择一个设计样式", toast());
        assertFalse(styles.isFinishing());
        // Tapping the first style's image selects it, so the second confirm closes the screen and
        // the editor's button shows the choice.
        click(row(styles.mRecyclerView, 0).findViewById(R.id.imageView));
        click(styles, R.id.toolbarRightTv);
        assertNoLoading(styles);
        returnTo(editor, styles);
        assertEquals("已选择广告设计样式", text(editor, R.id.selectedStyleBtn));

        // With an empty slogan, submit puts an error on the field instead of opening the payment
        // dialog.
        click(editor, R.id.submitBtn);
        assertEquals("请输入设计广告语", ((TextView) editor.findViewById(R.id.advertLanguageEt)).getError().toString());
        type(editor, R.id.advertLanguageEt, "开业大吉");
        click(editor, R.id.submitBtn);
        // The picture price shown here, 99.00, is the same Money the consume row holds at the end.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥99.00", text(pay, R.id.paymentMoneyTv));
        // PayTask starts unpaid, so the first Alipay attempt ends in a cancel toast. The editor
        // stays open and user 101 has no paid design yet.
        click(pay.findViewById(R.id.alipayLayout));
        click(pay.findViewById(R.id.paymentBtn));
        waitUntil(() -> "支付取消".equals(toast()));
        assertFalse(editor.isFinishing());
        assertEquals(0, delivered(101, "designs").size());

        // setPaid(true) makes the next PayTask report success. The same dialog is reused, and this
        // time the editor finishes.
        PayTask.setPaid(true);
        click(pay.findViewById(R.id.paymentBtn));
        waitUntil(editor::isFinishing);
        assertEquals("支付完成", toast());
        assertNoLoading(editor);
        // Alipay tells the server of the paid trade named in the order string
        api.pay(editor.aliPayResult.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        // Going back to main from the success page also finishes the design screen, so the list is
        // reopened from home below.
        click(next(PaymentSuccessActivity.class), R.id.returnMainBtn);
        assertTrue(designs.isFinishing());

        List<JsonObject> paid = delivered(101, "designs");
        assertEquals(1, paid.size());
        assertEquals("开业大吉", paid.get(0).get("Content").getAsString());
        // The chosen reference style is stored as the full url of files/seed.png.
        assertEquals(api.baseUrl() + "files/seed.png", paid.get(0).get("ReferenceDesign").getAsString());
        // Images holds the uploaded file's url under files/, not the local path that was picked.
        assertTrue(paid.get(0).get("Images").toString().contains(api.baseUrl() + "files/"));
        assertEquals(99, api.table("consumes").get(0).get("Money").getAsInt());
        click(main, R.id.advertLayout);
        // deliveredTab switches to tab 1. The paid order is the single picture row, and its rate
        // button still shows because it has not been rated.
        MyAdvertDesignActivity again = deliveredTab(next(MyAdvertDesignActivity.class));
        assertEquals(1, again.mPicRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(again.mPicRecyclerView, 0).findViewById(R.id.evaluateTv).getVisibility());

        api.stop(); // no style types: pulling the reference styles ends at once
        DesignStyleReferenceActivity none = open(DesignStyleReferenceActivity.class);
        // With the api stopped, refresh and load-more must both end on their own, leaving the
        // layout neither refreshing nor loading.
        refresh(none);
        loadMore(none);
        assertFalse(none.refreshLayout.isRefreshing() || none.refreshLayout.isLoading());
    }

    /** 李四 rates his delivered picture design as dissatisfied with a reason, cancels then confirms deleting it, and rates his web page. */
    @Test
    public void reviewDeliveredDesigns() throws Exception {
        // order() places and pays both orders directly on the api: a picture design of
        // designTypeId 1 with one seeded image, and a web page of h5Type 2.
        order("13800000002", "adddesign", "{\"designTypeId\":1,\"payType\":2,\"images\":[\"" + api.baseUrl() + "files/seed.png\"]}");
        order("13800000002", "adddesignh5", "{\"h5Type\":2,\"payType\":1}");
        MyAdvertDesignActivity designs = deliveredTab(designs("13800000002"));
        // Only the picture order is in the picture list; the web order is shown on tab 2.
        assertEquals(1, designs.mPicRecyclerView.getAdapter().getItemCount());

        click(row(designs.mPicRecyclerView, 0).findViewById(R.id.evaluateTv));
        MyAdvertDesignCommentActivity comment = next(MyAdvertDesignCommentActivity.class);
        // Choosing dissatisfied reveals the reason field, which the satisfied review below leaves
        // empty.
        click(comment, R.id.disSatisfiedRb);
        assertEquals(View.VISIBLE, comment.contentLayout.getVisibility());
        type(comment, R.id.contentTv, "颜色太暗");
        click(comment, R.id.submitBtn);
        assertNoLoading(comment);
        returnTo(designs, comment);
        JsonObject picture = delivered(102, "designs").get(0);
        // Dissatisfied is stored as CommentType 2; the satisfied web review below is stored as 1.
        assertEquals(2, picture.get("CommentType").getAsInt());
        assertEquals("颜色太暗", picture.get("Comments").getAsString());
        View row = row(designs.mPicRecyclerView, 0);
        assertEquals("不满意", text(row, R.id.commentsTv));
        // Once rated, a design hides its rate button and shows its rating text instead.
        assertEquals(View.GONE, row.findViewById(R.id.evaluateTv).getVisibility());

        click(designs, R.id.toolbarRightTv);
        // The filter dialog's types are children of lLayout_content. Child 4 is 贴片, so the only
        // order, of designTypeId 1, is filtered out.
        ViewGroup filters = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        assertEquals("贴片", ((TextView) filters.getChildAt(4)).getText().toString());
        click(filters.getChildAt(4));
        assertEquals("贴片", text(designs, R.id.toolbarRightTv));
        assertEquals(0, designs.mPicRecyclerView.getAdapter().getItemCount());
        click(designs, R.id.toolbarRightTv);
        // Choosing child 0 brings the order back, which the row fetched below needs.
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0));
        row = row(designs.mPicRecyclerView, 0);

        click(row.findViewById(R.id.itemSwipeDeleteTv));
        // button2 is the dialog's cancel, which keeps the row on the api. button1 then confirms,
        // and no paid design of user 102 remains.
        assertEquals("取消", text(ShadowDialog.getLatestDialog(), android.R.id.button2));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        assertEquals(1, delivered(102, "designs").size());
        click(row.findViewById(R.id.itemSwipeDeleteTv));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(0, delivered(102, "designs").size());
        assertEquals(0, designs.mPicRecyclerView.getAdapter().getItemCount());

        // Tab 2 lists web page designs; the h5Type 2 order shows as 活动促销.
        click(designs.mTabLayout.getTabAt(2).view);
        assertEquals("活动促销", text(row(designs.mWebRecyclerView, 0), R.id.typeTv));
        click(row(designs.mWebRecyclerView, 0).findViewById(R.id.evaluateTv));
        comment = next(MyAdvertDesignCommentActivity.class);
        click(comment, R.id.satisfiedRb);
        click(comment, R.id.submitBtn);
        returnTo(designs, comment);
        assertEquals(1, delivered(102, "h5designs").get(0).get("CommentType").getAsInt());
        assertEquals("满意", text(row(designs.mWebRecyclerView, 0), R.id.commentsTv));
        assertNoLoading(designs);
    }

    /** A video over 3 MB is refused, the script is required, WeChat's cancel keeps the order open; its paid result ends on the success page. */
    @Test
    public void videoDesignPaidThroughWeChat() throws Exception {
        // login and open start the design screen directly, without home. Row 1 of the commission
        // list is the video type.
        login("13800000003", "123456");
        MyAdvertDesignActivity designs = open(MyAdvertDesignActivity.class);
        click(row(designs.mDesignRecyclerView, 1));
        MyAdvertDesignEditVideoActivity editor = next(MyAdvertDesignEditVideoActivity.class);
        // The default locale is saved so that the finally block restores it even if an assertion
        // inside fails. Without this, later tests would run under the German locale.
        Locale shown = Locale.getDefault();
        // sizes are checked alike on a phone whose numbers have a decimal comma
        Locale.setDefault(Locale.GERMANY);
        try {
            deleteWhileUploading(editor.mRecyclerView, editor.images, file("first.mp4", 100), PictureMimeType.ofVideo());
            // big.mp4 is made with 4 * 1024 in file's size unit, above the 3 MB limit, so it is
            // refused with a toast. clip.mp4 at 100 passes.
            PictureSelector.setNextResult(new LocalMedia(file("big.mp4", 4 * 1024), 15000, PictureMimeType.ofVideo()));
            click(row(editor.mRecyclerView, 0).findViewById(R.id.addLayout));
            assertEquals("视频已超过3M.请压缩后上传", toast());
            PictureSelector.setNextResult(new LocalMedia(file("clip.mp4", 100), 10000, PictureMimeType.ofVideo()));
            click(row(editor.mRecyclerView, 0).findViewById(R.id.addLayout));
            waitUntil(() -> editor.images.size() == 1);
        } finally {
            Locale.setDefault(shown);
        }

        click(editor, R.id.submitBtn);
        // Voice-over text is required before the payment dialog opens.
        assertEquals("请输入视频配音内容", editor.advertLanguageEt.getError().toString());
        type(editor, R.id.advertLanguageEt, "欢迎光临");
        // feMaleRb is sent as DubbingSex 2, which is checked below.
        click(editor, R.id.feMaleRb);
        click(editor, R.id.submitBtn);
        Dialog pay = ShadowDialog.getLatestDialog();
        // Paying with no method chosen only toasts, and no order reaches the api, so lastOrderId
        // stays null.
        click(pay.findViewById(R.id.paymentBtn));
        assertEquals("请选择付款方式!", toast());
        assertNull(api.lastOrderId());
        click(pay.findViewById(R.id.weChatLayout));
        click(pay.findViewById(R.id.paymentBtn));
        // Choosing WeChat creates the order on the api, but the screen waits for weChatResult to
        // decide the outcome.
        waitUntil(() -> api.lastOrderId() != null);
        assertNoLoading(editor);

        // A user-cancel result keeps the editor open. The trade is then marked paid on the api,
        // and the OK result finishes the editor.
        weChatResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付已取消", toast());
        assertFalse(editor.isFinishing());
        api.pay(api.lastOrderId());
        weChatResult(BaseResp.ErrCode.ERR_OK);
        assertTrue(editor.isFinishing());
        next(PaymentSuccessActivity.class);

        JsonObject video = delivered(103, "designs").get(0);
        // The video order is recorded with DesignTypeId 5.
        assertEquals(5, video.get("DesignTypeId").getAsInt());
        assertEquals(2, video.get("DubbingSex").getAsInt());
        assertEquals("欢迎光临", video.get("Content").getAsString());
        // deliveredTab returns the same activity; tab 1 of its delivery tabs lists videos.
        click(deliveredTab(designs).mTabLayout.getTabAt(1).view);
        assertEquals(1, designs.mVideoRecyclerView.getAdapter().getItemCount());
    }

    /** A web page of the type 活动促销: its four sections, an image, WeChat payment; the type then shows as delivered; the next type paid with Alipay. */
    @Test
    public void webDesignTemplateAndTypeStatus() throws Exception {
        login("13800000001", "123456");
        MyAdvertDesignActivity designs = open(MyAdvertDesignActivity.class);
        click(row(designs.mDesignRecyclerView, 2));
        MyAdvertDesignEditWebTypeActivity types = next(MyAdvertDesignEditWebTypeActivity.class);
        // There are six web page types. Row 1 is the type stored as H5Type 2, whose editor shows
        // style4Layout and hides style5Layout.
        assertEquals(6, types.mRecyclerView.getAdapter().getItemCount());
        assertNoLoading(types);
        click(row(types.mRecyclerView, 1));
        MyAdvertDesignEditWebActivity editor = next(MyAdvertDesignEditWebActivity.class);
        assertEquals(View.VISIBLE, editor.style4Layout.getVisibility());
        assertEquals(View.GONE, editor.style5Layout.getVisibility());

        // The pending-delete check runs on the style2 list, while the image kept for the order
        // goes into style1.
        deleteWhileUploading(editor.style2RecyclerView, editor.style2Images, file("first.png", 20), PictureMimeType.ofImage());
        PictureSelector.setNextResult(new LocalMedia(file("goods.png", 20), 0, PictureMimeType.ofImage()));
        click(row(editor.style1RecyclerView, 0).findViewById(R.id.addLayout));
        waitUntil(() -> editor.style1Images.size() == 1);
        // Section 1's text and the contact number are filled in, and the order is sent with four
        // TempList entries.
        type(editor, R.id.style1DescribeTv, "招牌菜");
        type(editor, R.id.contactUsDescribeTv, "13900000000");
        click(editor, R.id.submitBtn);
        Dialog pay = ShadowDialog.getLatestDialog();
        // A web page costs 199.00, against 99.00 for a picture.
        assertEquals("¥199.00", text(pay, R.id.paymentMoneyTv));
        click(pay.findViewById(R.id.weChatLayout));
        click(pay.findViewById(R.id.paymentBtn));
        waitUntil(() -> api.lastOrderId() != null);
        api.pay(api.lastOrderId());
        weChatResult(BaseResp.ErrCode.ERR_OK);
        assertTrue(editor.isFinishing());
        assertNoLoading(editor);
        next(PaymentSuccessActivity.class);

        JsonObject page = delivered(101, "h5designs").get(0);
        assertEquals(2, page.get("H5Type").getAsInt());
        assertEquals(4, page.getAsJsonArray("TempList").size());
        // FinishCase holds the uploaded url from style1Images, not the local file.
        assertEquals(editor.style1Images.get(0), page.get("FinishCase").getAsString());
        assertEquals("13900000000", page.get("ContactUs").getAsString());
        // Opening a type that is already paid toasts that it is delivered, instead of opening the
        // editor.
        click(row(designs.mDesignRecyclerView, 2));
        types = next(MyAdvertDesignEditWebTypeActivity.class);
        click(row(types.mRecyclerView, 1));
        assertEquals("设计已交付，请在我的广告设计中查看", toast());

        // the next page, 招聘启事, paid with Alipay
        PayTask.setPaid(true);
        // Row 2 is the next type, which is stored as H5Type 3.
        click(row(types.mRecyclerView, 2));
        MyAdvertDesignEditWebActivity second = next(MyAdvertDesignEditWebActivity.class);
        // This editor is submitted with no sections filled in and still reaches the payment
        // dialog.
        click(second, R.id.submitBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alipayLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.paymentBtn));
        waitUntil(second::isFinishing);
        assertNoLoading(second);
        next(PaymentSuccessActivity.class);
        // This uses the same out_trade_no extraction as the picture test. The assert reads get(0),
        // so it relies on the api listing the newer paid page first.
        api.pay(second.aliResult.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        assertEquals(3, delivered(101, "h5designs").get(0).get("H5Type").getAsInt());
    }

    // ---- helpers

    /** Picks a file and deletes its tile before its upload is answered; the upload then ends. */
    private static void deleteWhileUploading(RecyclerView picked, List<String> uploaded, String path, int mimeType) {
        // The picker's next result must be queued before the add tile is clicked.
        PictureSelector.setNextResult(new LocalMedia(path, 0, mimeType));
        synchronized (api) { // the stand-in answers nobody while the test holds it
            row(picked, 0).findViewById(R.id.addLayout).performClick();
            // One idle of the main looper lets the picked tile appear, so the delete click hits it
            // while the upload is still unanswered.
            shadowOf(Looper.getMainLooper()).idle();
            row(picked, 0).findViewById(R.id.deleteImage).performClick();
        }
        // After the delete, the adapter is back to a single item. The helper then waits until the
        // released upload's result lands in the given list.
        assertEquals(1, picked.getAdapter().getItemCount());
        waitUntil(() -> !uploaded.isEmpty());
    }

    /** Logs in, starts the app and opens the design screen from the tab "其它". */
    private MyAdvertDesignActivity designs(String phone) {
        // hub logs in with the phone and returns the hub fragment; its activity is kept in main
        // for later returns home.
        main = (MainActivity) hub(phone).getActivity();
        click(main, R.id.advertLayout);
        MyAdvertDesignActivity designs = next(MyAdvertDesignActivity.class);
        assertNoLoading(designs);
        return designs;
    }

    /**
     * Checks tab 1's label before clicking it, so a reordered toolbar fails here rather than at a
     * later lookup. Returns the same activity for chaining.
     */
    private static MyAdvertDesignActivity deliveredTab(MyAdvertDesignActivity designs) {
        assertEquals("设计交付", ((TextView) designs.toolbarTabLayout.getChildAt(1)).getText().toString());
        click(designs.toolbarTabLayout.getChildAt(1));
        assertEquals(View.VISIBLE, designs.designDeliverLayout.getVisibility());
        return designs;
    }

    /**
     * Reads the whole table from the api and keeps the rows whose UserId matches and whose Paid
     * flag is true. Unpaid orders, such as the cancelled Alipay attempt, are left out.
     */
    private static List<JsonObject> delivered(int userId, String table) {
        return api.table(table).stream().filter(d -> d.get("UserId").getAsInt() == userId && d.get("Paid").getAsBoolean())
                .collect(Collectors.toList());
    }

    /** A paid design order of the phone's user, made through the stand-in's own endpoint. */
    private static void order(String phone, String path, String json) throws Exception {
        // bearer(phone) authorizes the call as that user. The order is paid right after through
        // lastOrderId, so nothing else may place an order in between.
        call(bearer(phone), "api/commdesign/" + path, json);
        api.pay(api.lastOrderId());
    }
}
