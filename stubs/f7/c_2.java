// Stand-in for the Firebase encoders' field descriptor.
package f7;

import java.util.Map;

public class c_2 {
    public final String name;
    public final Map params;

    public c_2(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
