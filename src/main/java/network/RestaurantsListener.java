/*
 * The list is a raw ArrayList, so receivers cast each element themselves.
 */
package network;

import java.util.ArrayList;

/**
 * Takes the restaurants a nearby search found.
 */
public interface RestaurantsListener {
    void onRestaurantsFound(ArrayList restaurants);
}
