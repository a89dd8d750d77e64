// Stand-in for Glide's entry point.
package e2;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 c(Context context) {
        return instance;
    }

    public i_2 b(Activity activity) {
        return new i_2(this, activity);
    }
}
