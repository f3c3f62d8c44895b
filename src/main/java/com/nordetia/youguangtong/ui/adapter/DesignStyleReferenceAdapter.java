/*
 * Shows a grid of reference images given as path strings, each in a frame sized from a fixed width
 * and a ratio type, with a check box per image. Selection lives in selectedItems, keyed by
 * position. selectItem clears the flags and sets one, then refreshes all rows, and
 * onBindViewHolder copies each flag into its check box. Image taps and check changes go to
 * DesignStyleReferenceImageClickListener and StyleReferenceCheckListener, each given this adapter
 * and the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.util.AppUtils;

import app.widget.recycler.helper.RecyclerViewHelper;

import app.adapter.click.DesignStyleReferenceImageClickListener;
import app.adapter.click.StyleReferenceCheckListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class DesignStyleReferenceAdapter extends RecyclerView.Adapter {

    //绑定XML
    public LayoutInflater inflater;
    public Context context;
    public List<String> imagePaths;  //要显示的图片
    public int ratioType;
    public int itemWidth;

    //创建SparseBooleanArray，保存条目是否被选中
    public android.util.SparseBooleanArray selectedItems = new android.util.SparseBooleanArray();

    public DesignStyleReferenceAdapter(Context context, List<String> imagePaths, int ratioType, int itemWidth) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imagePaths = imagePaths;
        this.ratioType = ratioType;
        this.itemWidth = itemWidth;
    }

    //只选中指定位置的条目
    public void selectItem(int position) {
        if (imagePaths == null) {
            return;
        }

        // Only positions 0..size-1 are reset and position itself is not range-checked, so
        // selectItem(-1) leaves every visible row unchecked.
        for (int i = 0; i < imagePaths.size(); i++) {
            selectedItems.put(i, false);
        }

        selectedItems.put(position, true);
        // A full refresh is needed because the previously checked row, wherever it is, must be
        // rebound to clear its box.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindHolder bindHolder = (BindHolder) holder;
        // 设置版式比例
        ViewGroup.LayoutParams layoutParams = bindHolder.frameLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        // Height follows the ratio. For example, itemWidth 348 gives 348/1.74 = 200 for type 1,
        // and 348/1.78 = 195.5, truncated to 195, for type 2. Any other ratioType leaves height as
        // the params already held.
        if (ratioType == 1) {
            layoutParams.height = (int) ((itemWidth / 1F) / 1.74);
        } else if (ratioType == 2) {
            layoutParams.height = (int) ((itemWidth / 1F) / 1.78);
        }

        bindHolder.frameLayout.setLayoutParams(layoutParams);

        //加载图片
        String url = RecyclerViewHelper.newBuilder("").append(imagePaths.get(position)).toString();
        AppUtils.loadRoundedImage(context, url, bindHolder.imageView, RoundedCornersTransformation.CornerType.ALL);

        // The check state is set before this bind's listener is attached, so on a recycled holder
        // the listener from its previous bind is still in place when setChecked runs.
        bindHolder.checkCb.setChecked(selectedItems.get(position));  //设置CheckBox选中
        bindHolder.imageView.setOnClickListener(new DesignStyleReferenceImageClickListener(this, bindHolder));
        bindHolder.checkCb.setOnCheckedChangeListener(new StyleReferenceCheckListener(this, bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_design_style_reference, parent, false);
        return new BindHolder(inflate);
    }


    public static class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frameLayout)
        public FrameLayout frameLayout;
        @BindView(R.id.imageView)
        public AppCompatImageView imageView;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DragCallback onItemClickListener;

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
