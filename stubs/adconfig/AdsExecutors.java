// Stand-in for the ads SDK's background executors.
package adconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool(), SECONDARY = BACKGROUND;
}
