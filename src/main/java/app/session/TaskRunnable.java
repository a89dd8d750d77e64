package app.session;

import android.os.Bundle;

/**
 * One Runnable for three jobs chosen by type. The meaning and cast of target, first, second and
 * third depend on type.
 */
public final class TaskRunnable implements Runnable {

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
                Object screen;
                String str = (String) first;
                // A null name means no screen object, so V is cleared.
                if (str != null) {
                    screen = new f4_2(this.timestamp, (String) third,
                            str);
                } else {
                    screen = null;
                }
                c5_2 service = ((c3_2) target).r;
                String str2 = (String) second;
                service.n().m();
                String current = service.W;
                // W and V change only when W is unset, equals second, or a screen exists. A
                // different W with no screen keeps both.
                if ((current == null || current.equals(str2)) || screen != null) {
                    service.W = str2;
                    service.V = (f4_2) screen;
                    break;
                }
                break;
            case 1:
                ((p3_2) target).G((String) first,
                        (String) second, third, this.timestamp);
                break;
            // Any type other than 0 or 1 logs a screen_view.
            default:
                e4_2 tracker = (e4_2) target;
                Bundle bundle = (Bundle) first;
                f4_2 currentScreen = (f4_2) second;
                f4_2 previousScreen = (f4_2) third;
                long time = this.timestamp;
                // The caller's bundle is changed in place. A null bundle is passed on unchanged.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                tracker.C(currentScreen, previousScreen, time, true, tracker.l().z("screen_view", bundle, null, false));
                break;
        }
    }
}
