/*
 * Handles clicks on the main screen, with the action code choosing one of three jobs. Action 1
 * opens the selection screen when at least two food choices are saved, and otherwise explains why
 * it can't. Action 2 runs the location permission flow through the shared PermissionManager, with
 * an ActionHandler of code 4 as the grant callback. Any other action adds the typed text as a new
 * choice at the top of the list, or, when the text is empty, moves focus and the keyboard.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.MainActivity;
import com.melteno.randomfoodselector.activities.SelectionActivity;
import com.melteno.randomfoodselector.customclasses.FoodChoice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import adapters.FoodListAdapter;
import compat.PermissionCompat;
import compat.RationaleCompat;
import dispatch.ActionHandler;
import grants.PermissionResults;
import handlers.PermissionHandler;
import permissions.PermissionCallback;
import permissions.PermissionManager;
import permissions.PermissionRequest;
import permissions.PermissionRequestTask;
import permissions.PermissionStatus;
import platform.SdkChecks;
import utils.AppUtils;

public final class MainClickListener implements View.OnClickListener {
   public final int action;
   public final MainActivity activity;

   public MainClickListener(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      MainActivity main = this.activity;
      switch (action) {
      case 1:
         // Counts the saved list from AppUtils.getFoodList rather than the adapter, so one saved
         // choice shows the dialog.
         if (AppUtils.getFoodList(main.activity).size() < 2) {
            MainActivity context = main.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.not_enough_food_choice);
            builder.setMessage(R.string.not_enough_food_choice_explanation);
            builder.create().show();
         } else {
            main.startActivity(new Intent(main.activity, SelectionActivity.class));
         }
         return;
      case 2: {
         MainActivity context = main.activity;
         ActionHandler onGranted = new ActionHandler(4, this);
         ArrayList rationales = new ArrayList<>();
         rationales.add(Integer.valueOf(R.string.ncutils_permission_rationale_feature_locate_user));
         String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
         PermissionManager manager = PermissionManager.INSTANCE;
         PermissionHandler handler = new PermissionHandler(onGranted, permissions, context, rationales, 16);
         Activity current = manager.getActivity();
         // The request's results hold a status for each permission. The loop below overwrites only
         // those already granted, so the others keep the status the request gave them.
         PermissionRequest request = new PermissionRequest(handler, permissions);
         PermissionResults results = request.results;

         // mark the permissions that are already granted
         for (int i = 0; i < 2; ++i) {
            String permission = permissions[i];
            if (PermissionCompat.checkPermission(current, permission) == PackageManager.PERMISSION_GRANTED) {
               results.statuses.put(permission, PermissionStatus.GRANTED);
            }
         }

         HashMap statuses = results.statuses;
         // If neither permission is denied or permanently denied, the results go straight to the
         // handler further down and no system dialog is shown.
         if (statuses.containsValue(PermissionStatus.DENIED) || statuses.containsValue(PermissionStatus.PERMANENTLY_DENIED)) {
            HashMap requests = manager.requests;
            Iterator iterator = requests.values().iterator();

            // join a pending request that already covers these permissions
            boolean merged = false;
            while (iterator.hasNext()) {
               PermissionRequest pending = (PermissionRequest) iterator.next();
               PermissionResults pendingResults = pending.results;
               List requested = Arrays.asList(results.getPermissions());
               // A pending request whose status keys include both permissions gets a new
               // PermissionHandler built from the manager, its old callback, this request and
               // itself. This click is then served by that request, and no second request is
               // started.
               if (pendingResults.statuses.keySet().containsAll(requested)) {
                  PermissionCallback previous = pending.callback;
                  pending.callback = new PermissionHandler(manager, previous, request, pending);
                  merged = true;
                  break;
               }
            }

            if (!merged) {
               // Request codes come from a counter that goes up by one each time, so each new
               // request is stored under a code this manager has not used before.
               int requestCode = manager.nextRequestCode;
               manager.nextRequestCode = requestCode + 1;
               requests.put(requestCode, request);
               String[] requestedPermissions = results.getPermissions();
               ArrayList needRationale = new ArrayList<>(requestedPermissions.length);

               for (String permission : requestedPermissions) {
                  // A permission is kept for a rationale only if it passes all three checks: it is
                  // not POST_NOTIFICATIONS while SdkChecks.isAtLeastT is false, the SDK is 23 or
                  // higher, and RationaleCompat says a rationale should be shown.
                  if (!SdkChecks.isAtLeastT()
                        && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                     continue;
                  }
                  if (Build.VERSION.SDK_INT < 23) {
                     continue;
                  }
                  if (!RationaleCompat.shouldShowRationale(current, permission)) {
                     continue;
                  }
                  needRationale.add(permission);
               }

               String[] rationalePermissions = (String[]) needRationale.toArray(new String[needRationale.size()]);
               // When any permission needs a rationale, the handler shows it and the system
               // request is not made here; the PermissionRequestTask carrying this request code is
               // handed over to carry on from there.
               if (rationalePermissions.length > 0) {
                  PermissionCallback callback = request.callback;
                  PermissionRequestTask onProceed = new PermissionRequestTask(manager, requestCode, 20);
                  ((PermissionHandler) callback).showRationale(onProceed, rationalePermissions);
                  return;
               }

               PermissionCompat.requestPermissions(manager.getActivity(), ((PermissionRequest) requests.get(requestCode)).results.getPermissions(), requestCode);
            }
            return;
         }
         ((PermissionHandler) request.callback).deliverResult(results);
         return;
      }
      default: {
         String text = main.addFoodEditText.getText().toString();
         // Empty text in an unfocused field focuses it, opens the keyboard and returns. Empty text
         // while the field is focused falls through and hides the keyboard.
         if (!TextUtils.isEmpty(text)) {
            FoodChoice choice = new FoodChoice(text, true);
            main.foodList.add(0, choice);
            AppUtils.saveFoodChoices(main.activity, main.foodList);
            // A new adapter is built over the updated list instead of notifying the old one. It
            // replaces the activity's foodListAdapter, which DeleteActivityHolder and
            // DeleteChoiceListener read.
            FoodListAdapter adapter = main.foodListAdapter = new FoodListAdapter(main.activity, main.foodList);
            main.foodListView.setAdapter(adapter);
            if (main.foodListAdapter.isEmpty()) {
               main.emptyListView.setVisibility(0);
            } else {
               main.emptyListView.setVisibility(8);
            }

            main.addFoodEditText.setText("");
            AppUtils.logEvent(main.activity, "Added Food Choice - FAB", text);
         } else if (!main.addFoodEditText.hasFocus()) {
            main.addFoodEditText.requestFocus();
            ((InputMethodManager) main.getSystemService("input_method")).showSoftInput(main.addFoodEditText, 1);
            return;
         }

         ((InputMethodManager) main.getSystemService("input_method")).hideSoftInputFromWindow(main.getCurrentFocus().getWindowToken(), 2);
         main.addFoodEditText.clearFocus();
         return;
      }
      }
   }
}
