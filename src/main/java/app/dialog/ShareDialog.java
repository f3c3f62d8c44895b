package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordetia.youguangtong.ui.activity.InviteFriendsActivity;

/**
 * Holds the invite share sheet that InviteFriendsActivity builds: its views, its dialog and the
 * screen the share listeners report to.
 */
public class ShareDialog {

    public final InviteFriendsActivity activity;
    public Context context;
    public View anchorView;
    public TextView weChatTv;
    public TextView qqTv;
    public TextView smsTv;
    public TextView cancelTv;
    public Dialog dialog;
    public ShareDialogCallback callback;

    public ShareDialog(InviteFriendsActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.anchorView = activity.getWindow().getDecorView();
    }

    public interface ShareDialogCallback {
    }
}
