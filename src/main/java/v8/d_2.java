package v8;

/**
 * Carries the rating prompt's callbacks.
 */
public final class d_2 {
    public final e_2 a;

    public d_2(e_2 callbacks) {
        a = callbacks;
    }
}
