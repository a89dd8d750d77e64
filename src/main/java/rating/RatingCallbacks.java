/*
 * Wraps one RatingListener, which RatingPrompt's constructor takes out and keeps.
 */
package rating;

/**
 * Carries the rating prompt's callbacks.
 */
public final class RatingCallbacks {
    public final RatingListener listener;

    public RatingCallbacks(RatingListener callbacks) {
        listener = callbacks;
    }
}
