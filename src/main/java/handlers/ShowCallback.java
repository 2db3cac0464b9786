/*
 * Reward callback whose onUserEarnedReward has an empty body, so earning the reward changes no
 * state; kind is only stored.
 */
package handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener passed when the rewarded interstitial is shown; the reward is not used.
 */
public final class ShowCallback implements OnUserEarnedRewardListener {
    public final int kind;

    public ShowCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
