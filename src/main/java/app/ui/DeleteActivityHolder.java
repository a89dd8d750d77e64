package app.ui;

import com.melteno.randomfoodselector.activities.MainActivity;

import dragsort.ItemRemovalListener;

/**
 * Carries the main activity for the drag-sort item removal events. It declares no members beyond
 * that reference.
 */
public final class DeleteActivityHolder implements ItemRemovalListener {
   public final MainActivity activity;

   public DeleteActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
