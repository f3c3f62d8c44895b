/*
 * Lists CompanyListModel search results, showing each company's title and wiring its apply-to-join
 * button. The LayoutInflater is created once from the constructor's context. onCreateViewHolder
 * reuses it to inflate item_search_company_result into a BindHolder. onBindViewHolder reads the
 * model at the bound position and hands the adapter and holder to a
 * CompanySearchResultApplyJoinClickListener.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.CompanyListModel;
import com.nordetia.youguangtong.widget.CircleImageView;

import app.adapter.click.CompanySearchResultApplyJoinClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class CompanySearchResultAdapter extends RecyclerView.Adapter {
    //绑定XML
    public LayoutInflater inflater;
    public List<CompanyListModel> companies;

    public CompanySearchResultAdapter(Context context, List<CompanyListModel> companies) {
        // Only the inflater is kept from the context; nothing else in this adapter uses the
        // context.
        this.inflater = LayoutInflater.from(context);
        this.companies = companies;
    }

    @Override
    public int getItemCount() {
        // A null companies list yields zero rows, so no bind ever reads from it.
        return companies != null ? companies.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindHolder bindHolder = (BindHolder) holder;
        CompanyListModel model = companies.get(position);
        // Only the name view is filled; the logo image view keeps whatever the layout or a
        // previous bind left in it.
        bindHolder.companyNameTv.setText(model.getTitle());

        // The listener goes on the button rather than itemView, so a tap elsewhere on the row
        // triggers nothing set here.
        bindHolder.applyJoinInBtn.setOnClickListener(new CompanySearchResultApplyJoinClickListener(this,bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_search_company_result, parent, false);
        return new BindHolder(inflate);
    }


    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.companyLogoImage)
        public CircleImageView companyLogoImage;
        @BindView(R.id.companyNameTv)
        public AppCompatTextView companyNameTv;
        @BindView(R.id.applyJoinInBtn)
        public MaterialButton applyJoinInBtn;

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
