// Stand-in for the analytics event-listener interface of the crash reporter.
package h0;

import android.os.Bundle;

public interface d_2 {
    void c(v6.q_2 handler);

    void e(Bundle bundle, String name);
}
