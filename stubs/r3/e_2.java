// Stand-in for the ads SDK's ad request.
package r3;

import r6.c_2;

public final class e_2 {
    public e_2(c_2 builder) {
    }
}
