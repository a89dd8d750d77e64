/*
 * Robolectric tests of the rating prompt that MainActivity may show as a dialog when it starts.
 * Each launch() builds a new MainActivity and returns the newest AlertDialog only while it is
 * showing, so null means no prompt appeared. The tests steer the prompt by writing the
 * "rating_prompt" preferences (launches, first, later, disabled) directly, and those values carry
 * over from one launch to the next within a test. press and rate click a button and then run the
 * main looper, so dismissals and started activities are in place before the asserts run.
 */
package com.melteno.randomfoodselector;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.melteno.randomfoodselector.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import webstubs.SparkPostStandIn;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    MainActivity main;

    // Creates the home screen; returns the prompt when it shows.
    AlertDialog launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getLatestAlertDialog can return the prompt from an earlier launch that has since been
        // dismissed; the isShowing check turns that case into null.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    SharedPreferences.Editor prefs() {
        // Mode 0 is MODE_PRIVATE. Every caller must commit the returned editor, or the next launch
        // reads the old values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("rating_prompt", 0).edit();
    }

    static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The dialog's content view must have a RatingBar as its first child, or the cast throws.
     */
    static void rate(AlertDialog d, int stars) {
        ((RatingBar) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).setRating(stars);
        press(d, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void showsFromEighthLaunchOrWhenDatesAreOld() {
        // Launches one to seven must not show the prompt; the eighth, below, must show it.
        for (int i = 1; i < 8; i++) {
            assertNull(launch());
        }
        // press dereferences the dialog, so a null from launch fails the test here. Both the
        // eighth and the ninth launch have to show the prompt, even though "later" was pressed on
        // the eighth.
        press(launch(), AlertDialog.BUTTON_NEUTRAL);
        press(launch(), AlertDialog.BUTTON_NEUTRAL);
        // Fewer launches: old dates show it, and "later" hides it again for five days.
        prefs().putInt("launches", 0).putLong("first", 0).putLong("later", 0).commit();
        press(launch(), AlertDialog.BUTTON_NEUTRAL);
        assertNull(launch());
    }

    @Test
    public void highRatingOpensStoreAndRatingOrDecliningEndsPrompt() {
        // Seven stored launches make the next launch the eighth, which shows the prompt.
        prefs().putInt("launches", 7).commit();
        rate(launch(), 5);
        // Five stars must open this package's store details page.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertNull(launch());
        // Clearing the disabled flag alone brings the prompt back after the rating, so declining
        // is tested from the same launch count.
        prefs().putBoolean("disabled", false).commit();
        press(launch(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(launch());
    }

    @Test
    public void lowRatingMailsFeedbackWithRating() throws Exception {
        // The service is started with the app's SparkPost key, and the property sends the app's
        // mail requests to its URL.
        SparkPostStandIn service = SparkPostStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.sparkpost_api_key));
        System.setProperty("randomfood.sparkpost.url", service.url());
        prefs().putInt("launches", 7).commit();
        rate(launch(), 2);
        // Two stars open a feedback form, which send fills in, submits and then waits on for the
        // result toast.
        assertEquals(main.getString(R.string.feedback_sent),
                SettingsScreenTest.send(ShadowAlertDialog.getLatestAlertDialog(), "Too few"));
        // The subject is the feedback_subject string formatted with the star count, which is 2
        // here.
        assertEquals(main.getString(R.string.feedback_subject, 2),
                service.mails.get(0).getJSONObject("content").getString("subject"));
        service.stop();
    }
}
