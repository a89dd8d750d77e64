// Stand-in for the ads SDK's load callback.
package adload;

import adconfig.LoadError;

public abstract class LoadCallback {
    public abstract void onResult(Object ad);

    public abstract void clearCallback(LoadError error);
}
