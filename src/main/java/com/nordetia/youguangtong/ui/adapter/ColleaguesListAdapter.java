/*
 * Colleague list adapter, marked deprecated, that implements Filterable. getFilter creates one
 * ColleaguesListFilter the first time it is asked and returns that same instance afterwards. The
 * filter's performFiltering writes the query into the shared keyword field. Its publishResults
 * replaces the contents of models in place with the result list and redraws every row, showing a
 * toast when nothing matched.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.ColleaguesListModel;
import com.nordetia.youguangtong.widget.SignKeyWordTextView;

import app.widget.drag.DragCallback;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事列表适配器
 */
@Deprecated
public class ColleaguesListAdapter extends RecyclerView.Adapter implements Filterable{
    /**
     * The same list instance is kept throughout; publishResults clears and refills it rather than
     * replacing it.
     */
    public List<ColleaguesListModel> models;
    public DragCallback itemClickListener;
    /**
     * Last query text, written by performFiltering, which Android's Filter runs off the main
     * thread.
     */
    public String keyword;
    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * 数据绑定
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder mViewHolder = (mViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(null).inflate(R.layout.item_colleague_list, viewGroup, false);
        return new mViewHolder(view);
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Filter getFilter() {
        // Created on first use, then reused, so every filter request goes through one instance.
        if (filter == null) {
            filter = new ColleaguesListFilter();
        }
        return filter;
    }
    public ColleaguesListFilter filter;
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
    //联想搜索
    public class ColleaguesListFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence data) {
            // The query is recorded before any checks, so keyword holds it even when it is empty.
            keyword = data.toString();
            if (TextUtils.isEmpty(data)) {
                new FilterResults();
                throw null;
            }
            new ArrayList<ColleaguesListModel>();
            throw null;
        }
        @Override
        public void publishResults(CharSequence filterString, FilterResults results) {
            // results.values must be an ArrayList of ColleaguesListModel, or this cast throws.
            ArrayList<ColleaguesListModel> values = (ArrayList<ColleaguesListModel>) results.values;
            models.clear();
            models.addAll(values);
            // A zero count shows a short toast after the list has already been emptied.
            // notifyDataSetChanged then redraws all rows.
            if (results.count == 0){
                ToastUtils.showShortToast("未查找到数据");
            }
            notifyDataSetChanged();
        }
    }

}
