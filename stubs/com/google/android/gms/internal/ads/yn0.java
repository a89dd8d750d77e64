// Stand-in for AppCompat's AlertDialog builder, and the deferred permission request.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import compat.PermissionCompat;
import compatui.AppDialog;
import compatui.DialogParams;
import permissions.PermissionManager;
import permissions.PermissionRequest;

public class yn0 implements Runnable {
    public Object t;
    private Context context;
    private int title, message, button;
    private DialogInterface.OnClickListener listener;
    private PermissionManager manager;
    private int code;

    public yn0(Context context) {
        this.context = context;
        t = new DialogParams();
    }

    // kind 20: request the permissions stored under requestCode
    public yn0(PermissionManager manager, int requestCode, int kind) {
        this.manager = manager;
        code = requestCode;
    }

    public void u(int title) {
        this.title = title;
    }

    public void q(int message) {
        this.message = message;
    }

    public void t(int text, DialogInterface.OnClickListener listener) {
        button = text;
        this.listener = listener;
    }

    public AppDialog m() {
        AppDialog dialog = new AppDialog(context);
        if (title != 0) dialog.setTitle(title);
        if (message != 0) dialog.setMessage(context.getText(message));
        if (button != 0) dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(button), listener);
        dialog.setCancelable(((DialogParams) t).cancelable);
        return dialog;
    }

    public AppDialog x() {
        AppDialog dialog = m();
        dialog.show();
        return dialog;
    }

    @Override
    public void run() {
        PermissionCompat.requestPermissions(manager.getActivity(),
                ((PermissionRequest) manager.requests.get(code)).results.getPermissions(), code);
    }
}
