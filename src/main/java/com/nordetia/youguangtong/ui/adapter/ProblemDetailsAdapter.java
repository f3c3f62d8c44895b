/*
 * Shows a numbered list of problem details in a RecyclerView, with a title and a content text on
 * each row. onCreateViewHolder inflates a row and wraps it in mViewHolder, whose constructor binds
 * the two text views. onBindViewHolder then fills them from the model at that position and
 * attaches a click listener built from this adapter and the holder. The adapter keeps the caller's
 * list reference, so later changes to that list show up after a notify call.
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
import com.nordetia.youguangtong.model.ProblemDetailsModel;

import app.adapter.click.ProblemDetailsItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class ProblemDetailsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ProblemDetailsModel> models;
    public DragCallback itemClickListener;

    public ProblemDetailsAdapter(Context context, List<ProblemDetailsModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns mViewHolder.
        final mViewHolder mHolder = (mViewHolder) holder;
        ProblemDetailsModel model = models.get(position);
        // Numbers rows from one: position 0 with the title "Login" shows "1.Login".
        mHolder.titleTv.setText(String.format("%d.%s", (position + 1), model.getTitle()));
        mHolder.contentTv.setText(model.getContent());
        // A new listener is made on each bind so it refers to the holder now showing this row. It
        // also receives the adapter, whose public fields include models and itemClickListener.
        mHolder.itemView.setOnClickListener(new ProblemDetailsItemClickListener(this,mHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        View item = LayoutInflater.from(context).inflate(R.layout.item_problem_details, viewGroup, false);
        return new mViewHolder(item);
    }

    /**
     * Only stores the callback in the public itemClickListener field. Nothing in this class calls
     * it.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contentTv)
        public AppCompatTextView contentTv;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;

        public mViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before titleTv or contentTv is read, since it is what fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
