package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseFragment;

public class SimpleFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    public TextView titleTv;

    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple, container, false);
    }

    @Override
    public void loadData() {
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
    }
}
