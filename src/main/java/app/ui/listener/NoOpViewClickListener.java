/*
 * Stateless View click listener that ignores every click. It is reached only through the single
 * static instance.
 */
package app.ui.listener;

import android.view.View;

/**
 * 空的View点击监听器
 */
public final class NoOpViewClickListener implements View.OnClickListener {
    public static final NoOpViewClickListener instance = new NoOpViewClickListener();

    private NoOpViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
