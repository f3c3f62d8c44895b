/*
 * Reports a tap on a video row's evaluate view to the adapter's item callback as a release event,
 * passing that view and the row's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;

public class AdvertVideoEvaluateListener implements View.OnClickListener {

    private final AdvertDesignVideoAdapter advertVideoAdapter;
    private final AdvertDesignVideoAdapter.BindHolder advertVideoHolder;

    public AdvertVideoEvaluateListener(AdvertDesignVideoAdapter advertVideoAdapter, AdvertDesignVideoAdapter.BindHolder advertVideoHolder) {
        this.advertVideoAdapter = advertVideoAdapter;
        this.advertVideoHolder = advertVideoHolder;
    }

    @Override
    public void onClick(View v) {
        if(advertVideoAdapter.itemClickListener != null){
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's position
            // can't be determined, and that value is passed on as is.
            advertVideoAdapter.itemClickListener.onItemReleased(advertVideoHolder.evaluateTv, advertVideoHolder.getAdapterPosition());
        }
    }
}
