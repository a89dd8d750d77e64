/*
 * Branches on kind at click time, casting the target to RestaurantDetailsActivity for 3 and
 * SelectionActivity for 4 and ignoring other kinds; the pick hides the select button and passes
 * the shuffled choices' names, in their new order, to a RandomTextAnimationTask.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melteno.randomfoodselector.activities.RestaurantDetailsActivity;
import com.melteno.randomfoodselector.activities.SelectionActivity;
import com.melteno.randomfoodselector.customclasses.FoodChoice;
import com.melteno.randomfoodselector.customclasses.Restaurant;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Click handler: kind 3 opens a maps app at the restaurant, kind 4 starts the random pick.
 */
public final class MapAndPickClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MapAndPickClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            RestaurantDetailsActivity details = (RestaurantDetailsActivity) target;
            Restaurant restaurant = details.restaurant;
            // Example: latitude 52.5 and longitude 13.4 give geo:52.5,13.4?q=52.5,13.4(name), the
            // point with the encoded name as its label.
            String latLng = restaurant.getLatitude() + "," + restaurant.getLongitude();
            details.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + latLng + "?q=" + latLng + "(" + Uri.encode(restaurant.getName()) + ")")));
        } else if (kind == 4) {
            SelectionActivity selection = (SelectionActivity) target;
            selection.selectButton.setVisibility(View.INVISIBLE);
            ArrayList choices = selection.foodChoices;
            // Shuffles selection.foodChoices itself, not a copy, so the activity's list keeps the
            // new order.
            Collections.shuffle(choices);
            String[] names = new String[choices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((FoodChoice) choices.get(i)).getName();
            }
            new RandomTextAnimationTask(selection, names).execute();
        }
    }
}
