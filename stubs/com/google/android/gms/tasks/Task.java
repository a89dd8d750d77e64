// Stand-in for the Play services Task.
package com.google.android.gms.tasks;

public class Task {
    public boolean done;
    public Object result;

    public void set(Object result) {
        this.result = result;
        done = true;
    }
}
