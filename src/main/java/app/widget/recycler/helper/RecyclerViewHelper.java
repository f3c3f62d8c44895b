package app.widget.recycler.helper;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Shared finishing touch for the lists, and the string builders for image and video addresses.
 */
public final class RecyclerViewHelper {

    public static void setUp(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
