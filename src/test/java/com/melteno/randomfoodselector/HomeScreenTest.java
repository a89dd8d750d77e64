/*
 * Robolectric checks on the home screen's food list: adding, tapping to toggle checks, dragging to
 * reorder and swiping to remove after a confirm, each saved so a new activity shows the same rows.
 * The random button needs at least two choices, the toolbar opens settings, and back must be
 * pressed twice within about two seconds to leave. Touches are built as raw MotionEvents on the
 * ListView, and the main looper is drained so rows and dialogs are current before they are read.
 */
package com.melteno.randomfoodselector;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import com.melteno.randomfoodselector.activities.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    MainActivity a;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every call builds a new activity, which is how the tests check that the list was saved.
     */
    MainActivity open() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Robolectric's own current focus: the field, as on a device.
        shadowOf(a).setCurrentFocus(a.addFoodEditText);
        return a;
    }

    void add(String... foods) {
        for (String f : foods) {
            // Focus goes back to the field before each entry, as a user would type there.
            a.addFoodEditText.requestFocus();
            a.addFoodEditText.setText(f);
            a.addFoodButton.performClick();
        }
    }

    // Each row: name, then + if checked else -.
    static String rows(MainActivity a) {
        // Idling lets the adapter's pending updates lay out rows before they are read; for
        // example, three rows might give "C- B+ A+ ".
        idle();
        String s = "";
        for (int i = 0; i < a.foodListView.getChildCount(); i++) {
            CheckedTextView r = (CheckedTextView) a.foodListView.getChildAt(i);
            s += r.getText() + (r.isChecked() ? "+ " : "- ");
        }
        return s;
    }

    // Touch: down at row from's centre, move and up at row to's centre, part of the list's width to the right.
    void touch(int from, float part, int to) {
        idle();
        ListView l = a.foodListView;
        for (int act : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            View r = l.getChildAt(act == MotionEvent.ACTION_DOWN ? from : to);
            // Down is at 20% of the list width and move/up at 20% + part: part 0 stays in place, a
            // tap, while .6 ends at 80%, a swipe to the right.
            float x = l.getWidth() * (act == MotionEvent.ACTION_DOWN ? .2f : .2f + part);
            l.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, x, (r.getTop() + r.getBottom()) / 2f, 0));
        }
        // A second of looper time lets delayed touch handlers and animations finish before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void tap(int i) {
        touch(i, 0, i);
    }

    AlertDialog remove(int i, int button) {
        // A 0.6-width swipe on a row opens the confirm dialog, whose chosen button is pressed.
        touch(i, .6f, i);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(button).performClick();
        idle();
        return d;
    }

    String started() {
        // Takes the next started activity from the queue, so each call consumes one launch.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void addPutsNewestOnTopAndKeepsIt() {
        open();
        assertEquals(View.VISIBLE, a.emptyListView.getVisibility());
        a.randomFoodButton.requestFocus();
        // Pressing add with an empty field adds nothing and moves focus to the field.
        a.addFoodButton.performClick();
        assertTrue(a.addFoodEditText.hasFocus());
        add("Pizza");
        a.addFoodEditText.setText("Sushi");
        // Action 6 is EditorInfo.IME_ACTION_DONE, which adds the text like the button does and
        // clears the field.
        a.addFoodEditText.onEditorAction(6);
        assertEquals("", a.addFoodEditText.getText().toString());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith("Sushi")));
        open();
        assertEquals(View.GONE, a.emptyListView.getVisibility());
        // The newest entry comes first, and new entries start checked.
        assertEquals("Sushi+ Pizza+ ", rows(a));
    }

    @Test
    public void tapAndDropKeepCheckMarksWithChoices() {
        open();
        add("A", "B", "C");
        // Tapping the top row (C) unchecks it, and the saved list keeps that.
        tap(0);
        assertEquals("C- B+ A+ ", rows(open()));
        // Dragging row 0 onto row 2 moves C to the bottom with its check mark.
        touch(0, 0, 2);
        assertEquals("B+ A+ C- ", rows(a));
        assertEquals("B+ A+ C- ", rows(open()));
    }

    @Test
    public void removeAsksFirst() {
        open();
        add("A", "B", "C");
        tap(1);
        // Cancelling leaves the list unchanged; the confirm message names the item.
        assertTrue(shadowOf(remove(1, BUTTON_NEGATIVE)).getMessage().toString().contains("B"));
        assertEquals("C+ B- A+ ", rows(a));
        remove(1, BUTTON_POSITIVE);
        assertEquals("C+ A+ ", rows(a));
        assertEquals("C+ A+ ", rows(open()));
        remove(0, BUTTON_POSITIVE);
        remove(0, BUTTON_POSITIVE);
        // Removing the last items brings back the empty view.
        assertEquals(View.VISIBLE, a.emptyListView.getVisibility());
    }

    @Test
    public void selectNeedsTwoChoices() {
        open();
        add("A");
        // With one choice the screen shows a "not enough" alert and starts nothing.
        a.randomFoodButton.performClick();
        assertEquals(a.getString(R.string.not_enough_food_choice), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(a).getNextStartedActivity());
        add("B");
        a.randomFoodButton.performClick();
        assertEquals(SelectionActivity.class.getName(), started());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        open();
        a.onBackPressed();
        assertEquals(a.getString(R.string.pressed_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        // After 2.1 s the first press no longer counts, so the next press only warns again and the
        // third leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsItemOpensSettings() {
        open();
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), started());
    }
}
