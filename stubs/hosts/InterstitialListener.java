// Stand-in for the interstitial-decision callback.
package hosts;

public interface InterstitialListener {
    void showInterstitial(boolean showOrNot);
}
