/*
 * Reports a tap on a web advert row's swipe-delete view to the adapter's item callback as a
 * release event, passing that view and the row's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignWebAdapter;

public class AdvertWebSwipeDeleteListener implements View.OnClickListener {

    private final AdvertDesignWebAdapter advertWebAdapter;
    private final AdvertDesignWebAdapter.BindHolder advertWebHolder;

    public AdvertWebSwipeDeleteListener(AdvertDesignWebAdapter advertWebAdapter, AdvertDesignWebAdapter.BindHolder advertWebHolder) {
        this.advertWebAdapter = advertWebAdapter;
        this.advertWebHolder = advertWebHolder;
    }

    @Override
    public void onClick(View v) {
        // The callback tells this apart from the evaluate tap only by the view it receives.
        if(advertWebAdapter.itemClickListener != null){
            advertWebAdapter.itemClickListener.onItemReleased(advertWebHolder.itemSwipeDeleteTv, advertWebHolder.getAdapterPosition());
        }
    }
}
