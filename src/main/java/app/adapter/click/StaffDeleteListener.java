/*
 * Reports a tap on a staff row's delete button to the adapter's item callback as a release event,
 * passing that button and the row's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.StaffManageMentAdapter;

public class StaffDeleteListener implements View.OnClickListener {

    private final StaffManageMentAdapter staffAdapter;
    private final StaffManageMentAdapter.StaffHolder staffHolder;

    public StaffDeleteListener(StaffManageMentAdapter staffAdapter, StaffManageMentAdapter.StaffHolder staffHolder) {
        this.staffAdapter = staffAdapter;
        this.staffHolder = staffHolder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time. Without one, the tap is ignored.
        if(staffAdapter.itemClickListener != null) {
            staffAdapter.itemClickListener.onItemReleased(staffHolder.deleteBtn, staffHolder.getAdapterPosition());
        }
    }
}
