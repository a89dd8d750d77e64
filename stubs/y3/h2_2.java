// Stand-in for the ads SDK's startup task.
package y3;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 client;
    public final Context context;

    public h2_2(j2_2 client, Context context, int kind) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void run() {
        client.f(context);
    }
}
