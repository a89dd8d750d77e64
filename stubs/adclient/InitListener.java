// Stand-in for the ads SDK's startup listener.
package adclient;

public interface InitListener {
    void onInitializationComplete();
}
