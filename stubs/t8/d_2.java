// Stand-in for the static-map library's marker set.
package t8;

public final class d_2 {
    private final a_2[] points;

    public d_2(a_2[] points) {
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
