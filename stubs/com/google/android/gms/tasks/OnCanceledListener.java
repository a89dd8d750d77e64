// Stand-in for the Play services task-cancelled listener.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
