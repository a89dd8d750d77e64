// Stand-in for the static-map library's point.
package t8;

public final class a_2 {
    private final double lat;
    private final double lng;

    public a_2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
