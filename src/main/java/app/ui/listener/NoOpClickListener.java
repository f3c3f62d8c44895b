/*
 * Shared click listener that does nothing. The private constructor means instance is the only
 * object of this class.
 */
package app.ui.listener;

import android.view.View;

/**
 * 空点击监听器
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
