// Stand-in for the ads SDK's startup task.
package adclient;

import android.content.Context;

public final class StartupTask implements Runnable {
    public final AdsClient client;
    public final Context context;

    public StartupTask(AdsClient client, Context context, int kind) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void run() {
        client.initialize(context);
    }
}
