/*
 * Lists IndustryModel entries as rows showing each title. onCreateViewHolder inflates
 * item_industry_selected into an mViewHolder that binds titleTv in its constructor.
 * onBindViewHolder sets the title for the row's position and attaches an IndustryItemClickListener
 * built from this adapter and the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.IndustryModel;

import app.adapter.click.IndustryItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<IndustryModel> industries;

    public IndustryAdapter(Context context, List<IndustryModel> industries) {
        this.context = context;
        this.industries = industries;
    }

    @Override
    public int getItemCount() {
        // A null industries list counts as empty.
        return industries == null ? 0 : industries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches onCreateViewHolder, the only place holders are made.
        mViewHolder viewHolder = (mViewHolder) holder;
        IndustryModel model = industries.get(position);
        viewHolder.titleTv.setText(model.getTitle());

        // Set on itemView so the whole row responds, and replaced on each rebind of a recycled
        // holder.
        viewHolder.itemView.setOnClickListener(new IndustryItemClickListener(this,viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry_selected,
                parent, false);

        return new mViewHolder(view);
    }

    //创建ViewHolder内部类
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DragCallback onItemClickListener;

    public void setOnItemClickListener(DragCallback itemClickListener){
        this.onItemClickListener = itemClickListener;
    }
}
