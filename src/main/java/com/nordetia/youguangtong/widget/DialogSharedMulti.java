/*
 * Builds a bottom share dialog entirely in code: a four-column RecyclerView grid above a cancel
 * text view, both inside a vertical white LinearLayout. addItems copies a label-to-icon map into
 * the adapter's parallel lists. show() attaches the adapter and then shows the dialog, so build()
 * must come first. The adapter keeps a back reference to this object, set in the constructor.
 */
package com.nordetia.youguangtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.youguangtong.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dialog.SharedItemClickListener;

/**
 * Bottom share sheet: a grid of share targets (icon and label, in insertion order) above a cancel
 * row that the caller wires. build() must run before show().
 */
public class DialogSharedMulti {

    public Context context;
    public Dialog dialog;
    public RecyclerView recyclerView;
    public TextView cancelTv;
    public SharedAdapter adapter = new SharedAdapter();

    public DialogSharedMulti(Context context) {
        this.context = context;
        // The back reference is set before build(), so the adapter holds it from the start.
        adapter.dialogSharedMulti = this;
    }

    public DialogSharedMulti build() {
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A minimum width equal to the screen width makes the sheet span the display.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        recyclerView = new RecyclerView(context);
        // Four columns, so eight items fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setPadding(0, pad, 0, pad);
        root.addView(recyclerView);
        cancelTv = new TextView(context);
        cancelTv.setText("取消");
        cancelTv.setTextSize(16);
        cancelTv.setGravity(Gravity.CENTER);
        cancelTv.setPadding(0, pad, 0, pad);
        // No click listener is set on the cancel row here; callers reach it through cancelTv.
        root.addView(cancelTv);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        return this;
    }

    public DialogSharedMulti addItems(LinkedHashMap<String, Integer> items, OnShareItemClickListener listener) {
        // A LinkedHashMap iterates keys and values in insertion order, so labels.get(i) and
        // icons.get(i) stay paired. A second addItems call appends to both lists, and its listener
        // replaces the earlier one.
        adapter.labels.addAll(items.keySet());
        adapter.icons.addAll(items.values());
        adapter.listener = listener;
        return this;
    }

    public void show() {
        // The adapter is attached at show time, after all addItems calls, so the grid is laid out
        // with the final lists.
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    public static int dp(Context context, int value) {
        // The result is truncated: 16 dp at density 1.5 is 24 px, and 6 dp at density 2.75 is
        // 16.5, which becomes 16 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int position, View view, Dialog dialog);
    }

    public interface OnShareClickListener {
        void onShareClick(View view, Dialog dialog);
    }

    public interface OnCancelClickListener {
        void onClick(View view, Dialog dialog);
    }

    /**
     * Holds the grid data as parallel label and icon lists. getItemCount counts labels, so every
     * label needs an icon at the same index.
     */
    public static class SharedAdapter extends RecyclerView.Adapter<SharedAdapter.BindViewHolder> {

        public DialogSharedMulti dialogSharedMulti;
        public List<String> labels = new ArrayList<>();
        public List<Integer> icons = new ArrayList<>();
        public OnShareItemClickListener listener;

        @Override
        public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            // Cells match the column width and wrap their height around the icon and label.
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = dp(context, 48);
            // Child order matters: index 0 is the icon and index 1 the label, and BindViewHolder
            // looks them up by those indices.
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(context);
            label.setTextSize(12);
            label.setPadding(0, dp(context, 6), 0, 0);
            item.addView(label);
            return new BindViewHolder(item);
        }

        @Override
        public void onBindViewHolder(BindViewHolder holder, int position) {
            holder.iconImage.setImageResource(icons.get(position));
            holder.labelTv.setText(labels.get(position));
            // A new click listener is set on every bind and is given this adapter, the caller's
            // listener and the holder.
            holder.itemView.setOnClickListener(new SharedItemClickListener(this, listener, holder));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        public static class BindViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconImage;
            public TextView labelTv;

            public BindViewHolder(View itemView) {
                super(itemView);
                // These casts rely on the child order set in onCreateViewHolder. Reordering those
                // addView calls breaks them.
                iconImage = (ImageView) ((ViewGroup) itemView).getChildAt(0);
                labelTv = (TextView) ((ViewGroup) itemView).getChildAt(1);
            }
        }
    }
}
