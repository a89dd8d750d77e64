// Stand-in for the interstitial-decision callback.
package u6;

public interface a_2 {
    void showInterstitial(boolean showOrNot);
}
