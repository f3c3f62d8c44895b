/*
 * Declares a RecyclerView adapter that stores a DragCallback and has a view holder listing the
 * widgets of an advert edit row. getItemCount() reports no items, so RecyclerView never calls
 * onCreateViewHolder() or onBindViewHolder() on this adapter. The holder's fields are assigned by
 * AddAdvertEditTypeAdapter$BindHolder_ViewBinding, which also clears them in unbind().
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

public class AddAdvertEditTypeAdapter extends RecyclerView.Adapter {

    /**
     * Set through setOnItemClickListener(). Because the field is public, other code can also read
     * or replace it directly.
     */
    public DragCallback itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holderView, int position) {
        BindHolder holder = (BindHolder) holderView;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }


    /**
     * Always zero, so the RecyclerView treats this adapter's list as empty and shows no rows.
     */
    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * Replaces any callback stored earlier. Passing null clears it.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to an enclosing adapter
     * instance and can only be created through one. The field names match the quoted names in the
     * binding class.
     */
    public class BindHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deleteView)
        public AppCompatImageView deleteView;

        @BindView(R.id.itemTopImageTip)
        public AppCompatTextView itemTopImageTip;

        @BindView(R.id.topAdvertImage)
        public AppCompatImageView topAdvertImage;

        @BindView(R.id.addTopImageLayout)
        public LinearLayout addTopImageLayout;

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

        @BindView(R.id.posterCodeLayout)
        public LinearLayout posterCodeLayout;

        @BindView(R.id.posterCodeImage)
        public AppCompatImageView posterCodeImage;

        @BindView(R.id.posterOrQrCodeLayout)
        public LinearLayout posterOrQrCodeLayout;

        @BindView(R.id.prohibitImage)
        public AppCompatImageView prohibitImage;

        @BindView(R.id.advertTypeTitleTv)
        public AppCompatTextView advertTypeTitleTv;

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


}
