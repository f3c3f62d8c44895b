/*
 * Shows the label-arranging fragment with fixed sample labels built in code, without loading or
 * saving anything. initData builds three labelled lists and hands them to an
 * InfoLabelSelectionFragment placed in contentView. onLabelsChanged receives the fragment's lists
 * but keeps nothing from them. The hardware back key first ends the fragment's edit mode. The
 * toolbar arrow closes the screen at once, even in edit mode.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.ui.fragment.InfoLabelSelectionFragment;
import com.nordetia.youguangtong.widget.drag.Label;

import app.widget.drag.LabelChangeListener;

import java.util.ArrayList;

public class DragLabelVideoActivity extends BaseActivity implements LabelChangeListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    public InfoLabelSelectionFragment labelSelectionFragment;

    @OnClick({R.id.toolbarRightTv, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Only toolbarBack is handled, so toolbarRightTv clicks have no effect.
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }



    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_channel_administration);
    }

    @Override
    public void initData() {
        ArrayList<Label> reserveLabels = new ArrayList<>();
        reserveLabels.add(new Label(1L, "推荐"));
        reserveLabels.add(new Label(2L, "剧集"));
        reserveLabels.add(new Label(3L, "最热"));
        ArrayList<Label> recommendLabels = new ArrayList<>();
        recommendLabels.add(new Label(4L, "奔跑吧"));
        recommendLabels.add(new Label(5L, "电影"));
        recommendLabels.add(new Label(6L, "少儿"));
        recommendLabels.add(new Label(8L, "动漫"));
        ArrayList<Label> allLabels = new ArrayList<>();
        allLabels.add(new Label(9L, "搞笑"));
        allLabels.add(new Label(10L, "游戏"));
        allLabels.add(new Label(11L, "MVP"));
        allLabels.add(new Label(12L, "向往的生活"));
        // Arguments follow the same order DragLabelInfoActivity uses: recommendLabels fills the
        // movable slot, allLabels the selected slot and reserveLabels the fixed slot.
        labelSelectionFragment = InfoLabelSelectionFragment.newInstance(recommendLabels, allLabels, reserveLabels);
        getSupportFragmentManager().beginTransaction().replace(
                R.id.contentView, labelSelectionFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drag_label_video;
    }
    @Override
    public void onLabelsChanged(ArrayList<Label> selectedChannel, ArrayList<Label> recommendChannel, ArrayList<Label> channelAll) {
        // Results of these toString calls are thrown away, so label changes are neither stored nor
        // sent anywhere.
        selectedChannel.toString();
        recommendChannel.toString();
        channelAll.toString();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // labelSelectionFragment is created in initData, so this path relies on initData having
        // run first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 编辑状态下返回键先退出编辑
            if (labelSelectionFragment.adapter.editMode == true) {
                labelSelectionFragment.adapter.setEditMode(false);
                // Returning true consumes the key, so the screen stays open and only edit mode
                // ends. A second back press then falls through to the default handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
