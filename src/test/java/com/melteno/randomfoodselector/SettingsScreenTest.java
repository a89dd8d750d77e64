/*
 * Robolectric tests of SettingsActivity, whose rows open store pages, a share chooser, a feedback
 * form and a rewarded video ad. The field builds and starts a fresh activity for each test. click
 * presses a view by id, runs the main looper and returns the next started intent, or null when
 * none was started. send is also used by RatingPromptTest to fill in and submit a feedback form
 * and read the toast that reports the outcome.
 */
package com.melteno.randomfoodselector;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melteno.randomfoodselector.activities.SettingsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import webstubs.SparkPostStandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * This is the store page prefix; details?id= and search?q=pub: are appended to it.
     */
    static final String STORE = "https://play.google.com/store/apps/";
    final SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    Intent click(int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    // Types the words in a feedback form, sends and waits for the toast.
    static String send(AlertDialog form, String words) throws InterruptedException {
        ((EditText) shadowOf(form).getView()).setText(words);
        // Counting toasts before sending lets the loop tell a new toast from an old one.
        int n = ShadowToast.shownToastCount();
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls for up to 100 × 50 ms = 5 s. If no new toast appears, whatever toast came last is
        // returned instead.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == n; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rateAndMoreAppsOpenStorePages() {
        assertEquals(STORE + "details?id=" + a.getPackageName(), click(R.id.relative_layout_rate).getDataString());
        // The publisher name string goes into the search query unchanged.
        assertEquals(STORE + "search?q=pub:" + a.getString(R.string.publisher_name),
                click(R.id.relative_layout_more_apps).getDataString());
    }

    @Test
    public void shareOffersChooserWithStoreLink() {
        Intent chooser = click(R.id.relative_layout_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the app's store details link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=" + a.getPackageName()));
    }

    @Test
    public void feedbackMailsWordsAndSaysWhetherItWent() throws Exception {
        SparkPostStandIn service = SparkPostStandIn.start(a.getString(R.string.sparkpost_api_key));
        // The service takes the app's SparkPost key, and the property sends the app's requests to
        // it.
        System.setProperty("randomfood.sparkpost.url", service.url());
        click(R.id.relative_layout_feedback);
        assertEquals(a.getString(R.string.feedback_sent), send(ShadowAlertDialog.getLatestAlertDialog(), "More pizza"));
        // The first mail received holds the typed words as its text, "Feedback" as its subject and
        // the address from sparkpost_recipient_email as its recipient.
        JSONObject mail = service.mails.get(0);
        assertEquals("More pizza|Feedback", mail.getJSONObject("content").getString("text") + "|"
                + mail.getJSONObject("content").getString("subject"));
        assertEquals(a.getString(R.string.sparkpost_recipient_email),
                mail.getJSONArray("recipients").getJSONObject(0).getString("address"));
        // Stopping the service first makes the second send fail, which must then show
        // feedback_failed.
        service.stop();
        click(R.id.relative_layout_feedback);
        assertEquals(a.getString(R.string.feedback_failed), send(ShadowAlertDialog.getLatestAlertDialog(), "Hello?"));
    }

    @Test
    public void videoAdShowsLoadedAdElseSaysLoading() {
        RewardedAd ad = a.rewardedAd;
        // With no loaded ad, the row only toasts video_ad_loading. The ad from setup is put back
        // for the second click.
        a.rewardedAd = null;
        click(R.id.relative_layout_video_ad);
        assertEquals(a.getString(R.string.video_ad_loading), ShadowToast.getTextOfLatestToast());
        a.rewardedAd = ad;
        click(R.id.relative_layout_video_ad);
        // Showing the ad must hide frame_layout_ads.
        assertEquals(View.GONE, a.findViewById(R.id.frame_layout_ads).getVisibility());
    }

    @Test
    public void okAndUpArrowClose() {
        click(R.id.button_ok);
        assertTrue(a.isFinishing());
        // A second activity is built because a is already finishing. The up arrow is sent straight
        // to onOptionsItemSelected.
        SettingsActivity b = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(b.isFinishing());
    }
}
