/*
 * Shows one row per ColleaguesListModel in the given list. Each bind loads the avatar from the
 * model's head portrait URL and sets the name text, passing the adapter's keyword to the name
 * view's setSignText first. It also attaches a look-at-ads click listener that receives this
 * adapter and the holder. keyword is a public field set from outside, and every bind reads it, so
 * a new keyword reaches rows already on screen only once they are rebound.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.ColleaguesListModel;
import com.nordetia.youguangtong.widget.SignKeyWordTextView;

import app.util.AppUtils;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.adapter.click.ColleaguesListLookAdvertClickListener;

import java.util.List;

/**
 * 同事列表适配器
 */
public class ColleaguesListNewAdapter extends RecyclerView.Adapter{
    public List<ColleaguesListModel> models;
    public Context context;
    public DragCallback itemClickListener;
    public String keyword;
    /**
     * The list is kept by reference, not copied.
     */
    public ColleaguesListNewAdapter(Context context, List<ColleaguesListModel> models){
        this.context = context;
        this.models = models;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return models == null ? 0 : models.size();
    }

    /**
     * 数据绑定
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder mViewHolder = (mViewHolder) holder;
        ColleaguesListModel model = models.get(position);
        //头像
        AppUtils.loadHeadImage(context, RecyclerViewHelper.newBuilder("").append(model.getHeadPortrait()).toString(), mViewHolder.headImage);
        //姓名
        if (!TextUtils.isEmpty(keyword)) {
            // Both branches call setSignText, so a recycled row never keeps the keyword from its
            // previous bind.
            mViewHolder.nameTv.setSignText(keyword);
        }else {
            mViewHolder.nameTv.setSignText("");
        }
        mViewHolder.nameTv.setText(model.getName());
        //查看广告点击
        mViewHolder.lookAdvertBtn.setOnClickListener(new ColleaguesListLookAdvertClickListener(this,mViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Uses the same row layout as the older colleague adapter, inflated with the stored
        // context; attachToRoot is false because RecyclerView adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_colleague_list, viewGroup, false);
        return new mViewHolder(view);
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills all three views before any bind call reads them.
     */
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headImage)
        public AppCompatImageView headImage;
        @BindView(R.id.nameTv)
        public SignKeyWordTextView nameTv;
        @BindView(R.id.lookAdvertBtn)
        public MaterialButton lookAdvertBtn;
        public mViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
