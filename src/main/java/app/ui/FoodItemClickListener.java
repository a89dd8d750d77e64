/*
 * In choice mode the ListView has already toggled the row when this runs, so isItemChecked gives
 * the new state; the whole list from getChoices is then saved, not just the tapped choice.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.melteno.randomfoodselector.activities.MainActivity;

import utils.AppUtils;

/**
 * Row tap on the food list; kind 1 (the only one used): the choice takes the row's new check
 * state and the list is saved.
 */
public final class FoodItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity main;

    public FoodItemClickListener(MainActivity main, int kind) {
        this.main = main;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        main.foodListAdapter.getItem(position).setChecked(main.foodListView.isItemChecked(position));
        AppUtils.saveFoodChoices(main, main.foodListAdapter.getChoices());
    }
}
