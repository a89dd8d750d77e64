// Stand-in for the Awareness location result.
package com.google.android.gms.internal.contextmanager;

import api.ApiResult;
import com.google.android.gms.common.api.Status;

public final class i_2 implements ApiResult {
    private final Status status;
    public final l_2 r;

    public i_2(Status status, l_2 response) {
        this.status = status;
        r = response;
    }

    public Status f() {
        return status;
    }
}
