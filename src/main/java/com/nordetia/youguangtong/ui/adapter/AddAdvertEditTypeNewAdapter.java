/*
 * Binds a list of AdvertEachPushInfoModel entries to editable advert rows in a RecyclerView and
 * checks the whole list for missing data. Each bind sets row visibility from the model's status,
 * showType, link URL and designType. It then removes the text watchers attached on the previous
 * bind and attaches new ones built from the adapter and this model. Click listeners built from the
 * adapter and the holder are attached the same way, so edits reach the data through those helper
 * classes. The list is held by reference, while copyModels() hands out a separate list, and
 * MaxLengthFilter caps the title length.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.widget.drag.DragCallback;
import app.adapter.click.AddAdvertExampleClickListener;
import app.adapter.click.PhoneTextWatcher;
import app.adapter.click.TitleTextWatcher;
import app.adapter.click.AddAdvertDeleteClickListener;
import app.adapter.click.AddAdvertEditTypeAddTopImageClickListener;
import app.adapter.click.AddAdvertEditTypeTopAdvertImageClickListener;
import app.adapter.click.AddAdvertEditTypeAdvertTypeClickListener;
import app.adapter.click.AddAdvertEditTypeLinkDesignWebLinkClickListener;
import app.adapter.click.AddAdvertEditTypePosterCodeClickListener;
import app.adapter.click.LinkTextWatcher;
import app.adapter.click.AddAdvertPosterClickListener;
import app.adapter.click.AddAdvertAreaClickListener;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertEditTypeNewAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy. getItemCount() treats null as empty, but
     * hasAllRegions() and hasAllLinkUrls() require it to be non-null.
     */
    public List<AdvertEachPushInfoModel> advertModels;
    public LayoutInflater inflater;
    public DragCallback itemClickListener;
    public Context context;
    /**
     * Selects the row variant. 0 shows the title editor and the example section with one hint; any
     * other value hides both and uses a different hint.
     */
    public int showType = 0;

    public AddAdvertEditTypeNewAdapter(Context context, List<AdvertEachPushInfoModel> data, int type) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.advertModels = data;
        this.showType = type;
    }

    /**
     * 拷贝一份集合
     */
    public List<AdvertEachPushInfoModel> copyModels() {
        // Makes a shallow copy. The new list holds the same model objects, so editing a model
        // through the copy also changes this adapter's data; only adding, removing or reordering
        // entries is independent. A null or empty source gives a fresh empty list.
        if (advertModels != null && advertModels.size() > 0)
            return new ArrayList<>(advertModels);
        else
            return new ArrayList<>();
    }

    /**
     * True only if every model has a non-empty province, city and district, and true for an empty
     * list. The getters must return non-null strings, because isEmpty() is called on them
     * directly.
     */
    public boolean hasAllRegions() {
        for (AdvertEachPushInfoModel model : advertModels) {
            if (model.getProvince().isEmpty() || model.getCity().isEmpty() || model.getDistrict().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern for the link URL: a single empty URL makes the whole check return false.
     */
    public boolean hasAllLinkUrls() {
        for (AdvertEachPushInfoModel model : advertModels) {
            if (model.getLinkUrl().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return advertModels == null ? 0 : advertModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {
        BindHolder holder = (BindHolder) holderView;
        AdvertEachPushInfoModel itemModel = advertModels.get(position);
        // Hidden at the start of every bind because holders are recycled. Only status 3 turns it
        // back on, so a row that earlier showed status 3 does not keep the image.
        holder.prohibitImage.setVisibility(View.GONE);
        // A status outside 0 to 3 matches no branch, so stateTv keeps the text from the recycled
        // view's last bind.
        if (itemModel.getStatus() == 0) {
            holder.stateTv.setText("");
        } else if (itemModel.getStatus() == 1) {
            holder.stateTv.setText("");
        } else if (itemModel.getStatus() == 2) {
            holder.stateTv.setText("");
        } else if (itemModel.getStatus() == 3) {
            holder.stateTv.setText("");
            holder.prohibitImage.setVisibility(View.VISIBLE);
        }
        // Joined with no separator. A null part would appear as the text "null".
        holder.areaTv.setText(itemModel.getProvince() + itemModel.getCity() + itemModel.getDistrict());

        if (showType == 0) {
            holder.itemTopImageTip.setHint(R.string.advert_my_edit_5_wenzhong);
            holder.TitleTextEt.setVisibility(View.VISIBLE);
            holder.exampleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemTopImageTip.setHint(R.string.advert_my_edit_9_1);
            holder.TitleTextEt.setVisibility(View.GONE);
            holder.exampleLayout.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so the image loader
        // below is only called with a non-empty URL. Without a URL, the add-image placeholder is
        // shown instead.
        if (TextUtils.isEmpty(itemModel.getLinkUrl())) {
            holder.addTopImageLayout.setVisibility(View.VISIBLE);
            holder.topAdvertImage.setVisibility(View.GONE);
        } else {
            holder.addTopImageLayout.setVisibility(View.GONE);
            holder.topAdvertImage.setVisibility(View.VISIBLE);
            AppUtils.loadRoundedImage(context, "" + itemModel.getLinkUrl(), holder.topAdvertImage, RoundedCornersTransformation.CornerType.ALL);
        }
        // designType picks the visible editor: 1 shows the link editor, 2 the phone editor, and 3
        // or 4 the poster/QR section with different hints. Each of these branches sets all three
        // layouts, so no visibility carries over from a recycled row. A value outside 1 to 4 sets
        // none of them, and the previous bind's state remains.
        if (itemModel.getDesignType() == 1) {
            holder.advertTypeTv.setText("");
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.callPhoneLayout.setVisibility(View.GONE);
            holder.posterOrQrCodeLayout.setVisibility(View.GONE);

        } else if (itemModel.getDesignType() == 2) {
            holder.advertTypeTv.setText("");
            holder.linkLayout.setVisibility(View.GONE);
            holder.callPhoneLayout.setVisibility(View.VISIBLE);
            holder.posterOrQrCodeLayout.setVisibility(View.GONE);
        } else if (itemModel.getDesignType() == 3) {
            holder.advertTypeTv.setText("");
            holder.linkLayout.setVisibility(View.GONE);
            holder.callPhoneLayout.setVisibility(View.GONE);
            holder.posterOrQrCodeLayout.setVisibility(View.VISIBLE);
            holder.tv_haibao.setText(R.string.advert_my_edit_8_hint);
            // With no extraUrl the upload placeholder is shown; otherwise the image is loaded into
            // posterCodeImage. Design type 4 repeats the same logic.
            if (TextUtils.isEmpty(itemModel.getExtraUrl())) {
                holder.posterCodeLayout.setVisibility(View.VISIBLE);
                holder.posterCodeImage.setVisibility(View.GONE);
            } else {
                holder.posterCodeLayout.setVisibility(View.GONE);
                holder.posterCodeImage.setVisibility(View.VISIBLE);
                AppUtils.loadBannerImage(context, "" + itemModel.getExtraUrl(), holder.posterCodeImage);
            }
        } else if (itemModel.getDesignType() == 4) {
            holder.advertTypeTv.setText("");
            holder.linkLayout.setVisibility(View.GONE);
            holder.callPhoneLayout.setVisibility(View.GONE);
            holder.posterOrQrCodeLayout.setVisibility(View.VISIBLE);
            holder.tv_haibao.setText(R.string.advert_my_edit_7_hint);
            if (TextUtils.isEmpty(itemModel.getExtraUrl())) {
                holder.posterCodeLayout.setVisibility(View.VISIBLE);
                holder.posterCodeImage.setVisibility(View.GONE);
            } else {
                holder.posterCodeLayout.setVisibility(View.GONE);
                holder.posterCodeImage.setVisibility(View.VISIBLE);
                AppUtils.loadBannerImage(context, "" + itemModel.getExtraUrl(), holder.posterCodeImage);
            }
        }

        // The watcher from the previous bind is kept in the view's tag so it can be removed before
        // setText. Otherwise the text for this item would be reported to the watcher made for the
        // item the view showed before, and watchers would accumulate on every rebind.
        if (holder.linkTextEt.getTag() instanceof TextWatcher) {
            holder.linkTextEt.removeTextChangedListener((TextWatcher) holder.linkTextEt.getTag());
        }
        holder.linkTextEt.setText(itemModel.getDirectUrl());
        // A new watcher tied to this itemModel. It is stored in the tag so the next bind can find
        // and remove it.
        LinkTextWatcher linkTextWatcher = new LinkTextWatcher(this, itemModel);
        holder.linkTextEt.addTextChangedListener(linkTextWatcher);
        holder.linkTextEt.setTag(linkTextWatcher);

        // Same remove, set, attach and tag order for the phone field.
        if (holder.callPhoneNumEt.getTag() instanceof TextWatcher) {
            holder.callPhoneNumEt.removeTextChangedListener((TextWatcher) holder.callPhoneNumEt.getTag());
        }
        holder.callPhoneNumEt.setText(itemModel.getPhone());
        PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(this, itemModel);
        holder.callPhoneNumEt.addTextChangedListener(phoneTextWatcher);
        holder.callPhoneNumEt.setTag(phoneTextWatcher);

        // Same order again for the title field.
        if (holder.TitleTextEt.getTag() instanceof TextWatcher) {
            holder.TitleTextEt.removeTextChangedListener((TextWatcher) holder.TitleTextEt.getTag());
        }
        holder.TitleTextEt.setText(itemModel.getTitle());
        TitleTextWatcher textWatcher = new TitleTextWatcher(this, itemModel);
        holder.TitleTextEt.addTextChangedListener(textWatcher);
        holder.TitleTextEt.setTag(textWatcher);
        // Replaces the field's filters with a single 25-character cap. It is installed after
        // setText, so on a holder's first bind the title set above is not trimmed; on later binds
        // and edits, longer text is cut by MaxLengthFilter.
        holder.TitleTextEt.setFilters(new InputFilter[]{new MaxLengthFilter(25)});
        // Every listener is created anew with this adapter and holder. Because a view keeps only
        // one OnClickListener, each one replaces the listener from the previous bind.
        holder.deleteView.setOnClickListener(new AddAdvertDeleteClickListener(this, holder));
        holder.addTopImageLayout.setOnClickListener(new AddAdvertEditTypeAddTopImageClickListener(this, holder));
        holder.topAdvertImage.setOnClickListener(new AddAdvertEditTypeTopAdvertImageClickListener(this, holder));
        holder.advertTypeTv.setOnClickListener(new AddAdvertEditTypeAdvertTypeClickListener(this, holder));
        holder.linkUseDesignWebLinkTv.setOnClickListener(new AddAdvertEditTypeLinkDesignWebLinkClickListener(this, holder));
        holder.posterCodeLayout.setOnClickListener(new AddAdvertEditTypePosterCodeClickListener(this, holder));
        holder.posterCodeImage.setOnClickListener(new AddAdvertPosterClickListener(this, holder));
        holder.areaTv.setOnClickListener(new AddAdvertAreaClickListener(this, holder));
        holder.exampleTv.setOnClickListener(new AddAdvertExampleClickListener(this, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_view_adver_banner_add_new, parent, false);
        BindHolder holder = new BindHolder(view);
        return holder;
    }


    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner, non-static class, so each holder references the adapter instance that created it.
     */
    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deleteView)
        public AppCompatImageView deleteView;

        @BindView(R.id.itemTopImageTip)
        public AppCompatTextView itemTopImageTip;

        @BindView(R.id.stateTv)
        public AppCompatTextView stateTv;

        @BindView(R.id.areaTv)
        public AppCompatTextView areaTv;

        @BindView(R.id.topAdvertImage)
        public AppCompatImageView topAdvertImage;

        @BindView(R.id.addTopImageLayout)
        public LinearLayout addTopImageLayout;

        @BindView(R.id.advertTypeTv)
        public AppCompatTextView advertTypeTv;

        @BindView(R.id.exampleTv)
        public AppCompatTextView exampleTv;

        @BindView(R.id.tv_haibao)//海报
        public AppCompatTextView tv_haibao;

        @BindView(R.id.linkTextEt)//超链接文字
        public AppCompatEditText linkTextEt;

        @BindView(R.id.TitleTextEt)//标题
        public AppCompatEditText TitleTextEt;


        @BindView(R.id.linkUseDesignWebLinkTv)
        public AppCompatTextView linkUseDesignWebLinkTv;

        @BindView(R.id.linkLayout)
        public LinearLayout linkLayout;
        @BindView(R.id.exampleLayout)
        public LinearLayout exampleLayout;

        @BindView(R.id.callPhoneNumEt)
        public AppCompatEditText callPhoneNumEt;

        @BindView(R.id.callPhoneLayout)
        public LinearLayout callPhoneLayout;

        @BindView(R.id.posterCodeLayout)
        public LinearLayout posterCodeLayout;

        @BindView(R.id.posterCodeImage)
        public AppCompatImageView posterCodeImage;

        @BindView(R.id.posterOrQrCodeLayout)
        public LinearLayout posterOrQrCodeLayout;

        @BindView(R.id.prohibitImage)
        public AppCompatImageView prohibitImage;

        @SuppressLint("ClickableViewAccessibility")
        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Length cap that trims pasted or typed text to fit, and never keeps half of a surrogate pair.
     */
    public class MaxLengthFilter implements InputFilter {
        public final int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is how many new characters fit: maxLength minus what stays in dest once the
            // replaced range dstart to dend is removed. With 25 allowed, 20 present and nothing
            // selected, keep is 5, so pasting 8 characters takes the last branch and keeps the
            // first 5.
            final int keep = maxLength - (dest.length() - (dend - dstart));
            // No room is left, so nothing from the insertion is kept.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                // For example, keep is 5 and only 3 characters were typed.
                return null; // keep original
            } else {
                int newStart = start + keep;
                // If the cut would end on a high surrogate, the pair is dropped whole. With keep 1
                // and an emoji pair as input, newStart steps back to start and nothing is
                // inserted.
                if (Character.isHighSurrogate(source.charAt(newStart - 1))) {
                    --newStart;
                    if (newStart == start) {
                        return "";
                    }
                }
                return source.subSequence(start, newStart);
            }
        }
    }
}
