/*
 * Defines a RecyclerView adapter whose holder carries thirteen views bound by id: a delete icon,
 * images, labels, two edit fields, three section layouts and a SwitchButton. getItemCount always
 * returns 0, so a RecyclerView using this adapter shows no rows and does not ask it to create or
 * bind holders. A DragCallback can be stored on the adapter for other code to read.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.SwitchButton;

import app.widget.drag.DragCallback;

public class ColleagueAdvertCopyAdapter extends RecyclerView.Adapter {


    public ColleagueAdvertCopyAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        // Fixed count, regardless of any data.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindHolder viewHolder = (BindHolder) holder;
        throw null;
    }

    /**
     * Inner, non-static class. Its thirteen fields are filled by the matching binding class from
     * the ids in the annotations.
     */
    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deleteView)
        public AppCompatImageView deleteView;
        @BindView(R.id.topAdvertImage)
        public AppCompatImageView topAdvertImage;
        @BindView(R.id.advertTypeTv)
        public AppCompatTextView advertTypeTv;
        @BindView(R.id.linkTextEt)
        public AppCompatEditText linkTextEt;
        @BindView(R.id.linkUseDesignWebLinkTv)
        public AppCompatTextView linkUseDesignWebLinkTv;
        @BindView(R.id.linkLayout)
        public LinearLayout linkLayout;
        @BindView(R.id.callPhoneNumEt)
        public AppCompatEditText callPhoneNumEt;
        @BindView(R.id.callPhoneLayout)
        public LinearLayout callPhoneLayout;
        @BindView(R.id.posterCodeImage)
        public AppCompatImageView posterCodeImage;
        @BindView(R.id.posterOrQrCodeLayout)
        public LinearLayout posterOrQrCodeLayout;
        @BindView(R.id.switchStateTv)
        public AppCompatTextView switchStateTv;
        @BindView(R.id.showSwitch)
        public SwitchButton showSwitch;
        @BindView(R.id.switchDescribeTv)
        public AppCompatTextView switchDescribeTv;

        protected BindHolder() {
            super(null);
        }
    }


    /**
     * Null until setOnItemClickListener is called.
     */
    public DragCallback itemClickListener;

    /**
     * Replaces any earlier callback. Passing null clears it.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
