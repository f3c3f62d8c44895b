/*
 * Drives the wallet screens end to end under Robolectric. Each test opens the app as a given phone
 * number through helpers inherited from AppTest, then clicks and types as a user would. It checks
 * both the text on screen and the server-side state read back through the api object: balance,
 * user fields, tables and the last order id. Some server state is changed directly with call and
 * api.pay, as if a payment had finished elsewhere, so the screens must pick it up on refresh or on
 * return. Payment SDK outcomes are steered with PayTask.setPaid, AuthTask.setAuthCode,
 * ShareSDK.installClient and weChatResult, placed before or after the click that needs them.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.nordetia.youguangtong.ui.activity.ConsumeRecordActivity;
import com.nordetia.youguangtong.ui.activity.MyBillManageMentActivity;
import com.nordetia.youguangtong.ui.activity.PayMemberActivity;
import com.nordetia.youguangtong.ui.activity.RechargeActivity;
import com.nordetia.youguangtong.ui.activity.RechargeRecordActivity;
import com.nordetia.youguangtong.ui.activity.RefundRecordActivity;
import com.nordetia.youguangtong.ui.activity.WithdrawalsActivity;
import com.nordetia.youguangtong.ui.activity.WithdrawalsRecordActivity;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.AppPrefs;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * The wallet ("我的账单"): balance and totals, recharge, withdrawal and payout accounts, the bill
 * records by month, and membership: each run from the start, against the API stand-in.
 */
public class WalletJobsTest extends AppTest {

    /**
     * User 13800000001 starts with a balance of 100.00, 200 membership days and both totals at
     * 0.00. A recharge of 25 is then created and paid straight on the server, bypassing the
     * screen. The wallet must show 100 + 25 = 125.00 only after refresh, and the cumulative
     * recharge line moves from 0.00 to 25.00.
     */
    @Test
    public void walletShowsBalanceTotalsAndMembership() throws IOException {
        MyBillManageMentActivity wallet = wallet("13800000001");
        assertEquals("100.00", text(wallet, R.id.balanceTv));
        assertEquals("会员剩余 200 天", text(wallet, R.id.memberTermTipTv));
        assertEquals("累计支付 0.00 元", text(wallet, R.id.totalPayTv));
        assertEquals("累计充值 0.00 元", text(wallet, R.id.totalRechargeTv));

        // meanwhile a recharge paid on another phone: pull to refresh shows it
        call(bearer("13800000001"), "aliorwechatpay/wechatoralipay", "{\"payMoney\":25,\"type\":1,\"consumeType\":0,\"payType\":2}");
        api.pay(api.lastOrderId());
        refresh(wallet);
        assertEquals("125.00", text(wallet, R.id.balanceTv));
        assertEquals("累计充值 25.00 元", text(wallet, R.id.totalRechargeTv));
        assertEquals(125.0, api.balance("13800000001"), 0);
        assertNoLoading(wallet);

        // Each entry opens its own screen. The recharge screen is handed the current balance in
        // the extra spelled "blance", so 125.0 here proves that the refreshed value, not the
        // initial 100, is passed on.
        click(wallet, R.id.rechargeLayout);
        assertEquals(125.0, next(RechargeActivity.class).getIntent().getDoubleExtra("blance", 0), 0);
        click(wallet, R.id.withdrawallCashLayout);
        assertEquals("可提现余额：125.00 元", text(next(WithdrawalsActivity.class), R.id.balance));
        click(wallet, R.id.rechargeRecordLayout);
        next(RechargeRecordActivity.class);
        click(wallet, R.id.refundRecordLayout);
        next(RefundRecordActivity.class);
        click(wallet, R.id.consumeLayout);
        next(ConsumeRecordActivity.class);
    }

    @Test
    public void rechargeWithAlipay() {
        MyBillManageMentActivity wallet = wallet("13800000001");
        click(wallet, R.id.rechargeLayout);
        RechargeActivity recharge = next(RechargeActivity.class);
        assertEquals("当前余额：100.00 元", text(recharge, R.id.balance));
        // Pressing recharge with an empty amount sets a field error on the input and must not
        // reach the server, so no order id exists yet.
        click(recharge, R.id.rechargeBtn);
        assertEquals("请输入充值金额", ((TextView) recharge.findViewById(R.id.inputEt)).getError().toString());
        assertNull(api.lastOrderId());

        // Appending a styled "." to "0.5" must leave the text unchanged, so the input refuses a
        // second decimal point even when the keyboard delivers a Spannable rather than plain text.
        type(recharge, R.id.inputEt, "0.5");
        ((EditText) recharge.findViewById(R.id.inputEt)).append(new SpannableString(".")); // a keyboard's styled text
        assertEquals("0.5", text(recharge, R.id.inputEt));
        type(recharge, R.id.inputEt, "50");
        // With Alipay chosen and PayTask not yet set to paid, the SDK result is a cancellation:
        // the screen stays open and the balance stays at 100.
        click(recharge, R.id.alipayCb);
        click(recharge, R.id.rechargeBtn);
        waitUntil(() -> "支付取消".equals(toast()));
        assertFalse(recharge.isFinishing());
        assertEquals(100.0, api.balance("13800000001"), 0);

        // Once PayTask reports paid, the same press closes the screen with a completion toast, but
        // the server balance only changes after the trade is paid below.
        PayTask.setPaid(true);
        click(recharge, R.id.rechargeBtn);
        waitUntil(recharge::isFinishing);
        assertEquals("支付完成", toast());
        assertNoLoading(recharge);
        // Alipay tells the server of the paid trade named in the order string
        api.pay(recharge.aliResult.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        // Returning to the wallet reloads it: 100 + 50 = 150.00. The first recharges row records
        // Money 50 with PayType 2, the same payType the direct calls in this class send for these
        // recharges.
        returnTo(wallet, recharge);
        assertEquals("150.00", text(wallet, R.id.balanceTv));
        assertEquals("累计充值 50.00 元", text(wallet, R.id.totalRechargeTv));
        assertEquals(150.0, api.balance("13800000001"), 0);
        JsonObject record = api.table("recharges").get(0);
        assertEquals(50.0, record.get("Money").getAsDouble(), 0);
        assertEquals(2, record.get("PayType").getAsInt());
    }

    @Test
    public void bindAccountsAndWithdraw() {
        // Starts with no payout account bound, so both bind labels read "绑定", and pressing
        // withdraw with no amount leaves an error on the input.
        MyBillManageMentActivity wallet = wallet("13800000001");
        click(wallet, R.id.withdrawallCashLayout);
        WithdrawalsActivity withdraw = next(WithdrawalsActivity.class);
        assertEquals("可提现余额：100.00 元", text(withdraw, R.id.balance));
        assertEquals("绑定", text(withdraw, R.id.bindWeChatTv));
        assertEquals("绑定", text(withdraw, R.id.bindAlipayTv));
        click(withdraw, R.id.withdrawalsBtn);
        assertNotNull(((TextView) withdraw.findViewById(R.id.inputEt)).getError());

        // The installed WeChat client supplies an open id and a nickname. Binding stores the id as
        // "_wx" on the user, and the label switches to the nickname.
        ShareSDK.installClient(Wechat.NAME, "wx-zs", "张三微信");
        click(withdraw, R.id.bindWeChatTv);
        waitUntil(() -> text(withdraw, R.id.bindWeChatTv).equals("张三微信"));
        assertEquals("wx-zs", api.user("13800000001").get("_wx").getAsString());
        // The server turns the Alipay auth code into "ali" + code ("aliA100"). The nickname is a
        // fixed prefix plus the phone's last four digits: 13800000001 gives "0001".
        AuthTask.setAuthCode("A100");
        click(withdraw, R.id.bindAlipayTv);
        waitUntil(() -> text(withdraw, R.id.bindAlipayTv).equals("支付宝用户0001"));
        assertEquals("aliA100", api.user("13800000001").get("_ali").getAsString());

        // Tapping a bound account asks to unbind it, naming its nickname. Confirming removes "_wx"
        // and the label goes back to "绑定". Alipay stays bound for the withdrawals below.
        click(withdraw, R.id.bindWeChatTv);
        assertEquals("确定要从当前账户中解绑账户 张三微信 吗?", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> text(withdraw, R.id.bindWeChatTv).equals("绑定"));
        assertFalse(api.user("13800000001").has("_wx"));

        // A withdrawal of 500 against a balance of 100 passes the confirm dialog but is refused
        // with an insufficient-balance toast, and the screen stays open.
        click(withdraw, R.id.alipayCb);
        type(withdraw, R.id.inputEt, "500");
        click(withdraw, R.id.withdrawalsBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "余额不足".equals(toast()));
        assertFalse(withdraw.isFinishing());

        // Withdrawing 30 closes the screen and leaves 100 − 30 = 70.00. The record keeps Mode 2
        // for Alipay and the Alipay nickname as the account.
        type(withdraw, R.id.inputEt, "30");
        click(withdraw, R.id.withdrawalsBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(withdraw::isFinishing);
        assertNoLoading(withdraw);
        returnTo(wallet, withdraw);
        assertEquals("70.00", text(wallet, R.id.balanceTv));
        assertEquals(70.0, api.balance("13800000001"), 0);
        JsonObject record = api.table("withdraws").get(0);
        assertEquals(30.0, record.get("Amount").getAsDouble(), 0);
        assertEquals(2, record.get("Mode").getAsInt());
        assertEquals("支付宝用户0001", record.get("WithdrawalsAccount").getAsString());
    }

    /**
     * Builds a month of history directly on the server: a recharge of 50, a 298 membership paid
     * with payType 1, a WeChat binding with nick "zs" and a withdrawal of 30 with Mode 1. The
     * wallet expects 100 + 50 − 30 = 120.00, so the membership payment does not come out of the
     * balance, yet it alone makes up the 298.00 paid total.
     */
    @Test
    public void billRecordsByMonth() throws IOException {
        // what the recharge, membership and withdrawal jobs leave on the server
        call(bearer("13800000001"), "aliorwechatpay/wechatoralipay", "{\"payMoney\":50,\"type\":1,\"consumeType\":0,\"payType\":2}");
        api.pay(api.lastOrderId());
        call(bearer("13800000001"), "aliorwechatpay/wechatoralipay", "{\"payMoney\":298,\"type\":2,\"consumeType\":3,\"payType\":1}");
        api.pay(api.lastOrderId());
        // The WeChat nickname "zs" set here is what the withdrawal row later shows as its account.
        call(bearer("13800000001"), "api/userpwd/editwechatnickOrId?openId=wx-zs&wechatNick=zs", null);
        call(bearer("13800000001"), "api/mybill/withdraw", "{\"Amount\":30,\"Mode\":1}");
        // Record screens open on the current month, so the expected date label is formatted the
        // same way, as yyyy-MM.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());

        MyBillManageMentActivity wallet = wallet("13800000001");
        assertEquals("120.00", text(wallet, R.id.balanceTv));
        assertEquals("累计支付 298.00 元", text(wallet, R.id.totalPayTv));
        click(wallet, R.id.consumeLayout);
        ConsumeRecordActivity consume = next(ConsumeRecordActivity.class);
        assertEquals(month, text(consume, R.id.dateTv));
        assertRecords(consume, "合计：298.00 元", "购买会员 298.00");
        // Switching the consume screen to January 2019 shows a 0.00 total and, with no rows, a
        // hidden list.
        click(consume, R.id.dateTv);
        pickMonth(2019, 1);
        assertEquals("2019-01", text(consume, R.id.dateTv));
        assertRecords(consume, "合计：0.00 元");

        click(wallet, R.id.rechargeRecordLayout);
        assertRecords(next(RechargeRecordActivity.class), "合计：50.00 元", "余额充值 50.00");
        click(wallet, R.id.refundRecordLayout);
        RefundRecordActivity refunds = next(RefundRecordActivity.class);
        // Refund rows have an empty title, so each expected row starts with the joining space. The
        // 20.00 this month and the 15.50 in January 2019 come from refunds already on the server,
        // since none of the calls above create refunds.
        assertRecords(refunds, "合计：20.00 元", " 20.00");
        click(refunds, R.id.dateTv);
        pickMonth(2019, 1);
        assertRecords(refunds, "合计：15.50 元", " 15.50");
        click(wallet, R.id.withdrawallCashLayout);
        WithdrawalsActivity withdraw = next(WithdrawalsActivity.class);
        // The withdrawal history is reached from the withdraw screen's toolbar text, not from the
        // wallet. Its one row shows -30.00 to WeChat, still "审核中", and the table holds only that
        // withdrawal.
        click(withdraw, R.id.toolbarRightTv);
        WithdrawalsRecordActivity withdrawals = next(WithdrawalsRecordActivity.class);
        assertEquals(month, text(withdrawals, R.id.dateTv));
        assertRecords(withdrawals, "合计：30.00 元", "提现到微信 -30.00");
        assertEquals("审核中", text(row(withdrawals, R.id.mRecyclerView, 0), R.id.stateTv));
        assertEquals("zs", text(row(withdrawals, R.id.mRecyclerView, 0), R.id.accountTv));
        assertEquals(1, api.table("withdraws").size());
    }

    @Test
    public void buyLifetimeMembershipWithWeChat() {
        // The user has 200 days left. The tier prices read 298.00 and 998.00, and picking the
        // second tier sets both the pay button and the dialog amount to 998.00.
        OtherFragment hub = hub("13800000001");
        PayMemberActivity member = open(PayMemberActivity.class);
        assertEquals("会员剩余 200 天", text(member, R.id.descriptTv));
        assertEquals("298.00", text(member, R.id.vip1MoneyTv));
        assertEquals("998.00", text(member, R.id.vip2MoneyTv));
        click(member, R.id.vip2Layout);
        assertEquals("立即支付 ¥998.00", text(member, R.id.payBtn));
        click(member, R.id.payBtn);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥998.00", text(pay, R.id.paymentMoneyTv));
        // Paying without choosing a method only shows a toast and creates no order.
        click(pay.findViewById(R.id.paymentBtn));
        assertEquals("请选择付款方式!", toast());
        assertNull(api.lastOrderId());

        click(pay.findViewById(R.id.weChatLayout));
        click(pay.findViewById(R.id.paymentBtn));
        // The order exists once lastOrderId is set. The saved weChatPayType is 1 here, whereas the
        // WeChat recharge test expects 5.
        waitUntil(() -> api.lastOrderId() != null);
        assertEquals(1, AppPrefs.getCommonPrefs().getInt("weChatPayType", 0));
        // The order is paid on the server before the OK result is fed in. After that result, the
        // screen must finish with RESULT_OK.
        api.pay(api.lastOrderId());
        weChatResult(BaseResp.ErrCode.ERR_OK);
        assertTrue(member.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(member).getResultCode());
        assertNoLoading(member);

        // After refresh the hub shows lifetime status, the server user holds MembershipType 3, and
        // the consumes table holds the 998 payment.
        refresh(hub);
        assertEquals("您已是永久会员", text(hub.getView(), R.id.descriptTv));
        assertEquals(3, api.user("13800000001").get("MembershipType").getAsInt());
        assertEquals(998.0, api.table("consumes").get(0).get("Money").getAsDouble(), 0);

        // When a lifetime member opens the screen again, the pay button only shows a toast, and
        // the orders table still holds the single earlier order.
        PayMemberActivity again = open(PayMemberActivity.class);
        assertEquals("您已是永久会员", text(again, R.id.descriptTv));
        click(again, R.id.payBtn);
        assertEquals("您已是永久会员,无需再次购买", toast());
        assertEquals(1, api.table("orders").size());
    }

    /** Recharge by WeChat: the stand-in refuses a zero amount; a cancelled result keeps the screen, a paid one closes it. */
    @Test
    public void weChatRechargeResultReachesTheRechargeScreen() {
        // User 13800000003 starts from a zero balance, since one paid recharge of 20 leaves
        // exactly 20.00.
        login("13800000003", "123456");
        MyBillManageMentActivity wallet = open(MyBillManageMentActivity.class);
        click(wallet, R.id.rechargeLayout);
        RechargeActivity recharge = next(RechargeActivity.class);
        type(recharge, R.id.inputEt, "0");
        click(recharge, R.id.rechargeBtn);
        assertEquals("支付金额有误", toast());
        assertNull(api.lastOrderId());

        type(recharge, R.id.inputEt, "20");
        click(recharge, R.id.rechargeBtn);
        waitUntil(() -> api.lastOrderId() != null);
        // No payment method is clicked, and the recharge goes through WeChat, saving weChatPayType
        // 5 before any result arrives.
        assertEquals(5, AppPrefs.getCommonPrefs().getInt("weChatPayType", 0));
        // A cancelled result only shows a toast and keeps the screen open. The order stays unpaid
        // until it is paid on the server ahead of the second, OK result.
        weChatResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付已取消", toast());
        assertFalse(recharge.isFinishing());

        api.pay(api.lastOrderId());
        weChatResult(BaseResp.ErrCode.ERR_OK);
        assertTrue(recharge.isFinishing());
        assertNoLoading(recharge);
        returnTo(wallet, recharge);
        assertEquals("20.00", text(wallet, R.id.balanceTv));
        assertEquals(20.0, api.balance("13800000003"), 0);
    }

    /** Withdrawal needs a positive amount and a bound account; a refused authorization binds nothing. */
    @Test
    public void withdrawalNeedsPositiveAmountAndBoundAccount() {
        login("13800000001", "123456");
        MyBillManageMentActivity wallet = open(MyBillManageMentActivity.class);
        click(wallet, R.id.withdrawallCashLayout);
        WithdrawalsActivity withdraw = next(WithdrawalsActivity.class);
        // Zero is rejected on the input itself with a field error, before any dialog.
        type(withdraw, R.id.inputEt, "0");
        click(withdraw, R.id.withdrawalsBtn);
        assertEquals("提现金额应大于0", ((TextView) withdraw.findViewById(R.id.inputEt)).getError().toString());

        // The latest dialog is captured before pressing withdraw with 10. The same dialog still
        // being the latest afterwards means no confirmation opened, because neither account is
        // bound.
        Dialog before = ShadowDialog.getLatestDialog();
        type(withdraw, R.id.inputEt, "10");
        click(withdraw, R.id.withdrawalsBtn);
        assertSame(before, ShadowDialog.getLatestDialog());

        // Neither a WeChat client nor an Alipay auth code is set in this test. Both bind attempts
        // must therefore leave the labels at "绑定", store nothing, create no withdrawal and keep
        // the balance at 100.
        click(withdraw, R.id.bindWeChatTv);
        click(withdraw, R.id.bindAlipayTv);
        assertEquals("绑定", text(withdraw, R.id.bindWeChatTv));
        assertEquals("绑定", text(withdraw, R.id.bindAlipayTv));
        assertFalse(api.user("13800000001").has("_ali"));
        assertTrue(api.table("withdraws").isEmpty());
        assertEquals(100.0, api.balance("13800000001"), 0);
        assertNoLoading(withdraw);
    }

    /**
     * Opens the wallet from the hub for the given phone by clicking its bill entry, and returns
     * the wallet activity started by that click.
     */
    private static MyBillManageMentActivity wallet(String phone) {
        click(hub(phone).getView().findViewById(R.id.myBillLayout));
        return next(MyBillManageMentActivity.class);
    }

    /** Turns the month picker's year and month wheels and confirms. */
    private static void pickMonth(int year, int month) {
        // Casts the latest dialog to the framework AlertDialog, not the support one imported
        // above. It treats the first wheel found as the year and the second as the month, and
        // month 1 shows as "2019-01".
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Collects NumberPickers depth-first in child order without descending into a picker's own
     * children, so the layout order of the wheels decides which index is the year and which is the
     * month.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The month's total and each row as "title amount"; no rows hides the list. */
    private static void assertRecords(Activity screen, String total, String... rows) {
        assertEquals(total, text(screen, R.id.totalCostTv));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // An empty month must hide the list (GONE) rather than show an empty one. Any rows require
        // VISIBLE and an adapter count equal to rows.length.
        assertEquals(rows.length == 0 ? View.GONE : View.VISIBLE, list.getVisibility());
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            // Each row is compared as title, one space, then amount, so an empty title still
            // yields a leading space.
            assertEquals(rows[i], text(row(screen, R.id.mRecyclerView, i), R.id.titleTv) + " " + text(row(screen, R.id.mRecyclerView, i), R.id.amountTv));
        }
        assertNoLoading(screen);
    }
}
