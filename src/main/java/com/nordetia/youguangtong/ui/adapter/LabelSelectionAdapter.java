package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.LabelSelectionItem;
import com.nordetia.youguangtong.widget.drag.Label;

import app.adapter.click.LabelClickListener;
import app.adapter.click.LabelLongClickListener;
import app.adapter.click.LabelSelectionItemClickListener;
import app.adapter.click.LabelSelectionLongClickListener;
import app.adapter.click.LabelSelectionTouchListener;
import app.widget.drag.ItemDragListener;
import app.widget.drag.LabelChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑适配器. items hold, in order, the "my channels" header (type 0), my labels (type 2), the
 * "more channels" header (type 3) and the labels that can be added (type 1); the footer with the
 * finish button follows the items. The per-cell behaviour is in the app.adapter.click.Label*
 * listeners: a tap on a more label adds it, a tap on my label in edit mode removes it, a long
 * press enters edit mode, where my labels can be dragged.
 */
public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LabelSelectionItem> items;
    public RecyclerView recyclerView;
    public ItemDragListener dragListener;
    public LabelChangeListener changeListener;
    public ArrayList<Label> hideLabels;
    public boolean dragMode;
    public boolean editMode;
    public long lastTouchTime;
    public HeaderHolder headerHolder;
    public TipHolder itemHolder;
    public FooterHolder footerHolder;
    public LabelTextHolder textHolder;

    public LabelSelectionAdapter(RecyclerView recyclerView, List<LabelSelectionItem> items) {
        this.recyclerView = recyclerView;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? 4 : items.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return headerHolder = new HeaderHolder(inflater.inflate(R.layout.item_label_header, parent, false));
            case 3:
                return itemHolder = new TipHolder(inflater.inflate(R.layout.item_label_header, parent, false));
            case 4:
                return footerHolder = new FooterHolder(inflater.inflate(R.layout.item_label_footer, parent, false));
            case 2:
                return new LabelTextHolder(inflater.inflate(R.layout.item_label, parent, false));
            default:
                return new LabelItemHolder(inflater.inflate(R.layout.item_label, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        showMode(holder);
        if (holder instanceof LabelTextHolder) {
            LabelTextHolder labelHolder = (LabelTextHolder) holder;
            LabelSelectionItem item = items.get(position);
            labelHolder.labelTv.setText(item.label.getName());
            labelHolder.itemView.setOnClickListener(new LabelClickListener(this, labelHolder, item));
            labelHolder.itemView.setOnLongClickListener(new LabelSelectionLongClickListener(this, labelHolder));
            labelHolder.itemView.setOnTouchListener(new LabelSelectionTouchListener(this, labelHolder));
            textHolder = labelHolder;
        } else if (holder instanceof LabelItemHolder) {
            LabelItemHolder labelHolder = (LabelItemHolder) holder;
            LabelSelectionItem item = items.get(position);
            labelHolder.labelTv.setText("+ " + item.label.getName());
            labelHolder.itemView.setOnClickListener(new LabelSelectionItemClickListener(this, labelHolder, item));
            labelHolder.itemView.setOnLongClickListener(new LabelLongClickListener(this));
        }
    }

    /**
     * Shows the edit mode on a header, the footer or one of my labels.
     */
    public void showMode(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).titleView.setText(editMode ? "拖动排序" : "我的频道");
            ((HeaderHolder) holder).doneView.setText(editMode ? "完成" : "编辑");
        } else if (holder instanceof TipHolder) {
            ((TipHolder) holder).titleTv.setText(editMode ? "" : "更多频道");
            ((TipHolder) holder).contentTv.setText(editMode ? "" : "点击添加频道");
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).finishView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        } else if (holder instanceof LabelTextHolder) {
            ((LabelTextHolder) holder).deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }

    public void setDragMode(boolean dragMode) {
        setEditMode(dragMode);
    }

    /**
     * Edit and drag mode are one state. The shown cells are updated in place, not rebound, so a
     * drag that starts right after keeps its holder. Leaving edit mode reports the labels.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.dragMode = editMode;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            showMode(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
        }
        if (!editMode) {
            refreshSelectedState();
        }
    }

    public int getLastSelectedPosition() {
        int last = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 2) {
                last = i;
            }
        }
        return last;
    }

    public int getSelectedCount() {
        int count = 0;
        for (LabelSelectionItem item : items) {
            if (item.getItemType() == 2) {
                count++;
            }
        }
        return count;
    }

    public int countItems() {
        return getSelectedCount();
    }

    /**
     * The item's type was changed by the caller, so the moved cell is also rebound as the other
     * kind of holder.
     */
    public void moveItem(int from, int to) {
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        notifyItemChanged(to);
    }

    /**
     * The item animator already slides the moved cell from its old place to its new one, so
     * moveView and animateTo add nothing.
     */
    public void moveView(View view, int left, int top) {
    }

    public void animateTo(View view, int left, int top) {
    }

    /**
     * Reports my labels, the more labels and the hidden ones to the host.
     */
    public void refreshSelectedState() {
        ArrayList<Label> currentLabels = new ArrayList<>();
        ArrayList<Label> availableLabels = new ArrayList<>();
        for (LabelSelectionItem item : items) {
            if (item.getItemType() == 2) {
                currentLabels.add(item.label);
            } else if (item.getItemType() == 1) {
                availableLabels.add(item.label);
            }
        }
        changeListener.onLabelsChanged(currentLabels, availableLabels, hideLabels);
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView doneView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleTv);
            doneView = itemView.findViewById(R.id.contentTv);
            doneView.setOnClickListener(v -> setEditMode(!editMode));
        }
    }

    public class TipHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView contentTv;

        public TipHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            contentTv = itemView.findViewById(R.id.contentTv);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        public View finishView;

        public FooterHolder(View itemView) {
            super(itemView);
            finishView = itemView.findViewById(R.id.finishView);
            finishView.setOnClickListener(v -> setEditMode(false));
        }
    }

    public class LabelTextHolder extends RecyclerView.ViewHolder {
        public TextView labelTv;
        public View deleteView;

        public LabelTextHolder(View itemView) {
            super(itemView);
            labelTv = itemView.findViewById(R.id.labelTv);
            deleteView = itemView.findViewById(R.id.deleteView);
        }
    }

    public class LabelItemHolder extends RecyclerView.ViewHolder {
        public TextView labelTv;

        public LabelItemHolder(View itemView) {
            super(itemView);
            labelTv = itemView.findViewById(R.id.labelTv);
        }
    }
}
