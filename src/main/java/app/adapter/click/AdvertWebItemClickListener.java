/*
 * Reports a tap on a whole web advert row to the adapter's item callback as a selection, passing
 * the row view and its adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignWebAdapter;

public class AdvertWebItemClickListener implements View.OnClickListener {

    private final AdvertDesignWebAdapter advertWebAdapter;
    private final AdvertDesignWebAdapter.BindHolder advertWebHolder;

    public AdvertWebItemClickListener(AdvertDesignWebAdapter advertWebAdapter, AdvertDesignWebAdapter.BindHolder advertWebHolder) {
        this.advertWebAdapter = advertWebAdapter;
        this.advertWebHolder = advertWebHolder;
    }

    @Override
    public void onClick(View v) {
        if(advertWebAdapter.itemClickListener != null){
            // The position can be -1 (NO_POSITION) if the row's position can't be determined, for
            // example after it was removed.
            advertWebAdapter.itemClickListener.onItemSelected(advertWebHolder.itemView, advertWebHolder.getAdapterPosition());
        }
    }
}
