/*
 * Carries a deferred job: a target object, three loosely typed arguments and a timestamp, with
 * type choosing the job. Type 0 sets or clears the current screen of a MeasurementService. Type 1
 * sets a user property with the timestamp. Every other type logs a screen_view event through a
 * ScreenTracker. Each branch casts target and the arguments to the types it expects, so a type
 * value that doesn't match the arguments throws ClassCastException.
 */
package app.session;

import android.os.Bundle;

public final class TaskRunnable implements Runnable {

    /**
     * Any value other than 0 or 1 takes the screen-view branch.
     */
    public final int type;
    public final long timestamp;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object target,
                        Object first,
                        Object second,
                        Object third,
                        long timestamp,
                        int type
    ) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ScreenInfo screen;
                String screenName = (String) first;
                // A null name means no screen object, so the screen is cleared.
                if (screenName != null) {
                    // ScreenInfo receives the timestamp, then third, then the name, not the
                    // fields' order.
                    screen = new ScreenInfo(this.timestamp, (String) third,
                            screenName);
                } else {
                    screen = null;
                }
                MeasurementService service = ((ScreenServiceHolder) target).service;
                String key = (String) second;
                service.scheduler().checkOnWorkerThread();
                String current = service.screenKey;
                // screenKey and screen change only when screenKey is unset, equals second, or a
                // screen exists. A different screenKey with no screen keeps both.
                if ((current == null || current.equals(key)) || screen != null) {
                    service.screenKey = key;
                    service.screen = screen;
                    break;
                }
                break;
            case 1:
                ((UserPropertySetter) target).setUserProperty((String) first,
                        (String) second, third, this.timestamp);
                break;
            default:
                ScreenTracker tracker = (ScreenTracker) target;
                Bundle bundle = (Bundle) first;
                ScreenInfo currentScreen = (ScreenInfo) second;
                ScreenInfo previousScreen = (ScreenInfo) third;
                long time = this.timestamp;
                if (bundle != null) {
                    // Removes the keys from the caller's bundle itself, since it is not copied;
                    // the screen_view parameters are built from the keys that remain.
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                tracker.logScreenView(currentScreen, previousScreen, time, true,
                        tracker.paramsBuilder().buildEventParams("screen_view", bundle, null, false));
                break;
        }
    }
}
