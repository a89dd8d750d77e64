// Stand-in for the static-map library's map: builds the Static Maps URL.
package t8;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final List a = new ArrayList();
    public a_2 d;
    public int e_3;
    public int f;
    public int g;
    public int h;

    // The host comes from the randomfood.places.url setting.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(System.getProperty("randomfood.places.url", "https://maps.googleapis.com"))
                .append("/maps/api/staticmap?center=").append(d).append("&zoom=").append(e_3)
                .append("&size=").append(f).append('x').append(g).append("&scale=").append(h);
        for (Object markers : a) {
            sb.append(markers);
        }
        return sb.toString();
    }
}
