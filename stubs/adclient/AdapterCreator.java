// Stand-in for the ads SDK's mediation adapter creator.
package adclient;

public final class AdapterCreator {
}
