// Stand-in for the measurement flag registry.
package app.session;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public static final List a = new ArrayList();
}
