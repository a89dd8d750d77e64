// Stand-in for the ads SDK's ad request.
package r3;

import utils.BackgroundExecutor;

public final class e_2 {
    public e_2(BackgroundExecutor builder) {
    }
}
