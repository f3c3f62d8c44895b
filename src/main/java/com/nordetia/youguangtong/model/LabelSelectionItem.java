package com.nordetia.youguangtong.model;

import com.nordetia.youguangtong.widget.drag.Label;

/**
 * One cell of the channel editor: a label and its section (2 mine, 1 more).
 */
public class LabelSelectionItem {
    public Label label;
    public int itemType;

    public LabelSelectionItem(Label label, int itemType) {
        this.label = label;
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
