// Stand-in for Glide's request manager.
package e2;

import android.content.Context;

public final class i_2 {
    public final b_2 a;
    public final Context b;

    public i_2(b_2 glide, Context context) {
        a = glide;
        b = context;
    }
}
