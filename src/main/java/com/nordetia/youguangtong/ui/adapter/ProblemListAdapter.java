/*
 * Shows a list of problem names in a RecyclerView, with one text per row. onCreateViewHolder
 * inflates item_problem_list into an mViewHolder, and onBindViewHolder writes the model's name
 * into it. onBindViewHolder also sets a click listener that is given this adapter and the holder.
 * A null list yields zero rows.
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
import com.nordetia.youguangtong.model.ProblemListModel;

import app.adapter.click.ProblemListItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class ProblemListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ProblemListModel> models;
    public DragCallback itemClickListener;

    public ProblemListAdapter(Context context, List<ProblemListModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns mViewHolder, so the cast holds for every row.
        final mViewHolder mHolder = (mViewHolder) holder;
        ProblemListModel model = models.get(position);
        // Only the name is shown, and nothing is numbered, unlike the details list.
        mHolder.descriptTv.setText(model.getName());
        // A fresh listener on each bind keeps a recycled holder from keeping the listener of the
        // row it showed before.
        mHolder.itemView.setOnClickListener(new ProblemListItemClickListener(this,mHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        View item = LayoutInflater.from(context).inflate(R.layout.item_problem_list, viewGroup, false);
        return new mViewHolder(item);
    }

    /**
     * Stores the callback in the public field; this class never invokes it.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.descriptTv)
        public AppCompatTextView descriptTv;

        public mViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
