/*
 * Reports a tap on a web advert row's evaluate view to the adapter's item callback as a release
 * event, passing that view and the row's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignWebAdapter;

public class AdvertWebEvaluateListener implements View.OnClickListener {

    private final AdvertDesignWebAdapter advertWebAdapter;
    private final AdvertDesignWebAdapter.BindHolder advertWebHolder;

    public AdvertWebEvaluateListener(AdvertDesignWebAdapter advertWebAdapter, AdvertDesignWebAdapter.BindHolder advertWebHolder) {
        this.advertWebAdapter = advertWebAdapter;
        this.advertWebHolder = advertWebHolder;
    }

    @Override
    public void onClick(View v) {
        // The callback is looked up at click time. If none is set, the tap is dropped.
        if(advertWebAdapter.itemClickListener != null){
            advertWebAdapter.itemClickListener.onItemReleased(advertWebHolder.evaluateTv, advertWebHolder.getAdapterPosition());
        }
    }
}
