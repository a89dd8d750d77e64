/*
 * Closed-range random ints: between(1, 3) calls nextInt(1, 4) and gives 1, 2 or 3.
 */
package random;

public final class RandomNumbers {

    // Both ends included.
    public static int between(int min, int max) {
        return RandomUtils.nextInt(min, max + 1);
    }
}
