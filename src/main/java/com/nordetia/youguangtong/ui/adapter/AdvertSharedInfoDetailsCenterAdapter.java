/*
 * Shows the read-only middle part of an advert detail page as a RecyclerView list built from
 * AdvertEditCenterModel items. Each row holds a text view and an image view, and binding chooses
 * one of them by the model type. Types 2 and 3 both load an image from the article text, and type
 * 3 first passes that text through RecyclerViewHelper's builder. Each row click goes to a
 * SharedInfoItemClickListener created with this adapter and the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AdvertEditCenterModel;

import app.util.AppUtils;
import app.widget.recycler.helper.RecyclerViewHelper;

import app.widget.drag.DragCallback;
import app.adapter.click.SharedInfoItemClickListener;

import java.util.List;

/**
 * description ：广告详情中间显示部分
 */
public class AdvertSharedInfoDetailsCenterAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AdvertEditCenterModel> models;

    public AdvertSharedInfoDetailsCenterAdapter(Context context, List<AdvertEditCenterModel> models, int parentWidth) {
        super();
        this.context = context;
        // Keeps the caller's list, so the caller's changes appear after a notify call.
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == models ? 0 : models.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every viewType. The RecyclerView attaches the view, not the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_advert_shared_info_details_center_type, parent, false);
        return new mViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder viewHolder = (mViewHolder) holder;
        AdvertEditCenterModel model = models.get(position);
        // Types other than 1, 2 and 3 leave both views as the previous binding left them.
        if(model.getType() == 1) {
            viewHolder.articleTv.setVisibility(View.VISIBLE);
            viewHolder.articleImage.setVisibility(View.GONE);
            viewHolder.articleTv.setText(model.getArticleText());
        } else if(model.getType() == 2) {
            viewHolder.articleTv.setVisibility(View.GONE);
            viewHolder.articleImage.setVisibility(View.VISIBLE);
            // For type 2 the article text is the image address itself.
            AppUtils.loadBannerImage(context, model.getArticleText(), viewHolder.articleImage);
        } else if(model.getType() == 3) {
            viewHolder.articleTv.setVisibility(View.GONE);
            viewHolder.articleImage.setVisibility(View.VISIBLE);
            AppUtils.loadBannerImage(context, RecyclerViewHelper.newBuilder("").append(model.getArticleText()).toString(), viewHolder.articleImage);
        }

        // A new listener is created on every bind and replaces the one from the earlier binding of
        // this holder.
        viewHolder.itemView.setOnClickListener(new SharedInfoItemClickListener(this, viewHolder));
    }

    /**
     * Inner, non-static class tied to this adapter instance.
     */
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.articleTv)
        public AppCompatTextView articleTv;
        @BindView(R.id.articleImage)
        public AppCompatImageView articleImage;

        public mViewHolder(View itemView) {
            super(itemView);
            // Fills articleTv and articleImage. Both stay null before this call.
            ButterKnife.bind(this, itemView);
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
