/*
 * Shows the editable middle part of an advert as a RecyclerView list, one row per
 * AdvertEditCenterModel. Every row is inflated from one layout. Binding shows either the text or
 * the image of the model according to its type. It shows the add and delete images only when the
 * model has a link URL. The holder sizes its add image from the parent width given at
 * construction. Row clicks and the two image clicks go to listener objects that receive this
 * adapter and the holder, and a DragCallback can be stored on the adapter for other code to read.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AdvertEditCenterModel;

import app.widget.drag.DragCallback;
import app.adapter.click.AdvertCenterAddImageListener;
import app.adapter.click.AdvertCenterDeleteImageListener;
import app.adapter.click.AdvertCenterItemClickListener;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.util.AppUtils;

import java.util.List;

/**
 * description ：编辑广告中间的可编辑部分
 */
public class AdvertEditCenterAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to load images.
     */
    public Context context;
    /**
     * Kept as the caller's list, so the caller's changes show in the rows after a notify call.
     */
    public List<AdvertEditCenterModel> models;
    /**
     * Width of the parent. Each holder uses it, in the same units as AppUtils.dpToPx, to size its
     * add image.
     */
    public int parentWidth;

    public AdvertEditCenterAdapter(Context context, List<AdvertEditCenterModel> models, int parentWidth) {
        super();
        this.context = context;
        this.models = models;
        this.parentWidth = parentWidth;
    }

    /**
     * 计算已经插入的条目个数
     *
     * @return 已插入的条目个数
     */
    public int countInserts() {
        // Iterates models directly, so it needs a non-null list. Example: three models where only
        // the first and third report isInsert true give 2.
        int count = 0;
        for (AdvertEditCenterModel model : models) {
            count = model.isInsert() ? count + 1 : count;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == models ? 0 : models.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same layout. With attachToRoot false, the parent only supplies
        // layout params, and RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_advert_edit_center_type1, parent, false);
        return new mViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        mViewHolder viewHolder = (mViewHolder) holder;
        final AdvertEditCenterModel model = models.get(position);
        // Types other than 1 and 2 change neither view, so a recycled holder keeps the visibility
        // and content of its previous row.
        if(model.getType() == 1) {
            viewHolder.articleTv.setVisibility(View.VISIBLE);
            viewHolder.articleImage.setVisibility(View.GONE);
            viewHolder.articleTv.setText(model.getArticleText());
        } else if(model.getType() == 2) {
            viewHolder.articleTv.setVisibility(View.GONE);
            viewHolder.articleImage.setVisibility(View.VISIBLE);
            // For type 2 the article text itself is used as the image address.
            AppUtils.loadBannerImage(context, model.getArticleText(), viewHolder.articleImage);
        }

        // An empty or null link hides both images. Otherwise the link is loaded into the add
        // image.
        if(!TextUtils.isEmpty(model.getLinkUrl())) {
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.addImage.setVisibility(View.VISIBLE);
            // The link URL passes through RecyclerViewHelper's builder before it is loaded.
            AppUtils.loadBannerImage(context, RecyclerViewHelper.newBuilder("").append(model.getLinkUrl()).toString(), viewHolder.addImage);
        } else {
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.addImage.setVisibility(View.GONE);
        }

        // Fresh listener objects are created on every bind and replace the earlier ones. They get
        // the adapter and the holder rather than a fixed position.
        viewHolder.itemView.setOnClickListener(new AdvertCenterItemClickListener(this, viewHolder));
        viewHolder.addImage.setOnClickListener(new AdvertCenterAddImageListener(this, viewHolder));
        viewHolder.deleteImage.setOnClickListener(new AdvertCenterDeleteImageListener(this, viewHolder));
    }

    /**
     * Inner, non-static class, so its constructor can read the adapter's parentWidth and context.
     */
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.articleTv)
        public AppCompatTextView articleTv;
        @BindView(R.id.articleImage)
        public AppCompatImageView articleImage;
        @BindView(R.id.addImage)
        public AppCompatImageView addImage;
        @BindView(R.id.deleteImage)
        public AppCompatImageView deleteImage;

        public mViewHolder(View itemView) {
            super(itemView);
            // Must run before the layout params access below, because addImage is null until
            // binding fills it.
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams layoutParams = addImage.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is a quarter of the parent width minus 24dp, with integer division. Example:
            // parentWidth 1080 and dpToPx returning 72 give (1080 - 72) / 4 = 252.
            layoutParams.height = (parentWidth - AppUtils.dpToPx(context, 24.0f))/4;
            addImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    public DragCallback itemClickListener;

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
