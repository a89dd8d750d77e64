// Stand-in for the measurement SDK's static helpers: the kept key and completed tasks.
package com.google.android.gms.internal.measurement;

import p5.o_2;

public class z5 {
    public static String D;

    public static o_2 o(Object value) {
        o_2 task = new o_2();
        task.set(value);
        return task;
    }
}
