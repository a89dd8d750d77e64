// Stand-in for the ads SDK's startup listener handed to the service.
package y3;

public final class i2_2 {
    public i2_2(j2_2 client) {
    }
}
