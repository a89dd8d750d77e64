// Stand-in for the ads SDK's earned reward; nothing reads its type or amount.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
