/*
 * Shows the invite code stored in app preferences under user_invite_code, or empty text if there
 * is none. The invite button clicks the host activity's toolbarRightImg, so sharing is handled by
 * the host.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseFragment;

import app.util2.AppPrefs;

/**
 * 邀请好友: my invite code; the button opens the host's share sheet (its toolbar share icon).
 */
public class InviteFriendsFragment extends BaseFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_friends, container, false);
    }

    @Override
    public void loadData() {
        ((TextView) getView().findViewById(R.id.inviteCodeTv)).setText(AppPrefs.getAppString("user_invite_code", ""));
        // The host activity's layout must contain toolbarRightImg, since the lambda looks it up
        // with findViewById and clicks it.
        getView().findViewById(R.id.inviteBtn).setOnClickListener(v -> activity.findViewById(R.id.toolbarRightImg).performClick());
    }
}
