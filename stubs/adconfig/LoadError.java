// Stand-in for the ads SDK's load error.
package adconfig;

public class LoadError {
}
