// Stand-in for Play services' set of live API clients.
package q4;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class k_2 {
    public static final Set a = Collections.newSetFromMap(new WeakHashMap());
}
