/*
 * When run, sets backPressedOnce to false on the target, which must be a MainActivity or run
 * throws ClassCastException.
 */
package app.ui;

import com.melteno.randomfoodselector.activities.MainActivity;

/**
 * Posted task; kind 29 (the only one used) ends MainActivity's back-press window.
 */
public final class BackPressTimeout implements Runnable {
    public final Object target;

    public BackPressTimeout(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((MainActivity) target).backPressedOnce = false;
    }
}
