/*
 * The constructor used decides the role: the first keeps the action, context and rationale string
 * ids, the second a previous callback and a joined request. In the first role deliverResult runs
 * the action only when no status is DENIED or PERMANENTLY_DENIED, and otherwise shows a long toast
 * that names the permanent case if any permission has it. In the second role it forwards the
 * results to the previous callback, then fills the joined request's own results from them and
 * calls that request's callback.
 */
package handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.melteno.randomfoodselector.R;

import java.util.ArrayList;

import dispatch.ActionHandler;
import grants.PermissionResults;
import permissions.PermissionCallback;
import permissions.PermissionManager;
import permissions.PermissionRequest;
import permissions.PermissionRequestTask;
import permissions.PermissionStatus;

/**
 * Answers one permission request: runs onGranted when all are granted, else says they were denied.
 * The chained form passes the answer to the pending request's callback and to a request that joined it.
 */
public final class PermissionHandler implements PermissionCallback {
    private ActionHandler onGranted;
    private Context context;
    private ArrayList rationales;
    private PermissionCallback previous;
    private PermissionRequest request;

    public PermissionHandler(ActionHandler onGranted, String[] permissions, Context context, ArrayList rationales, int flags) {
        this.onGranted = onGranted;
        this.context = context;
        this.rationales = rationales;
    }

    public PermissionHandler(PermissionManager manager, PermissionCallback previous, PermissionRequest request, PermissionRequest pending) {
        this.previous = previous;
        this.request = request;
    }

    /** Shows the rationale strings; OK makes the system request. */
    public void showRationale(PermissionRequestTask onProceed, String[] permissions) {
        // Rationales holds string resource ids joined with a blank line, so two ids read as the
        // first text, two newlines, then the second.
        StringBuilder text = new StringBuilder();
        for (Object id : rationales) {
            text.append(text.length() > 0 ? "\n\n" : "").append(context.getString((Integer) id));
        }
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onProceed.run())
                .show();
    }

    @Override
    public void deliverResult(PermissionResults results) {
        if (previous != null) {
            previous.deliverResult(results);
            PermissionResults own = request.results;
            // A permission that results lacks is stored as null, since HashMap.get returns null
            // for a missing key.
            for (String permission : own.getPermissions()) {
                own.statuses.put(permission, results.statuses.get(permission));
            }
            request.callback.deliverResult(own);
        } else if (!results.statuses.containsValue(PermissionStatus.DENIED)
                && !results.statuses.containsValue(PermissionStatus.PERMANENTLY_DENIED)) {
            onGranted.run();
        } else {
            Toast.makeText(context, results.statuses.containsValue(PermissionStatus.PERMANENTLY_DENIED)
                    ? R.string.permission_permanently_denied : R.string.permission_denied, Toast.LENGTH_LONG).show();
        }
    }
}
