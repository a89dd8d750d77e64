/*
 * Robolectric tests of SelectionActivity, which cycles through the saved food names while its
 * button is held and settles on one after release. open saves choices A, B and C, all set to true,
 * through AppUtils.saveFoodChoices before building the activity, so every pick comes from those
 * three. The second test drives a whole pick with touch events and real sleeps, running the main
 * looper between them, and then shares the result through the toolbar menu. logged looks for an
 * exact message among the log lines Robolectric captured.
 */
package com.melteno.randomfoodselector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.Toolbar;
import com.melteno.randomfoodselector.activities.SelectionActivity;
import com.melteno.randomfoodselector.customclasses.FoodChoice;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SelectionScreenTest {
    static SelectionActivity open() {
        ArrayList list = new ArrayList();
        // "ABC".split("") yields "A", "B" and "C".
        for (String f : "ABC".split("")) list.add(new FoodChoice(f, true));
        utils.AppUtils.saveFoodChoices(RuntimeEnvironment.getApplication(), list);
        return Robolectric.buildActivity(SelectionActivity.class).setup().get();
    }

    static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void opensWithRandomBackgroundAndUpLeaves() {
        SelectionActivity s = open();
        int bg = shadowOf(s.backgroundImage.getDrawable()).getCreatedFromResId();
        // The background must be one of bg1 to bg22. bg9 matches the first branch, bg17 the second
        // and bg22 the third, while bg0 and bg23 match none.
        assertTrue(s.getResources().getResourceEntryName(bg).matches("bg([1-9]|1\\d|2[0-2])"));
        assertEquals(s.getString(R.string.default_result), s.resultText.getText().toString());
        assertEquals(s.getString(R.string.instructions), s.instructionsText.getText().toString());
        assertTrue(logged("Screen: Selection Screen"));
        // Up goes the way of back.
        shadowOf(s).clickMenuItem(android.R.id.home);
        assertTrue(s.isFinishing());
    }

    @Test
    public void pickStopsOnAChoiceThenShares() throws Exception {
        SelectionActivity s = open();
        Menu menu = ((Toolbar) s.findViewById(R.id.toolbar)).getMenu();
        // The share item stays hidden until a pick has been made.
        assertFalse(menu.findItem(R.id.action_share_result).isVisible());
        View b = s.selectButton;
        // A down event at (1, 1) with both times 0 starts the cycling. The button receives the
        // event directly, so its visibility does not matter.
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(s.adPending);
        // Held for 3 s, well past the steady phase's 16 steps: the names keep changing.
        Set<String> held = new HashSet<>();
        // Thirty samples taken 100 ms apart, with the looper run each time, must see all three
        // names.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            held.add(s.resultText.getText().toString());
        }
        assertTrue(held.toString(), held.containsAll(List.of("A", "B", "C")));
        assertEquals(s.getString(R.string.instructions), s.instructionsText.getText().toString());
        // The button is hidden while the names cycle.
        assertFalse(b.isShown());
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(s.adPending);
        String slowing = s.getString(R.string.getting_there);
        boolean slowed = false;
        // Runs for up to 150 × 100 ms = 15 s and stops once the slowing text has been seen and the
        // button is back.
        for (int i = 0; i < 150 && (!slowed || !b.isShown()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The or-assignment means seeing the slowing text once is enough, even after the text
            // changes to try_again.
            slowed |= slowing.equals(s.instructionsText.getText().toString());
            Thread.sleep(100);
        }
        // One more run of the looper applies anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slowed);
        String result = s.resultText.getText().toString();
        assertTrue(result.matches("[ABC]"));
        assertEquals(s.getColor(R.color.result), s.resultText.getCurrentTextColor());
        assertEquals(s.getString(R.string.try_again), s.instructionsText.getText().toString());
        assertTrue(logged("Generated Random Food: " + result));
        // One touch, one pick: no second pick follows the release.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(result, s.resultText.getText().toString());
        }
        // Sharing must start a chooser whose wrapped send intent names the result, the app and the
        // store id.
        menu.performIdentifierAction(R.id.action_share_result, 0);
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(result) && text.contains(s.getString(R.string.app_name)) && text.contains("id=" + s.getPackageName()));
        assertTrue(menu.findItem(R.id.action_share_result).isVisible());
    }
}
