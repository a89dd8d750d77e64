// Stand-in for the static-map library's marker set.
package staticmap;

public final class MapMarkers {
    private final MapPoint[] points;

    public MapMarkers(MapPoint[] points) {
        this.points = points;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("&markers=");
        for (int i = 0; i < points.length; i++) {
            sb.append(i == 0 ? "" : "|").append(points[i]);
        }
        return sb.toString();
    }
}
