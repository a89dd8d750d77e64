package app.ui;

import com.melteno.randomfoodselector.activities.MainActivity;
import com.melteno.randomfoodselector.customclasses.FoodChoice;

import adapters.FoodListAdapter;
import dragsort.ListEventListener;
import utils.AppUtils;

/**
 * Carries the main activity for the drag-sort list events: a drop moves the choice and saves the
 * new order.
 */
public final class ActivityHolder implements ListEventListener {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void drop(int from, int to) {
      FoodListAdapter adapter = activity.foodListAdapter;
      FoodChoice choice = adapter.getItem(from);
      adapter.remove(choice);
      adapter.insert(choice, to);
      AppUtils.saveFoodChoices(activity, adapter.getChoices());
   }
}
