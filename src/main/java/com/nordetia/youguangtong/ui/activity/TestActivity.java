/*
 * Activity that only shows the test layout; its listener and data hooks do nothing.
 */
package com.nordetia.youguangtong.ui.activity;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
