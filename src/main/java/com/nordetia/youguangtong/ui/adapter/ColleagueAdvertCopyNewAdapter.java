/*
 * RecyclerView adapter that shows one editable ad card for each AdvertEachPushInfoModel in the
 * list it is given. onCreateViewHolder inflates the card layout, and BindHolder pulls in its views
 * through ButterKnife. onBindViewHolder first resets the views that recycling could leave in the
 * wrong state. It then picks the visible blocks from the model's status, the adapter's mode and
 * the model's design type, and loads the top image and the poster or code image. Last, it attaches
 * text watchers and click listeners that are handed this adapter, plus the model or the holder.
 * Because those external listener classes receive the adapter itself, its fields are public.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.adapter.click.LinkTextWatcher;
import app.adapter.click.PhoneTextWatcher;
import app.adapter.click.TitleTextWatcher;
import app.adapter.click.ColleagueAdvertDeleteClickListener;
import app.adapter.click.ColleagueAdvertCopyAddTopImageClickListener;
import app.adapter.click.ColleagueAdvertCopyTopAdvertImageClickListener;
import app.adapter.click.ColleagueAdvertCopyAdvertTypeClickListener;
import app.adapter.click.ColleagueAdvertCopyLinkDesignWebLinkClickListener;
import app.adapter.click.ColleagueAdvertCopyPosterCodeClickListener;
import app.adapter.click.ColleagueAdvertPosterClickListener;
import app.adapter.click.ColleagueAdvertAreaClickListener;

import java.util.List;

public class ColleagueAdvertCopyNewAdapter extends RecyclerView.Adapter {
    /**
     * Set through setOnItemClickListener. This class never reads it itself.
     */
    public DragCallback itemClickListener;//点击事件
    public LayoutInflater inflater;
    public Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear once the
     * adapter is notified. A null list counts as empty.
     */
    public List<AdvertEachPushInfoModel> items;
    //为0时显示标题输入框和示例
    public int mode;
    /**
     * The inflater is built once from the context and reused for every row. A mode of 0 shows the
     * title box and the example block; any other value hides both and uses a different hint.
     */
    public ColleagueAdvertCopyNewAdapter(Context context, List<AdvertEachPushInfoModel> items, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BindHolder instances.
        BindHolder bindHolder = (BindHolder) holder;
        AdvertEachPushInfoModel model = items.get(position);

        //无论哪个页面都需要隐藏的控件
        bindHolder.deleteView.setVisibility(View.GONE);
        // These resets come first because holders are recycled. For example, prohibitImage is made
        // visible only for status 3 further down, so without this reset a row reused after a
        // status-3 ad would keep showing it.
        bindHolder.prohibitImage.setVisibility(View.GONE);
        bindHolder.ll_state.setVisibility(View.GONE);
        // The title box is visible in mode 0, but it is never focusable or enabled here, so the
        // user cannot edit the title in this list.
        bindHolder.TitleTextEt.setFocusable(false);
        bindHolder.TitleTextEt.setEnabled(false);

        // Status 3 is the only value that shows prohibitImage. Every other status, including
        // values outside 0 to 3, only sets the state text.
        if (model.getStatus() == 0) {
            bindHolder.stateTv.setText("");
        } else if (model.getStatus() == 1) {
            bindHolder.stateTv.setText("");
        } else if (model.getStatus() == 2) {
            bindHolder.stateTv.setText("");
        } else if (model.getStatus() == 3) {
            bindHolder.stateTv.setText("");
            bindHolder.prohibitImage.setVisibility(View.VISIBLE);
        } else {
            bindHolder.stateTv.setText("");
        }
        // The three parts are joined with no separator. For example, a province "A", city "B" and
        // district "C" display as "ABC".
        bindHolder.areaTv.setText(model.getProvince() + model.getCity() + model.getDistrict());
        // Mode 0 shows the title input and the example block and uses one hint for the top image.
        // Any other mode hides both blocks and uses the other hint.
        if (mode == 0) {
            bindHolder.itemTopImageTip.setHint(R.string.advert_my_edit_5_wenzhong);
            bindHolder.TitleTextEt.setVisibility(View.VISIBLE);
            bindHolder.exampleLayout.setVisibility(View.VISIBLE);
        } else {
            bindHolder.itemTopImageTip.setHint(R.string.advert_my_edit_9_1);
            bindHolder.TitleTextEt.setVisibility(View.GONE);
            bindHolder.exampleLayout.setVisibility(View.GONE);
        }

        //广告item上方图片
        if (TextUtils.isEmpty(model.getLinkUrl())) {
            // With no link URL, the add-image layout stands in for the picture. Otherwise the
            // layout is hidden and the image is loaded with all four corners rounded.
            bindHolder.addTopImageLayout.setVisibility(View.VISIBLE);
            bindHolder.topAdvertImage.setVisibility(View.GONE);
        } else {
            bindHolder.addTopImageLayout.setVisibility(View.GONE);
            bindHolder.topAdvertImage.setVisibility(View.VISIBLE);
            AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getLinkUrl()).toString(), bindHolder.topAdvertImage, RoundedCornersTransformation.CornerType.ALL);
        }
        //广告类型
        if (model.getDesignType() == 1) {//网页链接
            // Design types 1 to 4 each show exactly one of the link, phone, or poster/code blocks.
            // Any other value changes none of these visibilities, so the row keeps whatever its
            // previous bind set.
            bindHolder.advertTypeTv.setText("");
            bindHolder.linkLayout.setVisibility(View.VISIBLE);
            bindHolder.callPhoneLayout.setVisibility(View.GONE);
            bindHolder.posterOrQrCodeLayout.setVisibility(View.GONE);
        } else if (model.getDesignType() == 2) {//拨打电话
            bindHolder.advertTypeTv.setText("");
            bindHolder.linkLayout.setVisibility(View.GONE);
            bindHolder.callPhoneLayout.setVisibility(View.VISIBLE);
            bindHolder.posterOrQrCodeLayout.setVisibility(View.GONE);
        } else if (model.getDesignType() == 3) {//海报
            bindHolder.advertTypeTv.setText("");
            bindHolder.linkLayout.setVisibility(View.GONE);
            bindHolder.callPhoneLayout.setVisibility(View.GONE);
            bindHolder.posterOrQrCodeLayout.setVisibility(View.VISIBLE);
            // Types 3 and 4 share this logic. With no extra URL, the placeholder layout invites
            // adding an image; otherwise that image is loaded as a banner in its place.
            if (TextUtils.isEmpty(model.getExtraUrl())) {
                bindHolder.posterCodeLayout.setVisibility(View.VISIBLE);
                bindHolder.posterCodeImage.setVisibility(View.GONE);
            } else {
                bindHolder.posterCodeLayout.setVisibility(View.GONE);
                bindHolder.posterCodeImage.setVisibility(View.VISIBLE);
                AppUtils.loadBannerImage(context, RecyclerViewHelper.newBuilder("").append(model.getExtraUrl()).toString(), bindHolder.posterCodeImage);
            }
        } else if (model.getDesignType() == 4) {//二维码
            bindHolder.advertTypeTv.setText("");
            bindHolder.linkLayout.setVisibility(View.GONE);
            bindHolder.callPhoneLayout.setVisibility(View.GONE);
            bindHolder.posterOrQrCodeLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(model.getExtraUrl())) {
                bindHolder.posterCodeLayout.setVisibility(View.VISIBLE);
                bindHolder.posterCodeImage.setVisibility(View.GONE);
            } else {
                bindHolder.posterCodeLayout.setVisibility(View.GONE);
                bindHolder.posterCodeImage.setVisibility(View.VISIBLE);
                AppUtils.loadBannerImage(context, RecyclerViewHelper.newBuilder("").append(model.getExtraUrl()).toString(), bindHolder.posterCodeImage);
            }
        }
        //网页链接编辑框
        if (bindHolder.linkTextEt.getTag() instanceof TextWatcher) {
            // The watcher from this holder's previous bind is kept in the view's tag. Removing it
            // before setText stops the new model's text from being written into the model of the
            // row this holder showed before.
            bindHolder.linkTextEt.removeTextChangedListener((TextWatcher) bindHolder.linkTextEt.getTag());
        }

        // setText runs while no watcher is attached, so filling the box from the model does not
        // count as an edit.
        bindHolder.linkTextEt.setText(model.getDirectUrl());

        // Each bind makes a fresh watcher tied to the current model. Storing it in the tag lets
        // the next bind find and detach it.
        LinkTextWatcher linkTextWatcher = new LinkTextWatcher(this, model);
        bindHolder.linkTextEt.addTextChangedListener(linkTextWatcher);
        bindHolder.linkTextEt.setTag(linkTextWatcher);

        //拨打电话编辑框
        if (bindHolder.callPhoneNumEt.getTag() instanceof TextWatcher) {
            // The phone box follows the same detach, set text, attach order as the link box, for
            // the same reason.
            bindHolder.callPhoneNumEt.removeTextChangedListener((TextWatcher) bindHolder.callPhoneNumEt.getTag());
        }

        bindHolder.callPhoneNumEt.setText(model.getPhone());

        PhoneTextWatcher callPhoneWatcher = new PhoneTextWatcher(this, model);
        bindHolder.callPhoneNumEt.addTextChangedListener(callPhoneWatcher);
        bindHolder.callPhoneNumEt.setTag(callPhoneWatcher);

        //广告标题
        if (bindHolder.TitleTextEt.getTag() instanceof TextWatcher) {
            // The title box also follows the detach, set text, attach order, so a recycled holder
            // never updates the wrong model's title.
            bindHolder.TitleTextEt.removeTextChangedListener((TextWatcher) bindHolder.TitleTextEt.getTag());
        }

        bindHolder.TitleTextEt.setText(model.getTitle());

        TitleTextWatcher titleWatcher = new TitleTextWatcher(this, model);
        bindHolder.TitleTextEt.addTextChangedListener(titleWatcher);
        bindHolder.TitleTextEt.setTag(titleWatcher);
        //删除广告
        bindHolder.deleteView.setOnClickListener(new ColleagueAdvertDeleteClickListener(this, bindHolder));
        //添加上方图
        bindHolder.addTopImageLayout.setOnClickListener(new ColleagueAdvertCopyAddTopImageClickListener(this, bindHolder));
        //上方图点击
        bindHolder.topAdvertImage.setOnClickListener(new ColleagueAdvertCopyTopAdvertImageClickListener(this, bindHolder));
        //广告类型点击
        bindHolder.advertTypeTv.setOnClickListener(new ColleagueAdvertCopyAdvertTypeClickListener(this, bindHolder));
        //设计网页链接点击
        bindHolder.linkUseDesignWebLinkTv.setOnClickListener(new ColleagueAdvertCopyLinkDesignWebLinkClickListener(this, bindHolder));
        //广告配图
        bindHolder.posterCodeLayout.setOnClickListener(new ColleagueAdvertCopyPosterCodeClickListener(this, bindHolder));
        // Each setOnClickListener call replaces the listener from the holder's previous bind, so
        // unlike the text watchers, these need no manual removal.
        bindHolder.posterCodeImage.setOnClickListener(new ColleagueAdvertPosterClickListener(this,bindHolder));
        //选择地区
        bindHolder.areaTv.setOnClickListener(new ColleagueAdvertAreaClickListener(this,bindHolder));
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only for layout parameters. There is a single view type, so viewType is not used.
        View view = inflater.inflate(R.layout.item_view_adver_banner_add_new, parent, false);
        return new BindHolder(view);
    }

    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deleteView)
        public AppCompatImageView deleteView;
        @BindView(R.id.topAdvertImage)
        public AppCompatImageView topAdvertImage;
        @BindView(R.id.posterCodeImage)
        public AppCompatImageView posterCodeImage;
        @BindView(R.id.prohibitImage)
        public AppCompatImageView prohibitImage;
        @BindView(R.id.itemTopImageTip)
        public AppCompatTextView itemTopImageTip;
        @BindView(R.id.advertTypeTv)
        public AppCompatTextView advertTypeTv;
        @BindView(R.id.stateTv)
        public AppCompatTextView stateTv;
        @BindView(R.id.areaTv)
        public AppCompatTextView areaTv;
        @BindView(R.id.linkUseDesignWebLinkTv)
        public AppCompatTextView linkUseDesignWebLinkTv;
        @BindView(R.id.linkTextEt)
        public AppCompatEditText linkTextEt;
        @BindView(R.id.TitleTextEt)
        public AppCompatEditText TitleTextEt;
        @BindView(R.id.callPhoneNumEt)
        public AppCompatEditText callPhoneNumEt;
        @BindView(R.id.addTopImageLayout)
        public LinearLayout addTopImageLayout;
        @BindView(R.id.linkLayout)
        public LinearLayout linkLayout;
        @BindView(R.id.exampleLayout)
        public LinearLayout exampleLayout;
        @BindView(R.id.callPhoneLayout)
        public LinearLayout callPhoneLayout;
        @BindView(R.id.posterCodeLayout)
        public LinearLayout posterCodeLayout;
        @BindView(R.id.posterOrQrCodeLayout)
        public LinearLayout posterOrQrCodeLayout;
        @BindView(R.id.ll_state)
        public FrameLayout  ll_state;
        /**
         * Binding inside the constructor means every view field is set before the first
         * onBindViewHolder call uses it.
         */
        @SuppressLint("ClickableViewAccessibility")
        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Only stores the callback; no rows are rebound.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
