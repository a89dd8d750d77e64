// Stand-in for the ads SDK's flag reader.
package adconfig;

public final class AdsFlagReader {
    public static final AdsFlagReader INSTANCE = new AdsFlagReader();
    public final Flags flags = new Flags();

    public static final class Flags {
        // A flag holds its own value.
        public Boolean get(Object flag) {
            return (Boolean) flag;
        }
    }
}
