/*
 * Pairs a replaceable callback with fixed results whose statuses all start DENIED.
 */
package permissions;

import grants.PermissionResults;

public final class PermissionRequest {
    public PermissionCallback callback;
    public final PermissionResults results;

    public PermissionRequest(PermissionCallback callback, String[] permissions) {
        this.callback = callback;
        this.results = new PermissionResults(permissions);
    }
}
