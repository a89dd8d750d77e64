// Stand-in for the nearby-search result callback.
package q8;

import java.util.ArrayList;

public interface a_2 {
    void onRestaurantsFound(ArrayList restaurants);
}
