// Stand-in for the ads SDK's request configuration parcel.
package y3;

import r3.q_2;

public final class u2_2 {
    public final q_2 config;

    public u2_2(q_2 config) {
        this.config = config;
    }
}
