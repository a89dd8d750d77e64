/*
 * Statuses start as DENIED; the granted action runs when no status is DENIED or
 * PERMANENTLY_DENIED.
 */
package permissions;

public enum PermissionStatus {
    GRANTED, DENIED, PERMANENTLY_DENIED
}
