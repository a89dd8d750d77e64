// Stand-in for the ads SDK's reward listener.
package adconfig;

import com.google.android.gms.internal.ads.zj0;

public interface RewardListener {
    void onUserEarnedReward(zj0 reward);
}
