/*
 * Removes a confirmed food choice from the main list, then shifts the list view's checked
 * positions. It then saves the remaining choices, logs the deletion and shows or hides the
 * empty-list view.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.melteno.randomfoodselector.activities.MainActivity;
import com.melteno.randomfoodselector.customclasses.FoodChoice;
import com.mobeta.android.dslv.DragSortListView;

import utils.AppUtils;

public final class DeleteChoiceListener implements DialogInterface.OnClickListener {
   public final DeleteActivityHolder holder;
   public final int position;

   public DeleteChoiceListener(DeleteActivityHolder holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DeleteActivityHolder holder = this.holder;
      ArrayAdapter adapter = holder.activity.foodListAdapter;
      int position = this.position;
      FoodChoice item = (FoodChoice) adapter.getItem(position);
      MainActivity main = holder.activity;
      main.foodListAdapter.remove(item);
      AbsListView listView = main.foodListView;
      SparseBooleanArray checked = listView.getCheckedItemPositions();
      // Nothing is shifted when no item is checked. rangeEnd is one past the highest checked
      // position, and buildRunList returns how many entries of starts and ends the loop reads.
      if (checked.size() != 0) {
         int[] starts = new int[checked.size()];
         int[] ends = new int[checked.size()];
         int rangeEnd = checked.keyAt(checked.size() - 1) + 1;
         int count = DragSortListView.buildRunList(checked, position, rangeEnd, starts, ends);

         // move the checked state of the items after the removed one up by one
         for (int i = 0; i != count; i++) {
            int start = starts[i];
            if (start != position) {
               int end = ends[i];
               if (end >= start || end <= position) {
                  // A start is moved back one slot and wrapped into the range from position up to
                  // rangeEnd. For example, with position 2 and highest checked 5, rangeEnd is 6
                  // and shift is 4, so start 3 becomes 2 and is checked, while a start of 2 is
                  // skipped as equal to position.
                  int shift = rangeEnd - position;
                  if (--start < position) {
                     start += shift;
                  } else if (start >= rangeEnd) {
                     start -= shift;
                  }
                  listView.setItemChecked(start, true);
               }
            }

            int checkedEnd = ends[i];
            int offset = rangeEnd - position;
            // The slot before each end is unchecked with the same wrap; for example, an end of 4
            // unchecks slot 3.
            int unchecked = checkedEnd - 1;
            if (unchecked < position) {
               unchecked += offset;
            } else if (unchecked >= rangeEnd) {
               unchecked -= offset;
            }
            listView.setItemChecked(unchecked, false);
         }
      }

      AppUtils.saveFoodChoices(main.activity, main.foodListAdapter.getChoices());
      AppUtils.logEvent(main.activity, "Deleted Food Choice", item.getName());
      boolean empty = main.foodListAdapter.isEmpty();
      View emptyView = main.emptyListView;
      // 0 is View.VISIBLE and 8 is View.GONE.
      if (empty) {
         emptyView.setVisibility(0);
      } else {
         emptyView.setVisibility(8);
      }
   }
}
