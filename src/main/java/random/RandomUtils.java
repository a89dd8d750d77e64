/*
 * One shared Random serves all calls; nextInt(5, 8) gives 5, 6 or 7, and an empty or reversed
 * range throws IllegalArgumentException.
 */
package random;

import java.util.Random;

public final class RandomUtils {
    private static final Random RANDOM = new Random();

    // From start up to, not including, endExclusive.
    public static int nextInt(int start, int endExclusive) {
        return start + RANDOM.nextInt(endExclusive - start);
    }
}
