/*
 * Shows a grid of picked LocalMedia images followed by one trailing add cell, with at most
 * maxCount slots used. onBindViewHolder decides for each position whether the cell shows the add
 * layout, the picture frame or neither. It loads each picture from the compressed or the original
 * path, as useCompressPath says. Add, picture and delete taps go to ImageAddListener,
 * ImageItemClickListener and ImageDeleteListener, each given this adapter and the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;

import app.adapter.click.ImageAddListener;
import app.adapter.click.ImageDeleteListener;
import app.adapter.click.ImageItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class ImageMultileAdapter extends RecyclerView.Adapter {

    //绑定XML
    public LayoutInflater inflater;
    public Context context;
    public List<LocalMedia> medias;            //要显示的图片集合
    public int maxCount;
    public boolean useCompressPath;           //使用压缩路径

    public ImageMultileAdapter(Context context, List<LocalMedia> medias, int maxCount, boolean useCompressPath) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.maxCount = maxCount;
        this.medias = medias;
        this.useCompressPath = useCompressPath;
    }

    @Override
    public int getItemCount() {
        //起初为1，当添加图片时，进行添加操作
        return medias.size()== 0? 1 : medias.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindHolder bindHolder = (BindHolder) holder;
        // A count of 1 means no images, so the only cell is the add button.
        if (getItemCount() == 1) {
            bindHolder.addLayout.setVisibility(View.VISIBLE);
            bindHolder.picLayout.setVisibility(View.GONE);
        } else {
            // Positions at or beyond maxCount hide both layouts. For example, with maxCount 3 and
            // 3 images the count is 4, and position 3, the add cell, is blank, so the grid offers
            // no further add.
            if(position<maxCount){
                //大于1时，需要排除掉用于添加图片的 +号
                if (getItemCount()-1 ==position) {
                    bindHolder.addLayout.setVisibility(View.VISIBLE);
                    bindHolder.picLayout.setVisibility(View.GONE);
                } else {
                    bindHolder.addLayout.setVisibility(View.GONE);
                    bindHolder.picLayout.setVisibility(View.VISIBLE);
                    LocalMedia media = medias.get(position);
                    AppUtils.loadRoundedImage(context, useCompressPath ? media.getCompressPath() : media.getPath(), bindHolder.imageView, RoundedCornersTransformation.CornerType.ALL);
                }
            }else{
                bindHolder.addLayout.setVisibility(View.GONE);
                bindHolder.picLayout.setVisibility(View.GONE);
            }

        }

        //增加图片，提供+号按钮点击监听
        bindHolder.addLayout.setOnClickListener(new ImageAddListener(this,bindHolder));

        //图片点击
        bindHolder.imageView.setOnClickListener(new ImageItemClickListener(this,bindHolder));
        //删除按钮点击
        bindHolder.deleteImage.setOnClickListener(new ImageDeleteListener(this,bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_image_multiple, parent, false);
        return new BindHolder(inflate);
    }


    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deleteImage)
        public AppCompatImageView deleteImage;
        @BindView(R.id.addLayout)
        public LinearLayout addLayout;
        @BindView(R.id.imageView)
        public AppCompatImageView imageView;
        @BindView(R.id.picLayout)
        public FrameLayout picLayout;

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
