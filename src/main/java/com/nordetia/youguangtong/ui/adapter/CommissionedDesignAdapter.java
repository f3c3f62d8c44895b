/*
 * Shows a list of CommissionedDesignModel rows, each with its name and memo in two text views.
 * onCreateViewHolder inflates item_commissioned_design into an mViewHolder, whose constructor
 * binds the views. onBindViewHolder then fills them from the model at that position and gives the
 * row a CommissionedDesignItemClickListener built from this adapter and the holder. The list is
 * held by reference, so the row count follows whatever the caller's list holds.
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
import com.nordetia.youguangtong.model.CommissionedDesignModel;

import app.adapter.click.CommissionedDesignItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class CommissionedDesignAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CommissionedDesignModel> models;

    public CommissionedDesignAdapter(Context context, List<CommissionedDesignModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches onCreateViewHolder, which only ever returns mViewHolder.
        mViewHolder viewHolder = (mViewHolder) holder;
        CommissionedDesignModel model = models.get(position);
        viewHolder.titleTv.setText(model.getName());
        viewHolder.descriptTv.setText(model.getMemo());

        // A new listener is set on every bind, replacing the one a recycled holder carried from
        // its previous row.
        viewHolder.itemView.setOnClickListener(new CommissionedDesignItemClickListener(this,viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but attachToRoot false, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_commissioned_design,parent,false);

        return new mViewHolder(view);
    }

    //创建ViewHolder内部类
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.descriptTv)
        public AppCompatTextView descriptTv;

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
