/*
 * Receives a PermissionResults holding one status per requested permission.
 */
package permissions;

import grants.PermissionResults;

public interface PermissionCallback {
    void deliverResult(PermissionResults results);
}
