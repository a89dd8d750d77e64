/*
 * When run, it fetches the request under its code and asks the manager's activity for those
 * permissions with that same code, so the answer can be matched back; a missing request throws
 * NullPointerException.
 */
package permissions;

import compat.PermissionCompat;

/**
 * Deferred system request for the permissions stored under requestCode; kind 20 (the only one
 * used).
 */
public class PermissionRequestTask implements Runnable {
    private final PermissionManager manager;
    private final int code;

    public PermissionRequestTask(PermissionManager manager, int requestCode, int kind) {
        this.manager = manager;
        code = requestCode;
    }

    @Override
    public void run() {
        PermissionCompat.requestPermissions(manager.getActivity(),
                ((PermissionRequest) manager.requests.get(code)).results.getPermissions(), code);
    }
}
