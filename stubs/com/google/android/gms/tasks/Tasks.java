// Stand-in for the Play services task helpers.
package com.google.android.gms.tasks;

public class Tasks {
    public static Task forResult(Object value) {
        Task task = new Task();
        task.set(value);
        return task;
    }
}
