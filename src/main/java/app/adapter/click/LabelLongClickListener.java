/*
 * Puts the label grid into drag mode on a long press, sets new text on the header's title and done
 * views, and shows the footer finish view. A long press while already dragging changes nothing.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;

public class LabelLongClickListener implements View.OnLongClickListener {

    private final LabelSelectionAdapter labelAdapter;

    public LabelLongClickListener(LabelSelectionAdapter labelAdapter) {
        this.labelAdapter = labelAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if(!labelAdapter.dragMode) {
            labelAdapter.setDragMode(true);
            labelAdapter.headerHolder.titleView.setText("拖动排序");
            labelAdapter.headerHolder.doneView.setText("完成");
            labelAdapter.footerHolder.finishView.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
