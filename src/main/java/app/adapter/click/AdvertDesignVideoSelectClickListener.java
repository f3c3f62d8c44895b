/*
 * Drives single selection across the video adapter by editing its shared checkedItems map and then
 * redrawing every row.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;

/**
 * Toggles the checked state of one item; checking it unchecks all other items.
 */
public class AdvertDesignVideoSelectClickListener implements View.OnClickListener {
    public final AdvertDesignVideoAdapter adapter;
    /**
     * Set once when the listener is built, so a listener reused for another row would act on the
     * old index.
     */
    public final int position;

    public AdvertDesignVideoSelectClickListener(AdvertDesignVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.checkedItems.get(position)) {
            adapter.checkedItems.put(position, false);
            adapter.notifyDataSetChanged();
        } else {
            // With 4 models and position 2 unchecked, entries 0 to 3 are set false and then 2 is
            // set true; unchecking touches only entry 2.
            for (int j = 0; j < adapter.models.size(); j++) {
                adapter.checkedItems.put(j, false);
            }
            adapter.checkedItems.put(position, true);
            // The whole list is redrawn so that the row losing its check is updated too.
            adapter.notifyDataSetChanged();
        }
    }
}
