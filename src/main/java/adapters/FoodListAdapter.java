/*
 * Adapts FoodChoice objects to rows of the platform's multiple-choice layout, setting each row's
 * text to the name and the ListView's check state for that position to the choice's flag whenever
 * the row is drawn.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melteno.randomfoodselector.customclasses.FoodChoice;

import java.util.ArrayList;

/**
 * Checkable rows of food choices; each row's check mark follows its choice's flag.
 */
public class FoodListAdapter extends ArrayAdapter<FoodChoice> {

    public FoodListAdapter(Context context, ArrayList choices) {
        super(context, android.R.layout.simple_list_item_multiple_choice, choices);
    }

    /**
     * Returns a new list holding the adapter's FoodChoice objects in adapter order; adding to or
     * removing from it leaves the adapter unchanged, though the items themselves are shared.
     */
    public ArrayList getChoices() {
        ArrayList choices = new ArrayList();
        for (int i = 0; i < getCount(); i++) {
            choices.add(getItem(i));
        }
        return choices;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        FoodChoice choice = getItem(position);
        row.setText(choice.getName());
        // The list keeps its own check states by position; set them from the flag.
        ((ListView) parent).setItemChecked(position, choice.isChecked());
        return row;
    }
}
