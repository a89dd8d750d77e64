// Stand-in for the Play services task continuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object value);
}
