package j;

import android.view.MotionEvent;
import android.view.View;

import com.melteno.randomfoodselector.activities.SelectionActivity;

/**
 * Touch on the select button; kind 2 (the only one used): adPending is set while it is held.
 */
public final class k2_2 implements View.OnTouchListener {
    public final Object target;

    public k2_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ((SelectionActivity) target).adPending = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ((SelectionActivity) target).adPending = false;
        }
        // Not consumed, so the click still happens.
        return false;
    }
}
