/*
 * Binds a list of Restaurant objects to a RecyclerView, inflating one item_restaurant row per
 * entry. Each bind fills the name, address and rating views and sets a click listener that opens
 * RestaurantDetailsActivity with the restaurant's JSON under the "restaurant" extra. The list is
 * held by reference, so its size drives getItemCount directly.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.RestaurantDetailsActivity;
import com.melteno.randomfoodselector.customclasses.Restaurant;

import java.util.ArrayList;

/** One row per restaurant: name, vicinity and rating; a tap opens its details. */
public class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Elements are cast to Restaurant on bind, so anything else in the list throws
     * ClassCastException when its row is drawn.
     */
    private final ArrayList restaurants;

    public RestaurantAdapter(Context context, ArrayList restaurants) {
        this.context = context;
        this.restaurants = restaurants;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous holder is enough because every bind looks its views up by id instead of
        // caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_restaurant, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Restaurant restaurant = (Restaurant) restaurants.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.text_view_row_name)).setText(restaurant.getName());
        ((TextView) row.findViewById(R.id.text_view_row_vicinity)).setText(restaurant.getAddress());
        ((TextView) row.findViewById(R.id.text_view_row_rating)).setText(String.valueOf(restaurant.getRating()));
        row.setOnClickListener(v -> context.startActivity(new Intent(context, RestaurantDetailsActivity.class)
                .putExtra("restaurant", restaurant.toJson())));
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }
}
