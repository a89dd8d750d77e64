// Stand-in for the static-map library's point.
package staticmap;

public final class MapPoint {
    private final double lat;
    private final double lng;

    public MapPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
