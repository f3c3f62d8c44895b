/*
 * Shows the user's shared videos as one kind of row with a title, a time and a rounded cover, plus
 * optional bulk selection. The flow matches MinePersonalSharedInfoAdapter: one DragCallback gets
 * onItemSelected for taps outside select mode, and onDragStateChanged after each checkbox change,
 * telling whether every row is checked. Here the selection count is done inline in the listener
 * rather than through a shared static method.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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

import java.util.HashMap;
import java.util.List;

public class MinePersonalSharedVidelAdapter extends RecyclerView.Adapter  {

    public List<MinePersonalSharedInfoModel> dataList;
    public Context context;
    public LayoutInflater inflater;
    public int containerWidth;

    public DragCallback itemClickListener;
    public boolean selectMode = false;

    public MinePersonalSharedVidelAdapter(Context context, List<MinePersonalSharedInfoModel> dataList, int containerWidth) {
        new HashMap<>();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
        this.containerWidth = containerWidth;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the dataList.get in onBindViewHolder never runs on it.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        final MinePersonalSharedInfoModel model = dataList.get(position);

        // The cast holds because onCreateViewHolder builds only ImageSingleHolder.
        final ImageSingleHolder imageSingleHolder = ((ImageSingleHolder) holder);
        imageSingleHolder.titleTv.setText(model.getTitle());
        imageSingleHolder.isSharedTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
        imageSingleHolder.browseCountTv.setText(String.format("", model.getViewCount()));
        // Every cover goes through RecyclerViewHelper.newBuilder and append, with no http: or
        // https: check as in the info adapter.
        AppUtils.loadRoundedImage(context, RecyclerViewHelper.newBuilder("").append(model.getCover()).toString(), imageSingleHolder.previewImage, RoundedCornersTransformation.CornerType.ALL);
        imageSingleHolder.checkLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Set before setChecked below, so any state change fired on bind reaches this row's model,
        // not the row this recycled view showed before.
        imageSingleHolder.checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                model.setCheck(b);
                // 统计选中数量,并通知是否已全部选中
                int selectedCount = 0;
                // Counts across the whole list; with four rows and three checked, checking the
                // fourth gives 4 == 4 and reports true.
                for(MinePersonalSharedInfoModel item:dataList) {
                    if (item.isCheck()){
                        selectedCount ++;
                    }
                }
                boolean selectedAll = selectedCount == getItemCount();
                if (itemClickListener != null) {
                    itemClickListener.onDragStateChanged(selectedAll);
                }
            }
        });
        imageSingleHolder.checkCb.setChecked(model.isCheck());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps send nothing in select mode or with no listener; the position is read at
                // tap time.
                if (itemClickListener != null && !selectMode) {

                    itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        // getItemViewType is not overridden, so type is always 0 and is ignored; every row uses
        // item_video_list.
        View convertView = inflater.inflate(R.layout.item_video_list, parent, false);
        return new ImageSingleHolder(convertView);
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
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public ImageSingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder and never changed on bind, so every row keeps zhidingTv and
            // sharedCountTv hidden.
            zhidingTv.setVisibility(View.GONE);
            sharedCountTv.setVisibility(View.GONE);
            isSharedTv.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams1 = previewImage.getLayoutParams();
            // Integer division: containerWidth 1000 gives a width of 333 minus 18dp in pixels, and
            // a height of 200.
            layoutParams1.width = containerWidth / 3 - AppUtils.dpToPx(context, 18.0F);
            layoutParams1.height = containerWidth / 5;
            previewImage.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Replaces the earlier listener; null silences both tap and selection callbacks.
     */
    public void setOnItemClickListener(DragCallback eventListener) {
        this.itemClickListener = eventListener;
    }

}
