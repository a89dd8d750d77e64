// Stand-in for the ads SDK's process-wide client.
package y3;

import android.content.Context;

import java.util.ArrayList;

import adclient.InitListener;
import adconfig.ConfigMode;
import com.google.android.gms.ads.RequestConfiguration;

public final class j2_2 {
    private static final j2_2 instance = new j2_2();

    // a guards b, c and e; d guards the startup.
    public final Object a = new Object(), d = new Object();
    public boolean b, c;
    public final ArrayList e = new ArrayList();
    public c1_2 f;
    public RequestConfiguration h = new RequestConfiguration(-1, -1, null, new ArrayList(), ConfigMode.DEFAULT);

    public static j2_2 d() {
        return instance;
    }

    // Init status: whether startup has finished.
    public boolean c() {
        return c;
    }

    public void b(Context context) {
        f = new c1_2();
    }

    public void f(Context context) {
        synchronized (a) {
            c = true;
            b = false;
            for (Object listener : e) {
                ((InitListener) listener).a();
            }
            e.clear();
        }
    }
}
