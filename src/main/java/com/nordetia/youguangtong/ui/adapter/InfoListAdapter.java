/*
 * Displays an information feed in a RecyclerView with two row layouts. Rows whose style type is 2
 * use a multi-image layout with a nested horizontal list of thumbnails, and all others use a
 * single-cover layout. getItemViewType maps the style type to view type 1 or 2, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it by checking the holder's class.
 * Pinned rows get their title's first line indented by an amount based on the pin label's length.
 * Thumbnail sizes in both layouts come from the screen width given to the constructor, and row
 * clicks go to the optional DragCallback.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.InfoListModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.widget.recycler.helper.RecyclerViewHelper;

import app.widget.drag.DragCallback;
import app.adapter.click.InfoImageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<InfoListModel> models;
    public Context context;
    /**
     * Used to size every thumbnail: one third of it minus an 18 dp margin wide, and one fifth of
     * it tall.
     */
    public int screenWidth;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public DragCallback itemClickListener;

    public InfoListAdapter(Context context, List<InfoListModel> models, int screenWidth) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
        this.screenWidth = screenWidth;
    }

    /**
     * Holder for the single-cover layout, view type 2.
     */
    public class ImageSingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhidingTv)
        public AppCompatTextView zhidingTv;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.browseCountTv)
        public AppCompatTextView browseCountTv;
        @BindView(R.id.isSharedTv)
        public AppCompatTextView isSharedTv;
        @BindView(R.id.sharedCountTv)
        public AppCompatTextView sharedCountTv;
        @BindView(R.id.previewImage)
        public AppCompatImageView previewImage;

        public ImageSingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This must run after ButterKnife.bind, since previewImage is null until then.
            // Example: with screenWidth 1080 and dpToPx returning 54, the preview is 360 - 54 =
            // 306 px wide and 1080 / 5 = 216 px tall; integer division drops remainders.
            ViewGroup.LayoutParams lp = previewImage.getLayoutParams();
            lp.width = screenWidth / 3 - AppUtils.dpToPx(context, 18); //设置缩略图宽度
            lp.height = screenWidth / 5;//设置缩略图高度

            previewImage.setLayoutParams(lp);
        }
    }

    /**
     * Holder for the multi-image layout, view type 1. Its nested list is configured once here and
     * gets a new adapter on every bind.
     */
    public class ImageMultiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhidingTv)
        public AppCompatTextView zhidingTv;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.imageRecyclerView)
        public RecyclerView imageRecyclerView;
        @BindView(R.id.isSharedTv)
        public AppCompatTextView isSharedTv;
        @BindView(R.id.browseCountTv)
        public AppCompatTextView browseCountTv;
        @BindView(R.id.sharedCountTv)
        public AppCompatTextView sharedCountTv;

        public ImageMultiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //子RecyclerView横向布局
            LinearLayoutManager imageManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            imageManager.setSmoothScrollbarEnabled(true);
            imageRecyclerView.setLayoutManager(imageManager);
            // Fixed size tells RecyclerView that content changes do not alter the nested list's
            // own size.
            imageRecyclerView.setHasFixedSize(true);

            RecyclerViewHelper.setUp(imageRecyclerView);
        }
    }

    /**
     * Adapter for the thumbnails of one multi-image row. It reads context and screenWidth from the
     * enclosing InfoListAdapter.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        public List<String> images;
        public final InfoListAdapter adapter = InfoListAdapter.this;

        public ImageAdapter(List<String> images, int position) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return images == null ? 0 : images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);

            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {

            ImageHolder holder = (ImageHolder) viewHolder;
            String imagePath = images.get(pos);
            // Paths containing neither "http:" nor "https:" are passed through concat with an
            // empty prefix, and all others load as given. A null entry throws here.
            if(!imagePath.contains("http:") && !imagePath.contains("https:")){
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.concat("", imagePath), holder.image, RoundedCornersTransformation.CornerType.ALL);
            }else{
                AppUtils.loadRoundedImage(context, imagePath, holder.image, RoundedCornersTransformation.CornerType.ALL);
            }

            // A new listener on each bind pairs the click with this adapter and the holder as it
            // is currently bound.
            holder.itemView.setOnClickListener(new InfoImageItemClickListener(this, holder));
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image)
            public AppCompatImageView image;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                ViewGroup.LayoutParams lp = image.getLayoutParams();
                // Same sizing as the single-cover preview, so thumbnails in both layouts match for
                // a given screen width.
                lp.width = screenWidth / 3 - AppUtils.dpToPx(context, 18); //设置缩略图宽度
                lp.height = screenWidth / 5;//设置缩略图高度

                image.setLayoutParams(lp);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // View type 1 comes from getItemViewType for style type 2. Any other value falls through
        // to the single-cover layout, mirroring that method's else branch.
        if (i == 1) {//多图样式
            view = inflater.inflate(R.layout.item_info_type_2, viewGroup, false);
            return new ImageMultiHolder(view);
        } else {//单图样式
            view = inflater.inflate(R.layout.item_info_type_1, viewGroup, false);
            return new ImageSingleHolder(view);
        }
    }

    //处理多行文本indent
    public final SpannableString buildIndentedText(String prefix, String msg) {
        // Only the first line is indented, because LeadingMarginSpan.Standard with a rest margin
        // of 0 lets wrapped lines start at the edge. The offset is the prefix's character count
        // times the s14 dimension plus 10 dp. For example, a 2-character prefix, s14 of 42 px and
        // dpToPx of 30 give 2 * 42 + 30 = 114 px. Both arguments must be non-null, and an empty
        // msg gives an empty span.
        SpannableString indented = new SpannableString(msg);
        float indent = prefix.length();//缩进长度
        int standardOffset = (int) (indent * context.getResources().getDimension(R.dimen.s14) + AppUtils.dpToPx(context, 10));//宽度为s14的n倍+左缩进
        indented.setSpan(new LeadingMarginSpan.Standard(standardOffset, 0), 0, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return indented;
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The model's images list (multi layout) and cover (single layout) are dereferenced
        // without checks, so they must be non-null.
        final InfoListModel model = models.get(position);


        if (viewHolder instanceof ImageMultiHolder) {

            ImageMultiHolder holder = (ImageMultiHolder) viewHolder;

            // An isTop value of 1 marks a pinned item, and it drives both the label's visibility
            // and the indented title.
            holder.zhidingTv.setVisibility(model.getIsTop() == 1 ? View.VISIBLE : View.GONE);

            //判断是否已分享
            holder.isSharedTv.setVisibility(model.isShared() ? View.VISIBLE : View.GONE);

            // Both branches set a colour because holders are reused: viewed items get color9 and
            // the rest get color2.
            holder.titleTv.setTextColor(model.isViewed() ? ContextCompat.getColor(context, R.color.color9) : ContextCompat.getColor(context, R.color.color2));
            holder.titleTv.setText(model.getIsTop() == 1 ? buildIndentedText(context.getString(R.string.infor_zhiding), model.getTitle()) : model.getTitle());

            holder.browseCountTv.setText(String.format("浏览%d", model.getViewCount()));
            holder.sharedCountTv.setText(String.format("分享%d", model.getShareCount()));

            // The model's images are copied into a new list for a fresh ImageAdapter, so the
            // nested list does not hold the model's own list.
            List<String> images = new ArrayList<>();
            if (model.getImages().size() > 0) {
                images.addAll(model.getImages());
                ImageAdapter imageAdapter = new ImageAdapter(images, position);
                holder.imageRecyclerView.setAdapter(imageAdapter);

                holder.imageRecyclerView.setVisibility(View.VISIBLE);

            } else {
                // An empty adapter is still attached before hiding, so a recycled holder drops the
                // previous row's thumbnails.
                ImageAdapter imageAdapter = new ImageAdapter(images, position);
                holder.imageRecyclerView.setAdapter(imageAdapter);

                holder.imageRecyclerView.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ImageSingleHolder) {

            ImageSingleHolder holder = (ImageSingleHolder) viewHolder;

            // In this layout isSharedTv is always shown and carries the model's label text.
            holder.isSharedTv.setVisibility(View.VISIBLE);
            holder.isSharedTv.setText(model.getLabel());

            holder.zhidingTv.setVisibility(model.getIsTop() == 1 ? View.VISIBLE : View.GONE);

            holder.titleTv.setTextColor(model.isViewed() ? ContextCompat.getColor(context, R.color.color9) : ContextCompat.getColor(context, R.color.color2));
            holder.titleTv.setText(model.getIsTop() == 1 ? buildIndentedText(context.getString(R.string.infor_zhiding), model.getTitle()) : model.getTitle());

            holder.browseCountTv.setText(String.format("浏览%d", model.getViewCount()));
            holder.sharedCountTv.setText(String.format("分享%d", model.getShareCount()));

            // A cover containing "http:" or "https:" anywhere loads as given. Any other cover goes
            // through a builder started from an empty string.
            if(model.getCover().contains("http:") || model.getCover().contains("https:")){
                AppUtils.loadRoundedImage(context, model.getCover(), holder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            }else{
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getCover()).toString(), holder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            }
        }

        // Set for both holder types. The position is read at click time so it follows later
        // inserts or removals, and it can be RecyclerView.NO_POSITION while an update is pending.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Style type 2 maps to view type 1 (multi-image), and every other value maps to 2 (single
        // cover).
        int styleType = models.get(position).getStyleType();
        if (styleType == 2) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Replaces any earlier callback; passing null turns row clicks off.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
