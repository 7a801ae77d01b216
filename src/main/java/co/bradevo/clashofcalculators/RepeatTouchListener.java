/*
 * Turns press-and-hold on a view into repeated clicks: the press fires one click at once, then
 * after the start delay RepeatRunnable clicks the same view every interval until the finger lifts,
 * the gesture is cancelled or the finger leaves the view. The Handler is created with the
 * listener, so it posts to the Looper of the creating thread.
 */
package co.bradevo.clashofcalculators;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {
    private int delay;

    /**
     * Rejects a null click listener and any negative delay or interval; zero is allowed for both.
     */
    public RepeatTouchListener(final int delay, final int interval, final View.OnClickListener clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("null runnable");
        }
        if (delay < 0 || interval < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.delay = delay;
        this.interval = interval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            handler.removeCallbacks(repeater);
            handler.postDelayed(repeater, delay);
            pressedView = view;
            // Bounds are kept in the parent's coordinates, the same frame the move check converts
            // touch points into.
            bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            clickListener.onClick(view);
            // Every branch returns false, so the event is not consumed and the view's own touch
            // handling still runs.
            return false;
        case MotionEvent.ACTION_UP:
            handler.removeCallbacks(repeater);
            pressedView = null;
            return false;
        // Touch x and y are relative to the view, so adding its left and top moves them into the
        // bounds' frame; e.g. left 100, width 50, x 60 gives 160, which is outside.
        case MotionEvent.ACTION_MOVE:
            // stop repeating once the finger leaves the pressed view
            if (!bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                handler.removeCallbacks(repeater);
                pressedView = null;
            }
            return false;
        case MotionEvent.ACTION_CANCEL:
            handler.removeCallbacks(repeater);
            pressedView = null;
            return false;
        default:
            return false;
        }
    }

    Handler handler = new Handler();
    View pressedView;

    final int interval;
    final View.OnClickListener clickListener;

    private Runnable repeater = new RepeatRunnable(this);

    private Rect bounds;
}
