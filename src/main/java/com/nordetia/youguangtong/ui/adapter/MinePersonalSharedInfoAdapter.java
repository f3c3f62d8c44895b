/*
 * Shows the user's shared info posts as a list of two row kinds and lets them be selected in bulk.
 * getItemViewType picks a multi-image row or a single-cover row from each model's style type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the title, the
 * time, and either the cover or a nested horizontal ImageAdapter of images. Row taps and checkbox
 * changes both go to one DragCallback. Taps call onItemSelected outside select mode, and each
 * checkbox change stores the flag on the model, recounts through notifySelectionChanged and
 * reports whether every row is checked. The inner holders and ImageAdapter read the outer context
 * and containerWidth, so they only work inside an adapter instance.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import app.widget.recycler.helper.RecyclerViewHelper;

import app.widget.drag.DragCallback;
import app.adapter.click.PersonalSharedImageClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MinePersonalSharedInfoAdapter extends RecyclerView.Adapter  {

    public List<MinePersonalSharedInfoModel> dataList;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Width in pixels that sizes both the single cover and each nested image: the width is
     * containerWidth / 3 minus 18dp and the height is containerWidth / 5, both using integer
     * division.
     */
    public int containerWidth;

    /**
     * Receives onItemSelected for row taps and onDragStateChanged for selection changes; while it
     * is null, neither callback is sent.
     */
    public DragCallback itemClickListener;
    /**
     * Checkbox visibility follows this flag only when rows are next bound, while the tap guard
     * reads it live at click time.
     */
    public boolean selectMode = false;

    public MinePersonalSharedInfoAdapter(Context context, List<MinePersonalSharedInfoModel> dataList, int containerWidth) {
        new HashMap<>();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
        this.containerWidth = containerWidth;
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so the methods that call dataList.get are never reached for
        // it.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Style type 2 maps to view type 1, the multi-image row; any other value maps to 2, the
        // single-cover row. For example, styleType 0 gives 2 and an ImageSingleHolder.
        // onCreateViewHolder relies on exactly this mapping.
        return dataList.get(position).getStyleType() == 2 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Final so that the checkbox listener below updates this row's model, not whichever row
        // the view shows later.
        final MinePersonalSharedInfoModel model = dataList.get(position);
        if (holder instanceof ImageMultiHolder) {

            ImageMultiHolder imageMultiHolder = ((ImageMultiHolder) holder);

            imageMultiHolder.titleTv.setText(model.getTitle());
            imageMultiHolder.isSharedTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
            imageMultiHolder.browseCountTv.setText(String.format("", model.getViewCount()));

            List<String> images = new ArrayList<>();
            // getImages must not be null. Copying into a new list keeps the nested adapter from
            // holding the model's own list.
            if (model.getImages().size() > 0) {
                images.addAll(model.getImages());
                MinePersonalSharedInfoAdapter.ImageAdapter imageAdapter = new MinePersonalSharedInfoAdapter.ImageAdapter(images, position);
                imageMultiHolder.imageRecyclerView.setAdapter(imageAdapter);
                imageMultiHolder.imageRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // An adapter is still set in the empty case, so a recycled holder drops the
                // previous row's images before it is hidden.
                MinePersonalSharedInfoAdapter.ImageAdapter imageAdapter = new MinePersonalSharedInfoAdapter.ImageAdapter(images, position);
                imageMultiHolder.imageRecyclerView.setAdapter(imageAdapter);
                imageMultiHolder.imageRecyclerView.setVisibility(View.GONE);
            }

            imageMultiHolder.checkLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked below. If the order were reversed, the
            // old listener left from the row this view showed before would write the new state
            // into that other row's model.
            imageMultiHolder.checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    model.setCheck(b);
                    notifySelectionChanged(MinePersonalSharedInfoAdapter.this);
                }
            });
            // setChecked fires the listener only when the box state actually changes; the listener
            // then stores the same value on the model and recounts.
            imageMultiHolder.checkCb.setChecked(model.isCheck());
        } else if (holder instanceof ImageSingleHolder) {

            ImageSingleHolder imageSingleHolder = ((ImageSingleHolder) holder);
            imageSingleHolder.titleTv.setText(model.getTitle());
            imageSingleHolder.isSharedTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
            imageSingleHolder.browseCountTv.setText(String.format("", model.getViewCount()));

            // A cover containing http: or https: anywhere is loaded as is; any other is first
            // passed through RecyclerViewHelper.newBuilder and append. getCover must not be null.
            if (model.getCover().contains("http:") || model.getCover().contains("https:")) {
                AppUtils.loadRoundedImage(context, model.getCover(), imageSingleHolder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getCover()).toString(), imageSingleHolder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            }

            imageSingleHolder.checkLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            imageSingleHolder.checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    model.setCheck(b);
                    notifySelectionChanged(MinePersonalSharedInfoAdapter.this);
                }
            });
            imageSingleHolder.checkCb.setChecked(model.isCheck());
        }

        // getAdapterPosition is read at tap time, so the position stays correct after rows move;
        // it is RecyclerView.NO_POSITION if the row is pending removal.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap in select mode, or with no listener set, sends nothing.
                if (itemClickListener != null && !selectMode) {

                    itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    // 统计选中数量,并通知是否已全部选中
    public static void notifySelectionChanged(MinePersonalSharedInfoAdapter adapter) {

        // Counts every checked model in the whole list, not just the visible rows.
        int selectedCount = 0;
        for(MinePersonalSharedInfoModel item:adapter.dataList) {
            if (item.isCheck()){
                selectedCount ++;
            }
        }
        // With three rows, checking the last one after the other two gives 3 == 3 and reports
        // true; unchecking any of them then reports false.
        boolean selectedAll = selectedCount == adapter.getItemCount();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onDragStateChanged(selectedAll);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        View convertView;
        // Type 1 comes only from styleType 2 and inflates item_info_type_2 for the multi holder;
        // every other type inflates item_info_type_1 for the single holder.
        if (type == 1) {

            convertView = inflater.inflate(R.layout.item_info_type_2, parent, false);
            return new MinePersonalSharedInfoAdapter.ImageMultiHolder(convertView);
        } else {

            convertView = inflater.inflate(R.layout.item_info_type_1, parent, false);
            return new MinePersonalSharedInfoAdapter.ImageSingleHolder(convertView);
        }
    }

    /**
     * An inner, not static, class because its constructor reads the adapter's context.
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
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public ImageMultiHolder(@NonNull View itemView) {
            super(itemView);
            // The view fields are null until this bind call, so it must come before any use below.
            ButterKnife.bind(this, itemView);

            // These visibilities are set once per holder and never changed in onBindViewHolder, so
            // every bound multi row keeps zhidingTv and sharedCountTv hidden.
            zhidingTv.setVisibility(View.GONE);
            sharedCountTv.setVisibility(View.GONE);
            isSharedTv.setVisibility(View.VISIBLE);

            // RecyclerView设置为横向滚动
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            imageRecyclerView.setLayoutManager(linearLayoutManager);
            imageRecyclerView.setHasFixedSize(true);
            RecyclerViewHelper.setUp(imageRecyclerView);
        }
    }

    /**
     * Single-cover row; it reads containerWidth and context from the adapter to size the preview.
     */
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
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public ImageSingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            zhidingTv.setVisibility(View.GONE);
            sharedCountTv.setVisibility(View.GONE);
            isSharedTv.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams1 = previewImage.getLayoutParams();
            // For containerWidth 1080, and 18dp converting to 54px, the preview is 360 - 54 = 306
            // wide and 1080 / 5 = 216 high.
            layoutParams1.width = containerWidth / 3 - AppUtils.dpToPx(context, 18.0F);
            layoutParams1.height = containerWidth / 5;
            previewImage.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Nested horizontal adapter; a new one is built on each bind of a multi row, holding that
     * row's image paths.
     */
    public class ImageAdapter extends RecyclerView.Adapter {

        public List<String> images;
        /**
         * Holds the enclosing adapter.
         */
        public final MinePersonalSharedInfoAdapter outerAdapter = MinePersonalSharedInfoAdapter.this;

        public ImageAdapter(List<String> list, int p) {
            this.images = list;
        }

        @Override
        public int getItemCount() {
            // A null list shows no images.
            return images == null ? 0 : images.size();
        }

        // 创建ViewHolder,用于显示图片
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);
            return new ImageHolder(convertView);
        }

        // 将图片数据绑定到ImageView上
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageHolder imageHolder = ((ImageHolder) holder);
            String url = images.get(position);
            // Same rule as for the cover: http: or https: paths load as is, and others go through
            // RecyclerViewHelper.concat first.
            if (url.contains("http:") || url.contains("https:")) {
                AppUtils.loadRoundedImage(context, url, imageHolder.image, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.concat("", url), imageHolder.image, RoundedCornersTransformation.CornerType.ALL);
            }
            // A fresh listener is made on each bind and given this adapter and the current holder.
            imageHolder.itemView.setOnClickListener(new PersonalSharedImageClickListener(this, imageHolder));
        }

        public class ImageHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image)
            public AppCompatImageView image;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                // Same formula as the single cover, so nested images and single previews come out
                // the same size.
                layoutParams.width = containerWidth / 3 - AppUtils.dpToPx(context, 18.0F);
                layoutParams.height = containerWidth / 5;
                image.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops both tap and selection callbacks.
     */
    public void setOnItemClickListener(DragCallback eventListener) {
        this.itemClickListener = eventListener;
    }

}
