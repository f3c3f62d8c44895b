/*
 * A click listener that takes an activity but keeps no state and takes no action on click.
 */
package app.click;

import android.view.View;

import com.nordetia.youguangtong.ui.MainActivity;

public class MainActivityClickListener implements View.OnClickListener {

    public MainActivityClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
