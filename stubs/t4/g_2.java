// Stand-in for Play services' client settings.
package t4;

import java.util.Map;
import java.util.Set;

public final class g_2 {
    public final Map d;

    public g_2(Object account, Set scopes, Map optionalApis, String packageName, String className, m5.a_2 signIn) {
        d = optionalApis;
    }
}
