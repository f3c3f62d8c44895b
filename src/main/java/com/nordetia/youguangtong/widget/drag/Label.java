package com.nordetia.youguangtong.widget.drag;

import java.io.Serializable;

/**
 * A channel label in the drag-to-sort channel editor.
 */
public class Label implements Serializable {

    public long id;
    public String name;

    public Label(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
