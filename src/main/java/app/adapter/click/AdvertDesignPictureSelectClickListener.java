/*
 * Drives single selection across the picture adapter by editing its shared checkedItems map and
 * then redrawing the whole list.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignPictureAdapter;

/**
 * Toggles the checked state of one item; checking it unchecks all other items.
 */
public class AdvertDesignPictureSelectClickListener implements View.OnClickListener {
    public final AdvertDesignPictureAdapter adapter;
    /**
     * Fixed when the listener is created, unlike the holder-based listeners that read their
     * position at click time, so it must match the row this listener was bound to.
     */
    public final int position;

    public AdvertDesignPictureSelectClickListener(AdvertDesignPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.checkedItems.get(position)) {
            adapter.checkedItems.put(position, false);
            adapter.notifyDataSetChanged();
        } else {
            // Every index from 0 to models.size() - 1 is cleared before the new one is set; with 3
            // models and position 1, entries 0, 1 and 2 become false, then 1 becomes true.
            for (int j = 0; j < adapter.models.size(); j++) {
                adapter.checkedItems.put(j, false);
            }
            adapter.checkedItems.put(position, true);
            // A full redraw is needed because the row that was previously checked also changes.
            adapter.notifyDataSetChanged();
        }
    }
}
