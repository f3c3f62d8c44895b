/*
 * Shows a user's uploads in a RecyclerView with two row kinds, chosen by style type: a multi-image
 * row with a nested horizontal image list, and a single-image row with one rounded preview. Each
 * bind fills the status colour, title, counts and formatted creation time from the model. In
 * selection mode it also shows a check box whose changes are written into the model and then
 * trigger updateSelectState. That method reports through the DragCallback whether every item is
 * checked, and the same callback receives row clicks with the adapter position. containerWidth
 * sets the size of every preview.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.nordetia.youguangtong.model.MyUploadListModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.adapter.click.ImageUploadItemClickListener;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyUploadListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    public List<MyUploadListModel> items;
    /**
     * Receives row clicks and the all-checked state. It may be null, and then both kinds of report
     * are dropped.
     */
    public DragCallback itemClickListener;
    /**
     * Read when holders are created, so a holder made before a width change keeps its old sizes.
     */
    public int containerWidth;
    /**
     * Controls whether bound rows show their check box container. This class never sets it, so
     * callers set it and rebind for rows already on screen to follow.
     */
    public boolean selectionMode;

    public MyUploadListAdapter(Context context, List<MyUploadListModel> items, int containerWidth) {
        new HashMap<>();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.containerWidth = containerWidth;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Style type 2 maps to view type 1, the multi-image row, and any other value maps to 2,
        // the single-image row. For example, style type 2 gives ImageMultiHolder, while 1 or 3
        // gives ImageSingleHolder.
        return (items.get(position).getStyleType() == 2 ? 1 : 2);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        RecyclerView.ViewHolder holder;
        if (itemType == 1) {
            View view = inflater.inflate(R.layout.item_info_type_2_myupload, viewGroup, false);
            holder = new ImageMultiHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_info_type_1_myupload, viewGroup, false);
            holder = new ImageSingleHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int i) {
        final MyUploadListModel model = items.get(i);

        // This branches on the holder class rather than the view type; the two always agree
        // because onCreateViewHolder picked the holder from that type.
        if (holder instanceof ImageMultiHolder) {
            ImageMultiHolder vHolder = (ImageMultiHolder) holder;
            // Status 0 and 2 colour the state red and 1 colours it green. Any other value leaves
            // the text and colour from the row this recycled holder showed before.
            if (model.getStatus() == 0) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            } else if (model.getStatus() == 1) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            } else if (model.getStatus() == 2) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            }
            vHolder.titleTv.setText(model.getTitle());
            vHolder.browseCountTv.setText(String.format("", model.getViewCount()));
            vHolder.sharedCountTv.setText(String.format("", model.getShareCount()));
            vHolder.dateTimeTv.setText(AppUtils.formatDateTime(model.getCreateTime()));

            // Each bind copies the model's paths into a new list for a new ImageAdapter, so the
            // nested list never holds the model's own list. With no images the empty adapter is
            // still set, and the list is hidden with GONE so it takes no space.
            List<String> paths = new ArrayList<>();
            if (model.getImages().size() > 0) {
                paths.addAll(model.getImages());
                ImageAdapter adapter = new ImageAdapter(paths, i);
                vHolder.imageRecyclerView.setAdapter(adapter);
                vHolder.imageRecyclerView.setVisibility(View.VISIBLE);
            } else {
                ImageAdapter adapter = new ImageAdapter(paths, i);
                vHolder.imageRecyclerView.setAdapter(adapter);
                vHolder.imageRecyclerView.setVisibility(View.GONE);
            }

            vHolder.checkLayout.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked is called, so the previous row's listener
            // can't write into this model. setChecked fires the new listener only if the state
            // changes, and that also runs updateSelectState.
            vHolder.checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setCheck(isChecked);
                    updateSelectState(MyUploadListAdapter.this);
                }
            });
            vHolder.checkCb.setChecked(model.isCheck());
        } else if (holder instanceof ImageSingleHolder) {
            ImageSingleHolder vHolder = (ImageSingleHolder) holder;
            if (model.getStatus() == 0) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            } else if (model.getStatus() == 1) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            } else if (model.getStatus() == 2) {
                vHolder.stateTv.setText("");
                vHolder.stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            }
            vHolder.titleTv.setText(model.getTitle());
            vHolder.browseCountTv.setText(String.format("", model.getViewCount()));
            vHolder.sharedCountTv.setText(String.format("", model.getShareCount()));
            vHolder.dateTimeTv.setText(AppUtils.formatDateTime(model.getCreateTime()));

            // A cover containing an http or https scheme anywhere loads as given; any other cover
            // is appended to the builder from RecyclerViewHelper.newBuilder before loading.
            if (model.getCover().contains("http:") || model.getCover().contains("https:")) {
                AppUtils.loadRoundedImage(context, model.getCover(), vHolder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getCover()).toString(), vHolder.previewImage, RoundedCornersTransformation.CornerType.ALL);
            }

            vHolder.checkLayout.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            vHolder.checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setCheck(isChecked);
                    updateSelectState(MyUploadListAdapter.this);
                }
            });
            vHolder.checkCb.setChecked(model.isCheck());
        }

        // The position is read at click time through getAdapterPosition rather than using the
        // bind-time i, so it stays right after items move. It is -1 (NO_POSITION) while the row is
        // being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Holder for style type 2 rows. Its constructor sets up the nested image list once per holder,
     * so a rebind only swaps the list's adapter.
     */
    public class ImageMultiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.imageRecyclerView)
        public RecyclerView imageRecyclerView;
        @BindView(R.id.stateTv)
        public AppCompatTextView stateTv;
        @BindView(R.id.browseCountTv)
        public AppCompatTextView browseCountTv;
        @BindView(R.id.sharedCountTv)
        public AppCompatTextView sharedCountTv;
        @BindView(R.id.dateTimeTv)
        public AppCompatTextView dateTimeTv;
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public ImageMultiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The horizontal layout lets images scroll sideways inside the row. Fixed size tells
            // the nested list that adapter changes don't alter its own size.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            imageRecyclerView.setLayoutManager(layoutManager);
            imageRecyclerView.setHasFixedSize(true);
            RecyclerViewHelper.setUp(imageRecyclerView);
        }
    }

    public class ImageSingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.stateTv)
        public AppCompatTextView stateTv;
        @BindView(R.id.browseCountTv)
        public AppCompatTextView browseCountTv;
        @BindView(R.id.sharedCountTv)
        public AppCompatTextView sharedCountTv;
        @BindView(R.id.dateTimeTv)
        public AppCompatTextView dateTimeTv;
        @BindView(R.id.previewImage)
        public AppCompatImageView previewImage;
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public ImageSingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes the preview once per holder, using integer division. For example, with
            // containerWidth 1080 and dpToPx(18) returning 54, the width is 1080/3 - 54 = 306 and
            // the height is 1080/5 = 216.
            ViewGroup.LayoutParams params = previewImage.getLayoutParams();
            params.width = containerWidth / 3 - AppUtils.dpToPx(context, 18.0F);
            params.height = containerWidth / 5;
            previewImage.setLayoutParams(params);
        }
    }

    /**
     * Adapter for one multi-image row's nested list. It reads context and containerWidth from the
     * enclosing adapter instance, and pos is not stored.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        public List<String> paths;
        public final MyUploadListAdapter parent = MyUploadListAdapter.this;

        public ImageAdapter(List<String> datas, int pos) {
            this.paths = datas;
        }

        @Override
        public int getItemCount() {
            return paths == null ? 0 : paths.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ImageHolder holder = (ImageHolder) viewHolder;
            String path = paths.get(i);
            // Same rule as the single-row cover: a path with an http or https scheme loads as is,
            // and any other path goes through RecyclerViewHelper.concat first.
            if (path.contains("http:") || path.contains("https:")) {
                AppUtils.loadRoundedImage(context, path, holder.image, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(context, RecyclerViewHelper.concat("", path), holder.image, RoundedCornersTransformation.CornerType.ALL);
            }

            // The click listener is built from this nested adapter and the image holder, not from
            // the outer row.
            holder.itemView.setOnClickListener(new ImageUploadItemClickListener(this, holder));
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image)
            public AppCompatImageView image;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Images use the same size rule as the single-row preview, so both row kinds show
                // images at one size, for example 306 by 216 for a width of 1080.
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = containerWidth / 3 - AppUtils.dpToPx(context, 18.0F);
                params.height = containerWidth / 5;
                image.setLayoutParams(params);
            }
        }
    }

    /**
     * 更新多选状态的回调
     */
    public static void updateSelectState(MyUploadListAdapter adapter) {
        // Counts checked models and reports true only when the count equals getItemCount. For
        // example, 3 checked out of 3 gives true, and 2 out of 3 gives false.
        int count = 0;
        for (MyUploadListModel model : adapter.items) {
            if (model.isCheck())
                ++count;
        }
        boolean isSelected = (count == adapter.getItemCount());
        // With no callback set, the count is still taken but nothing is reported.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onDragStateChanged(isSelected);
        }
    }

    /**
     * 设置回调接口
     */
    public void setOnItemClickListener(DragCallback onitemClickListener) {
        // This replaces any earlier callback, and passing null stops both click and selection
        // reports.
        this.itemClickListener = onitemClickListener;
    }
}
