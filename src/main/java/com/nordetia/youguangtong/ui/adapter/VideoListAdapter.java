/*
 * Shows a list of videos in a RecyclerView, each row with a title, a pinned badge, a label, view
 * and share counts and a rounded cover image. The cover is sized once per holder from the
 * container width passed to the constructor. Pinned titles get a first-line indent that leaves
 * room for the badge. A row click is forwarded to the optional listener, with the position the
 * holder has at the time of the click.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.nordetia.youguangtong.model.VideoListModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import app.widget.drag.DragCallback;

import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    public List<VideoListModel> models;
    /**
     * Read by every holder constructor, so it must be set before the first row is created; a later
     * change only resizes newly created holders.
     */
    public int containerWidth;

    public VideoListAdapter(final Context context, List<VideoListModel> models, int containerWidth) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
        this.containerWidth = containerWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound against it.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        final VideoListModel model = models.get(position);

        final ImageSingleHolder holder = (ImageSingleHolder) viewHolder;
        holder.isSharedTv.setVisibility(View.VISIBLE);
        holder.isSharedTv.setText(model.getLabel());
        // The pinned badge shows only when isTop is exactly 1; any other value hides it.
        holder.zhidingTv.setVisibility(model.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        // Viewed and unviewed videos get different title colours.
        holder.titleTv.setTextColor(ContextCompat.getColor(context, model.isViewed() ? R.color.color9 : R.color.color2));
        CharSequence title;
        if (model.getIsTop() == 1) {
            // 置顶标签,实现一行字缩进
            String str = context.getString(R.string.infor_zhiding);
            String content = model.getTitle();
            SpannableString spanString = new SpannableString(content);
            // Indent equals the badge text's character count times the s14 dimension plus 10 dp,
            // truncated to int. For example, 2 characters with s14 at 42 px and 10 dp at 30 px
            // gives 2 × 42 + 30 = 114 px.
            int lineMargin = (int) (str.length() * context.getResources().getDimension(R.dimen.s14) + AppUtils.dpToPx(context, 10.0F));
            // Only the first line is indented; the remaining lines get a margin of 0.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(lineMargin, 0);
            spanString.setSpan(span, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title = spanString;
        } else {
            title = model.getTitle();
        }
        holder.titleTv.setText(title);
        // Counts are formatted with %d behind a fixed prefix, for example a view count of 37
        // appends "37" to the browse prefix.
        holder.browseCountTv.setText(String.format("浏览%d", Integer.valueOf(model.getViewCount())));
        holder.sharedCountTv.setText(String.format("分享%d", Integer.valueOf(model.getShareCount())));

        // The cover address is built as text and loaded with all four corners rounded.
        AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getCover()).toString(), holder.previewImage,
                RoundedCornersTransformation.CornerType.ALL);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes clicks do nothing. The position is read at click time, so
                // it follows later inserts and removals.
                if (itemClickListener != null)
                    itemClickListener.onItemSelected(viewHolder.itemView, viewHolder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_video_list, parent, false);
        ImageSingleHolder holder = new ImageSingleHolder(itemView);
        return holder;
    }

    public DragCallback itemClickListener;

    /**
     * May be set or replaced at any time; bound rows pick up the new listener on their next click.
     */
    public void setOnItemClickListener(DragCallback listener) {
        this.itemClickListener = listener;
    }

    public class ImageSingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhidingTv)
        public AppCompatTextView zhidingTv;

        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;

        @BindView(R.id.isSharedTv)
        public AppCompatTextView isSharedTv;

        @BindView(R.id.browseCountTv)
        public AppCompatTextView browseCountTv;

        @BindView(R.id.sharedCountTv)
        public AppCompatTextView sharedCountTv;

        @BindView(R.id.previewImage)
        public AppCompatImageView previewImage;

        public ImageSingleHolder(@NonNull View view) {
            super(view);
            // Must come after super, which sets itemView (the same view that was passed in), and
            // before previewImage is used below.
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams params = previewImage.getLayoutParams();
            // Integer division. With containerWidth 1080 and 18 dp at 54 px, the width is 360 − 54
            // = 306 px and the height is 1080 / 5 = 216 px.
            params.width = (containerWidth / 3) - AppUtils.dpToPx(context, 18.0F);
            params.height = containerWidth / 5;
            previewImage.setLayoutParams(params);
        }
    }

}
