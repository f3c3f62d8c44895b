/*
 * Closes the share sheet's dialog, then passes the sheet's activity and the tapped view to
 * InviteFriendsActivity.shareInvite. The QQ and SMS listeners do exactly the same.
 */
package app.dialog;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.InviteFriendsActivity;

public class WeChatShareListener implements View.OnClickListener {

    public final ShareDialog shareDialog;

    public WeChatShareListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dialog.dismiss();
        InviteFriendsActivity.shareInvite(shareDialog.activity, v);
    }
}
