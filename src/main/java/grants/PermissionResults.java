/*
 * Every permission name gets DENIED at construction, so one the system never updates still reads
 * as refused; duplicate names share one entry, and getPermissions returns the given array itself.
 */
package grants;

import java.util.HashMap;

import permissions.PermissionStatus;

/** The status of each permission of one request; all start denied. */
public final class PermissionResults {
    public final HashMap statuses = new HashMap();
    private final String[] permissions;

    public PermissionResults(String[] permissions) {
        this.permissions = permissions;
        for (String permission : permissions) {
            statuses.put(permission, PermissionStatus.DENIED);
        }
    }

    public String[] getPermissions() {
        return permissions;
    }
}
