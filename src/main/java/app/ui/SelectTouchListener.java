/*
 * Drives the pick from raw touches: ACTION_DOWN sets adPending and calls the activity's
 * selectClickListener with this view, ACTION_UP or ACTION_CANCEL clears adPending, and moves or
 * other events change nothing.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melteno.randomfoodselector.activities.SelectionActivity;

/**
 * Touch on the select button; kind 2 (the only one used): a touch starts the pick, and adPending
 * is set while it is held.
 */
public final class SelectTouchListener implements View.OnTouchListener {
    public final Object target;

    public SelectTouchListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SelectionActivity selection = (SelectionActivity) target;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            selection.adPending = true;
            // The pick starts at once, so the names cycle while the button is held.
            selection.selectClickListener.onClick(view);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cancel is treated like up, so the flag is not left set when the gesture is taken
            // away, for example by a scrolling parent.
            selection.adPending = false;
        }
        // Consumed, so no click follows the release: one touch, one pick (performClick still picks).
        return true;
    }
}
