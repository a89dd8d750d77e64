package app.session;

/**
 * Variant whose isEnabled() always returns false; its superclass receives null.
 */
public final class DisabledSession extends SessionBase {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    protected DisabledSession() {
        super(null);
    }
}
