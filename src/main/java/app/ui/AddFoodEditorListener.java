/*
 * Routes the keyboard's done action to MainActivity's addFoodClickListener with the edited field
 * as the view, so the keyboard and the add button run the same code.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melteno.randomfoodselector.activities.MainActivity;

/**
 * Keyboard action of the add field; kind 1 (the only one used): done adds the typed food as the
 * add button does.
 */
public final class AddFoodEditorListener implements TextView.OnEditorActionListener {
    public final MainActivity main;

    public AddFoodEditorListener(MainActivity main, int kind) {
        this.main = main;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action leaves it unconsumed, so the system's default
        // handling applies.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        main.addFoodClickListener.onClick(view);
        return true;
    }
}
