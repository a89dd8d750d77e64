// Stand-in for the ads SDK's startup switches (both off).
package adconfig;

public final class InitSwitch {
    public static final InitSwitch BACKGROUND = new InitSwitch(), SECONDARY = new InitSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}
