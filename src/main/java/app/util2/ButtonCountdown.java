/*
 * Drives a verification-code button through a countdown. While the timer runs, the button is
 * unclickable and shows the remaining seconds. When the timer finishes, the button becomes
 * clickable and enabled again with its prompt text restored.
 */
package app.util2;

import android.os.CountDownTimer;
import android.widget.Button;

public class ButtonCountdown extends CountDownTimer {
    public Button button;
    public int bg;

    public ButtonCountdown(long millisInFuture, long countDownInterval,Button button,int bg) {
        super(millisInFuture, countDownInterval);
        this.button=button;
        this.bg=bg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setBackgroundResource(bg);
        // Integer division floors the value, so 59999 ms left shows "59".
        button.setText(""+(millisUntilFinished / 1000)+"");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setBackgroundResource(bg);
        button.setText("获取验证码");
        button.setEnabled(true);
    }
}
