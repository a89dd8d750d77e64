// Stand-in for the ads SDK's startup listener handed to the service.
package adclient;

public final class ServiceInitListener {
    public ServiceInitListener(AdsClient client) {
    }
}
