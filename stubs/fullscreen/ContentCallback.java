// Stand-in for the ads SDK's full-screen content callback.
package fullscreen;

public abstract class ContentCallback {
    public abstract void onStartCallback();

    // Dismissed.
    public abstract void finishTarget();

    public abstract void onStopCallback();

    public abstract void onDestroyCallback();

    // Shown.
    public abstract void clearActivityRef();
}
