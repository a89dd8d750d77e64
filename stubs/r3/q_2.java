// Stand-in for the ads SDK's request configuration.
package r3;

import java.util.List;

import adconfig.ConfigMode;

public final class q_2 {
    public final int a, b;

    public q_2(int a, int b, String rating, List testDevices, ConfigMode mode) {
        this.a = a;
        this.b = b;
    }
}
