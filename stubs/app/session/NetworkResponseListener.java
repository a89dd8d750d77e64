// Stand-in for the measurement SDK's network-response callback.
package app.session;

import java.util.Map;

public interface NetworkResponseListener {
    void onResponse(String str, int i, Throwable error, byte[] bytes, Map map);
}
