/*
 * Feeds a RecyclerView with one row per list bean, and each row shows the bean's text in a single
 * name view. onCreateViewHolder inflates the row layout, and the holder binds its view through
 * ButterKnife. onBindViewHolder then fills the text and attaches a click listener built from this
 * adapter and the holder. The callback passed to setOnItemClickListener is only stored in a public
 * field, and this class never calls it itself.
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
import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;

import app.adapter.click.MyAdvertWebTypeClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class MyAdvertDesignEditWebTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyAdvertDesignEditWebTypeModel.ListBean> items;
    public DragCallback itemClickListener;

    public MyAdvertDesignEditWebTypeAdapter(Context context, List<MyAdvertDesignEditWebTypeModel.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        mViewHolder holder = (mViewHolder) viewHolder;
        final MyAdvertDesignEditWebTypeModel.ListBean model = items.get(i);
        holder.nameTv.setText(model.getText());

        // A new listener is attached on every bind, so a recycled row drops the one it had for its
        // earlier position.
        holder.itemView.setOnClickListener(new MyAdvertWebTypeClickListener(this, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params,
        // and RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_myadvertdesignedit_web_type, viewGroup, false);
        return new mViewHolder(itemView);
    }

    /**
     * 设置回调接口
     */
    public void setOnItemClickListener(DragCallback onitemClickListener) {
        this.itemClickListener = onitemClickListener;
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it.
     */
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        public AppCompatTextView nameTv;

        public mViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
