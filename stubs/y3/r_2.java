// Stand-in for the ads SDK's flag reader.
package y3;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        // A flag holds its own value.
        public Boolean a(Object flag) {
            return (Boolean) flag;
        }
    }
}
