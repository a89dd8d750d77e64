package app.ui;

import com.melteno.randomfoodselector.activities.MainActivity;

import dragsort.ListEventListener;

/**
 * Carries the main activity for the drag-sort list events. It declares no members beyond that
 * reference.
 */
public final class ActivityHolder implements ListEventListener {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
