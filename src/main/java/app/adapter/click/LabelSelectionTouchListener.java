/*
 * Starts dragging a label only while the adapter is in edit mode. It uses the adapter's shared
 * lastTouchTime as a timer between touch-down and later moves.
 */
package app.adapter.click;

import android.view.MotionEvent;
import android.view.View;

import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;

/**
 * 选择标签触摸监听
 */

public class LabelSelectionTouchListener implements View.OnTouchListener {
    public final LabelSelectionAdapter adapter;
    public final LabelSelectionAdapter.LabelTextHolder holder;

    public LabelSelectionTouchListener(LabelSelectionAdapter adapter, LabelSelectionAdapter.LabelTextHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!adapter.editMode) {
            // Outside edit mode touches are ignored. Because false is returned, long-press and
            // click handling still receive them.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                adapter.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move more than 100 ms after touch-down starts a drag, for example touch-down
                // at t and a move at t+150 ms. Each later move past the threshold calls
                // onDragStarted again.
                if (System.currentTimeMillis() - adapter.lastTouchTime > 100 && adapter.dragListener != null) {
                    adapter.dragListener.onDragStarted(holder);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 ends the timed gesture. If a move came without a preceding down,
                // the difference would exceed 100 at once.
                adapter.lastTouchTime = 0;
                break;
        }
        // Returning false leaves the event for the view's other handlers.
        return false;
    }
}
