// Stand-in for the ads SDK's reward listener.
package adconfig;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardListener {
    void onUserEarnedReward(RewardItem reward);
}
