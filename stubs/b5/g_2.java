// Stand-in for a Play services API's client builder.
package b5;

import android.content.Context;
import android.os.Looper;

public final class g_2 {
    public t4.j_2 a(Context context, Looper looper, t4.g_2 settings, Object options, r4.e1_2 callbacks, r4.e1_2 failed) {
        return new t4.j_2();
    }
}
