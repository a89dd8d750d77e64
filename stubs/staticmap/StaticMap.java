// Stand-in for the static-map library's map: builds the Static Maps URL.
package staticmap;

import java.util.ArrayList;
import java.util.List;

public final class StaticMap {
    public final List markers = new ArrayList();
    public MapPoint center;
    public int zoom;
    public int width;
    public int height;
    public int scale;

    // The host comes from the randomfood.places.url setting.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(System.getProperty("randomfood.places.url", "https://maps.googleapis.com"))
                .append("/maps/api/staticmap?center=").append(center).append("&zoom=").append(zoom)
                .append("&size=").append(width).append('x').append(height).append("&scale=").append(scale);
        for (Object markerSet : markers) {
            sb.append(markerSet);
        }
        return sb.toString();
    }
}
