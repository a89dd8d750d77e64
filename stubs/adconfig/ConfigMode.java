// Stand-in for the ads SDK's request configuration mode.
package adconfig;

public enum ConfigMode {
    DEFAULT
}
