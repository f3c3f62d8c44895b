/*
 * Lets the user arrange the channel labels for one channel type, loading and saving them through
 * the presenter. initData reads the type and asks for the user's channels. showChannels then
 * splits them into fixed and movable labels, shows an InfoLabelSelectionFragment and requests
 * recommended channels; that reply fills selectedLabels and replaces the fragment again.
 * onLabelsChanged joins label ids into one string and saves it. A successful save sets hasChanged,
 * so leaving the screen afterwards returns RESULT_OK. Either back route first ends the fragment's
 * edit mode if it is on.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ChannelCommonModel;
import com.nordetia.youguangtong.ui.fragment.InfoLabelSelectionFragment;
import com.nordetia.youguangtong.widget.drag.Label;

import app.widget.drag.LabelChangeListener;
import app.mvp.base.Presenter;
import app.mvp.contract.ChannelPresenter;
import app.mvp.contract.ChannelView;
import app.presenter.ProductPresenter;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DragLabelInfoActivity extends BaseMvpActivity implements ChannelView, LabelChangeListener {


    /**
     * Set only in showSaveSuccess and never reset; it decides whether closing the screen reports
     * RESULT_OK.
     */
    public boolean hasChanged = false;

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    public InfoLabelSelectionFragment labelSelectionFragment;
    public int channelType;
    /**
     * Never changed in this class, so every recommended-channel request asks for page 1.
     */
    public int pageNum = 1;
    /**
     * Holds channels with isCanMove 0. The three lists are cleared and refilled in place and then
     * passed to each new fragment.
     */
    public ArrayList<Label> fixedLabels = new ArrayList<>();
    /**
     * Holds channels with isCanMove 1.
     */
    public ArrayList<Label> movableLabels = new ArrayList<>();
    /**
     * Filled from the recommended-channel reply, so it is still empty when showChannels first
     * builds the fragment.
     */
    public ArrayList<Label> selectedLabels = new ArrayList<>();

    @OnClick({R.id.toolbarRightTv, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Only toolbarBack has a case, so a tap on toolbarRightTv does nothing.
        switch (view.getId()) {
            case R.id.toolbarBack:
                if (leaveEditMode()) {
                    break;
                }
                // Without a successful save the activity finishes with its default result, which
                // Android reports as RESULT_CANCELED.
                if (hasChanged) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (leaveEditMode()) {
            return;
        }
        if (hasChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }

    }

    /**
     * In edit mode, back first leaves it, which saves the labels; the next back closes the screen.
     */
    public boolean leaveEditMode() {
        // Returns false before showChannels has created the fragment, when the fragment has no
        // adapter, or when edit mode is already off.
        if (labelSelectionFragment == null || labelSelectionFragment.adapter == null || !labelSelectionFragment.adapter.editMode) {
            return false;
        }
        labelSelectionFragment.adapter.setEditMode(false);
        return true;
    }

    @Override
    public void showRecommendedChannelsError(String errorMsg) {
    }

    @Override
    public void showSaveSuccess(String successMsg) {
        hasChanged = true;
        ToastUtils.showShortToast("修改成功");
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_channel_administration);
    }

    @Override
    public void initData() {
        // Falls back to type 1 when the intent carries no extra_channeltype.
        channelType = getIntent().getIntExtra("extra_channeltype", 1);
        ((ChannelPresenter) presenter).loadUserChannels(channelType);
    }

    @Override
    public Presenter createPresenter2() {
        return new ProductPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drag_label_info;
    }


    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void showChannelLoadFailure(String errorMsg) {
    }

    @Override
    public void showSaveError(String errorMsg) {
    }

    @Override
    public void onLabelsChanged(ArrayList<Label> selectedChannel, ArrayList<Label> recommendChannel, ArrayList<Label> channelAll) {
        channelAll.toString();
        selectedChannel.toString();
        recommendChannel.toString();
        // 拼接频道id，以逗号分隔
        StringBuilder stringBuilder = new StringBuilder();
        // Ids of channelAll come first, then those of selectedChannel; recommendChannel is left
        // out. With channelAll ids 1,2 and selected id 5 the builder holds "1,2,5," and "1,2,5" is
        // saved.
        for (Label channelModel : channelAll) {
            stringBuilder.append(channelModel.getId() + ",");
        }
        for (Label channelModel : selectedChannel) {
            stringBuilder.append(channelModel.getId() + ",");
        }
        // The trailing comma is cut off below.
        String str = stringBuilder.toString();
        ((ChannelPresenter) presenter).saveChannels(str.substring(0, Math.max(0, str.length() - 1)));

    }

    @Override
    public void showChannels(List<ChannelCommonModel> result) {
        fixedLabels.clear();
        movableLabels.clear();
        for (ChannelCommonModel channelCommonModel : result) {
            // A model whose isCanMove is neither 0 nor 1 goes into neither list and is not shown.
            if (channelCommonModel.getIsCanMove() == 0) {
                fixedLabels.add(new Label(channelCommonModel.getId(), channelCommonModel.getName()));
            } else if (channelCommonModel.getIsCanMove() == 1) {
                movableLabels.add(new Label(channelCommonModel.getId(), channelCommonModel.getName()));
            }
        }
        labelSelectionFragment = InfoLabelSelectionFragment.newInstance(movableLabels, selectedLabels, fixedLabels);
        // replace drops any earlier fragment in contentView, so only the newest instance stays
        // attached.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.contentView, labelSelectionFragment).commit();
        ((ChannelPresenter) presenter).loadRecommendedChannels(pageNum, channelType);
    }

    /**
     * Also rebuilds the fragment. It is requested after showChannels, so it runs last and the
     * fragment shows both lists.
     */
    @Override
    public void showRecommendedChannels(List<ChannelCommonModel> result) {
        // Cleared first so that a repeated reply replaces the labels instead of appending
        // duplicates.
        selectedLabels.clear();
        for (ChannelCommonModel channelCommonModel : result) {
            selectedLabels.add(new Label(channelCommonModel.getId(), channelCommonModel.getName()));
        }
        labelSelectionFragment = InfoLabelSelectionFragment.newInstance(movableLabels, selectedLabels, fixedLabels);
        getSupportFragmentManager().beginTransaction().replace(
                R.id.contentView, labelSelectionFragment).commit();
    }
}
