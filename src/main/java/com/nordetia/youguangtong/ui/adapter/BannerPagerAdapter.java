/*
 * Pages a list of image URLs through a ViewPager, one ImageView per URL with all corners rounded.
 * Each page view is created in instantiateItem, added to the container and returned as the page
 * key. Because of that, isViewFromObject compares by identity and destroyItem removes that same
 * view. A tap on a page reports the view and its position to the stored DragCallback.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import app.widget.drag.DragCallback;
import app.util.AppUtils;

import java.util.List;

/**
 * description ：Banner适配器
 */
public class BannerPagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;

    public BannerPagerAdapter(Context context, List<String> imageUrls) {
        super();
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null == imageUrls ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so ViewPager rebuilds all pages after notifyDataSetChanged
        // and a changed URL list shows up.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        if (null == imageUrls || imageUrls.size() == 0) return null;
        String url = imageUrls.get(position);
        // A new view is created per page each time, with no reuse of destroyed pages.
        final ImageView imageView = new ImageView(context);
        AppUtils.loadRoundedImage(context, url, imageView, RoundedCornersTransformation.CornerType.ALL);
        // position is fixed when the page is created. Pages are rebuilt on every data change, so
        // it stays paired with its URL.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a callback is set are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(imageView, position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public DragCallback itemClickListener;

    /**
     * Stores the callback read by page clicks. null turns tap reporting off.
     */
    public void setmOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
