/*
 * Turns a removal request from the drag-sort list into a confirmation dialog; DeleteChoiceListener
 * does the actual removal once OK is pressed.
 */
package app.ui;

import android.app.AlertDialog;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.MainActivity;

import dragsort.ItemRemovalListener;

/**
 * Carries the main activity for the drag-sort item removal events: asks before a choice is
 * removed.
 */
public final class DeleteActivityHolder implements ItemRemovalListener {
   public final MainActivity activity;

   public DeleteActivityHolder(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void remove(int which) {
      // The dialog names the choice at the given position. Cancel has no listener, so cancelling
      // leaves the list unchanged.
      String name = activity.foodListAdapter.getItem(which).getName();
      new AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.remove_food_choice, name))
            .setPositiveButton(android.R.string.ok, new DeleteChoiceListener(this, which))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
   }
}
