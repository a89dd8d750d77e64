/*
 * Robolectric checks on the app.session classes: TaskRunnable sends work by kind to a screen
 * holder, a user-property setter or a screen tracker; ParcelableRecord survives a parcel round
 * trip; EventBuilder snapshots its params; the flag suppliers read live static values; and
 * CallbackAdapter counts down latches, logs breadcrumbs and clears a preferences file once.
 * Several of these objects keep static state, which the tests set and restore themselves.
 */
package app.session;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.*;
import com.google.firebase.crashlytics.internal.common.BreadcrumbHandler;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufProperty;

import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionPartsTest {

    @Test
    public void taskRunnableScreenPropertyAndScreenView() {
        // Kind 0: a null screen name clears the screen but leaves screenKey as it was; a named one
        // sets both, with the time widened to long (7 becomes 7L).
        ScreenServiceHolder holder = new ScreenServiceHolder();
        MeasurementService s = holder.service;
        s.screenKey = "A";
        new TaskRunnable(holder, null, "B", null, 1, 0).run();
        assertEquals("A", s.screenKey);
        new TaskRunnable(holder, "home", "B", "Main", 7, 0).run();
        assertEquals("B", s.screenKey);
        assertEquals(List.of("home", "Main", 7L), List.of(s.screen.name, s.screen.cls, s.screen.time));
        new TaskRunnable(holder, null, "B", null, 1, 0).run();
        assertNull(s.screen);

        UserPropertySetter props = new UserPropertySetter();
        // Kind 1 passes origin, name, value and the time as a long, in that order.
        new TaskRunnable(props, "app", "level", 3L, 9, 1).run();
        assertArrayEquals(new Object[]{"app", "level", 3L, 9L}, props.got);

        ScreenTracker tracker = new ScreenTracker();
        ScreenInfo cur = new ScreenInfo(1, "C", "c"), prev = new ScreenInfo(0, "P", "p");
        Bundle b = new Bundle();
        b.putString("screen_name", "x");
        b.putString("screen_class", "y");
        b.putInt("k", 1);
        // Kind 2 strips screen_name and screen_class from the caller's own bundle, keeps the other
        // keys, and reports a manual screen_view with the current and previous screens.
        new TaskRunnable(tracker, b, cur, prev, 5, 2).run();
        assertEquals(Set.of("k"), b.keySet());
        assertEquals(List.of("screen_view", cur, prev, 5L, true, 1), List.of(tracker.event, tracker.current,
                tracker.previous, tracker.time, tracker.manual, tracker.params.getInt("k")));
    }

    @Test
    public void parcelableRecordRoundTrip() {
        ParcelableRecord r = new ParcelableRecord("app", "auto", new UserPropertyParcel("u", 4), 10, true, "t",
                new EventParcel("ttl", 1), 20, new EventParcel("out", 2), 30, new EventParcel("exp", 3));
        Parcel p = Parcel.obtain(), again = Parcel.obtain();
        r.writeToParcel(p, 0);
        // Writing leaves the parcel at its end, so it is rewound before reading.
        p.setDataPosition(0);
        ParcelableRecord q = ParcelableRecord.CREATOR.createFromParcel(p);
        q.writeToParcel(again, 0);
        // Equal bytes after read and rewrite show that the creator reads the fields in the same
        // order writeToParcel writes them.
        assertArrayEquals(p.marshall(), again.marshall());
        assertEquals(List.of("app", 4L, true, "exp"), List.of(q.appId, q.value.value, q.active, q.expiredEvent.name));
    }

    @Test
    public void eventBuilderCopiesParams() {
        assertEquals(Map.of(), new EventBuilder(1, "e").build().params);
        EventBuilder e = new EventBuilder(0, "e");
        ProtobufProperty first = new ProtobufProperty(), second = new ProtobufProperty();
        e.putParam(first);
        // build() copies the params, so a later putParam under the same Protobuf key changes only
        // the builder and later builds.
        FieldDescriptor built = e.build();
        e.putParam(second);
        assertEquals("e", built.name);
        assertEquals(Map.of(Protobuf.class, first), built.params);
        assertEquals(Map.of(Protobuf.class, second), e.build().params);
    }

    @Test
    public void flagSuppliersAndDisabledSession() {
        AnalyticsFlags.FLAG.value = true;
        ConsentFlags.FLAG.value = false;
        // Each get() reads the current FLAG value, so changing the field between calls changes the
        // result.
        assertEquals(true, AnalyticsFlagSupplier.INSTANCE.get());
        assertEquals(false, ConsentFlagSupplier.INSTANCE.get());
        AnalyticsFlags.FLAG.value = false;
        assertEquals(false, AnalyticsFlagSupplier.INSTANCE.get());
        var s = AnalyticsFlagsSource.supplier;
        // A supplier that returns null makes get() throw NullPointerException; the static supplier
        // is put back in finally so other tests see the original.
        AnalyticsFlagsSource.supplier = () -> null;
        try {
            AnalyticsFlagSupplier.INSTANCE.get();
            fail();
        } catch (NullPointerException expected) {
        } finally {
            AnalyticsFlagsSource.supplier = s;
        }
        assertFalse(new DisabledSession().isEnabled());
    }

    @Test
    public void callbackAdapterCallbacks() throws Exception {
        CallbackAdapter a = new CallbackAdapter(0), b = new CallbackAdapter(0), c = new CallbackAdapter(0);
        a.onCanceled();
        b.onSuccess("x");
        c.onFailure(new Exception());
        // Cancel, success and failure each bring the adapter's latch down to zero.
        for (CallbackAdapter x : List.of(a, b, c))
            assertEquals(0, ((CountDownLatch) x.target).getCount());
        com.google.android.gms.tasks.Task task = a.then(null);
        assertTrue(task.done);
        assertEquals(Boolean.TRUE, task.result);

        CallbackAdapter events = new CallbackAdapter();
        Bundle params = new Bundle();
        params.putInt("a", 1);
        // An event sent before any breadcrumb handler is registered is not logged.
        events.onEvent(params, "early");
        BreadcrumbHandler handler = new BreadcrumbHandler();
        // Moving startTime 5000 ms back makes the logged elapsed prefix at least 5000.
        handler.core.startTime = System.currentTimeMillis() - 5000;
        events.registerBreadcrumbHandler(handler);
        events.onEvent(params, "x");
        params.putDouble("bad", Double.NaN);
        // A NaN parameter makes the event drop, so only the "x" event reaches the log.
        events.onEvent(params, "dropped");
        List<String> log = handler.core.controller.log;
        assertEquals(1, log.size());
        // A log line is "<elapsed ms> $A$:<json>", with the event name and its parameters in the
        // JSON.
        String[] line = log.get(0).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) >= 5000);
        assertEquals("$A$:{\"name\":\"x\",\"parameters\":{\"a\":1}}", line[1]);

        MeasurementService service = new MeasurementService();
        Throwable err = new Throwable();
        // onResponse forwards url, status, error, body and headers unchanged to the service.
        new CallbackAdapter(0, service).onResponse("u", 404, err, new byte[]{1}, Map.of());
        assertArrayEquals(new Object[]{"u", 404, err, new byte[]{1}, Map.of()}, service.got);
    }

    @Test
    public void contextAdapterClearsPrefsOnce() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("k", "v").commit();
        // The first construction with a Context clears the appid preferences; the second, after
        // refilling, leaves them alone.
        new CallbackAdapter(ctx);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("k", "v").commit();
        new CallbackAdapter(ctx);
        assertEquals("v", prefs.getString("k", null));
    }
}
