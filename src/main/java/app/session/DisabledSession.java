package app.session;

/**
 * Variant whose u() always returns false; its superclass receives null.
 */
public final class DisabledSession extends a5_2 {

    @Override
    public final boolean u() {
        return false;
    }

    protected DisabledSession() {
        super(null);
    }
}
