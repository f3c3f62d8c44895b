package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseFragment;
import com.nordetia.youguangtong.model.LabelSelectionItem;
import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;
import com.nordetia.youguangtong.widget.drag.Label;

import app.widget.drag.ItemDragListener;
import app.widget.drag.LabelChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑Fragment: my labels and the labels that can be added, in one grid. The host activity
 * implements LabelChangeListener and gets my labels, the more labels and the hidden (fixed) ones,
 * which the grid does not show, when a label is added and when edit mode ends.
 */
public class InfoLabelSelectionFragment extends BaseFragment implements ItemDragListener {

    public LabelSelectionAdapter adapter;
    public ItemTouchHelper itemTouchHelper;

    /**
     * @param currentLabels   my labels, in their order
     * @param availableLabels the labels that can be added
     * @param hideLabels      labels kept in place and not shown
     */
    public static InfoLabelSelectionFragment newInstance(ArrayList<Label> currentLabels, ArrayList<Label> availableLabels, ArrayList<Label> hideLabels) {
        InfoLabelSelectionFragment fragment = new InfoLabelSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("currentLabels", currentLabels);
        bundle.putSerializable("availableLabels", availableLabels);
        bundle.putSerializable("hideLabels", hideLabels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_label_selection, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override public void loadData() {
        RecyclerView recyclerView = (RecyclerView) getView();
        List<LabelSelectionItem> items = new ArrayList<>();
        items.add(new LabelSelectionItem(null, 0));
        for (Label label : (ArrayList<Label>) getArguments().getSerializable("currentLabels")) {
            items.add(new LabelSelectionItem(label, 2));
        }
        items.add(new LabelSelectionItem(null, 3));
        for (Label label : (ArrayList<Label>) getArguments().getSerializable("availableLabels")) {
            items.add(new LabelSelectionItem(label, 1));
        }
        adapter = new LabelSelectionAdapter(recyclerView, items);
        adapter.dragListener = this;
        adapter.changeListener = (LabelChangeListener) activity;
        adapter.hideLabels = (ArrayList<Label>) getArguments().getSerializable("hideLabels");
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        // Headers and the footer take a whole row, labels one of four columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return type == 1 || type == 2 ? 1 : 4;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Leaving the screen in edit mode ends it, which reports the labels.
     */
    @Override public void onPause() {
        super.onPause();
        if (adapter.editMode) {
            adapter.setEditMode(false);
        }
    }

    @Override public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override public void onItemMove(int fromPosition, int toPosition) {
        adapter.items.add(toPosition, adapter.items.remove(fromPosition));
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Only my labels are dragged, started by their long press or touch listener, and only onto
     * my labels.
     */
    public ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
        @Override public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return viewHolder instanceof LabelSelectionAdapter.LabelTextHolder ? super.getDragDirs(recyclerView, viewHolder) : 0;
        }

        @Override public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            if (!(target instanceof LabelSelectionAdapter.LabelTextHolder)) {
                return false;
            }
            onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override public boolean isLongPressDragEnabled() {
            return false;
        }
    };
}
