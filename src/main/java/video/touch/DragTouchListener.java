/*
 * Drags a player view inside a FrameLayout by moving its left and top margins with the finger,
 * keeping them between zero and the given maxima. On release it reports whether the gesture was a
 * drag.
 */
package video.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

// 移动视频小窗口位置
public class DragTouchListener implements View.OnTouchListener {
    public int downRawX;
    public int downRawY;
    public int touchOffsetX;
    public int touchOffsetY;
    public int maxMarginLeft;
    public int maxMarginTop;
    public GSYBaseVideoPlayer player;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxMarginLeft, int maxMarginTop) {
        this.maxMarginLeft = maxMarginLeft;
        this.maxMarginTop = maxMarginTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = x;
                downRawY = y;
                FrameLayout.LayoutParams down = (FrameLayout.LayoutParams) player.getLayoutParams();
                // The finger's offset from the view's corner is kept so the view does not jump
                // under the finger; for example, a touch at x 300 with leftMargin 250 gives offset
                // 50, so moving to x 400 sets leftMargin 350.
                touchOffsetX = x - down.leftMargin;
                touchOffsetY = y - down.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams move = (FrameLayout.LayoutParams) player.getLayoutParams();
                move.leftMargin = x - touchOffsetX;
                move.topMargin = y - touchOffsetY;
                // The maxima are checked first, so if a maximum is negative the zero check wins.
                if (move.leftMargin >= maxMarginLeft) move.leftMargin = maxMarginLeft;
                if (move.topMargin >= maxMarginTop) move.topMargin = maxMarginTop;
                if (move.leftMargin <= 0) move.leftMargin = 0;
                if (move.topMargin <= 0) move.topMargin = 0;
                player.setLayoutParams(move);
                break;
            case MotionEvent.ACTION_UP:
                int newDx = Math.abs(downRawX - x);
                int newDy = Math.abs(downRawY - y);
                // Returns true, consuming the event, only when the finger ended at least 5 pixels
                // from where it went down on either axis, so short taps still reach other
                // handlers.
                return newDx >= 5 || newDy >= 5;
            default:
                break;
        }
        return false;
    }
}
