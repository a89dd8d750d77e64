/*
 * Robolectric checks on the location permission flow behind the home screen's nearby button:
 * granted goes straight to the nearby screen, a due rationale shows a dialog whose OK makes the
 * request, and denial gives a plain or a settings message depending on whether a rationale would
 * still show. PermissionManager keeps pending requests in a static singleton, which is cleared
 * before each new activity. Launches are counted by draining the activity's started intents.
 */
package com.melteno.randomfoodselector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.melteno.randomfoodselector.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import permissions.PermissionManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    static final String C = "android.permission.ACCESS_COARSE_LOCATION", F = "android.permission.ACCESS_FINE_LOCATION";
    MainActivity activity;

    @Before
    public void setUp() {
        // Cleared so pending requests from earlier tests cannot join or answer this one.
        PermissionManager.INSTANCE.requests.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    PermissionsRequest tap() {
        activity.findViewById(R.id.button_get_nearby_restaurants).performClick();
        // Returns null when the tap made no system request.
        return shadowOf(activity).getLastRequestedPermission();
    }

    void rationale(boolean show) {
        // Set for both permissions, since the flow asks for coarse and fine together.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(C, show);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(F, show);
    }

    // drains the started activities, counting those that name what
    int started(String what) {
        int n = 0;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // The intent's string form holds its component and action, so "Nearby" matches the
            // nearby screen and "REQUEST_PERMISSIONS" matches the system permission request.
            if (String.valueOf(i).contains(what)) n++;
        }
        return n;
    }

    @Test
    public void grantedOpensNearbyWithoutRequest() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(C, F);
        assertNull(tap());
        assertEquals(1, started("Nearby"));
    }

    @Test
    public void rationaleOkMakesTheRequest() {
        rationale(true);
        // With a rationale due, the tap shows the dialog and makes no request yet.
        assertNull(tap());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ncutils_permission_rationale_feature_locate_user),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK then asks for coarse and fine, in that order.
        assertArrayEquals(new String[]{C, F}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void answersEndInNearbyOrMessage() {
        PermissionsRequest r = tap();
        // An answer under a different request code is ignored.
        activity.onRequestPermissionsResult(r.requestCode + 100, r.requestedPermissions, new int[]{0, 0});
        assertEquals(0, started("Nearby"));
        // denied with a rationale still due: plain denied message
        rationale(true);
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // no rationale any more: permanently denied, pointing at the settings
        // (a new screen each time: an activity takes one system request at a time)
        setUp();
        rationale(false);
        r = tap();
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
        assertEquals(activity.getString(R.string.permission_permanently_denied), ShadowToast.getTextOfLatestToast());
        setUp();
        r = tap();
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{0, 0});
        assertEquals(1, started("Nearby"));
        // Once granted, the pending request is removed from the manager.
        assertTrue(PermissionManager.INSTANCE.requests.isEmpty());
    }

    @Test
    public void secondTapJoinsPendingRequest() {
        PermissionsRequest r = tap();
        // A second tap while the first is pending makes no new request, yet both taps open the
        // nearby screen once it is granted.
        tap();
        assertEquals(1, started("REQUEST_PERMISSIONS"));
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{0, 0});
        assertEquals(2, started("Nearby"));
    }
}
