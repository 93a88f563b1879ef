/*
 * Closes the subscription sheet and moves to the cards screen. The sheet is dismissed first, and a
 * user whose BillingManager state is NONE is then shown an interstitial ad. Then the parent
 * fragment's NavController pops subscriptionFragment off the back stack and navigates to
 * nav_cards_fragment.
 */
package app.subscription.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads2.BillingManager;
import app.ads2.SubscriptionState;

import incusk.houses.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
                    public final SubscriptionBottomSheet sheet;

  @Override
  public final void onClick(View view) {
    SubscriptionBottomSheet subscriptionBottomSheet = this.sheet;

    int i = SubscriptionBottomSheet.ZERO_CODE;
    Intrinsics.checkNotNullParameter(subscriptionBottomSheet, "this$0");
    subscriptionBottomSheet.dismiss();
    BillingManager.Companion billingManager = BillingManager.Companion;
    SubscriptionState subscriptionState = billingManager.getState();
    SubscriptionState subscriptionState2 = SubscriptionState.NONE;
    // Users without a subscription see an interstitial ad
    if (subscriptionState == subscriptionState2) {
      FragmentActivity activity = subscriptionBottomSheet.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // An IronSource interstitial is used when one is ready; otherwise StartAppAd shows an ad for
      // the sheet's activity.
      if (IronSource.isInterstitialReady()) {
        IronSource.showInterstitial();
      } else {
        StartAppAd.showAd(activity);
      }
    }
    // Each navigation step runs only when the sheet has a parent fragment; without one the click
    // just dismisses and may show the ad.
    Fragment hostFragment = subscriptionBottomSheet.getParentFragment();
    if (hostFragment != null) {
      Intrinsics.checkNotNullParameter(hostFragment, "$this$findNavController");
      NavController navController = NavHostFragment.findNavController(hostFragment);
      Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
      // true makes the pop inclusive, so subscriptionFragment itself is removed, not just entries
      // above it. Popping before navigating keeps the new cards entry from being popped as well.
      navController.popBackStack(R.id.subscriptionFragment, true);
    }
    Fragment hostFragment2 = subscriptionBottomSheet.getParentFragment();
    if (hostFragment2 != null) {
      Intrinsics.checkNotNullParameter(hostFragment2, "$this$findNavController");
      NavController navController2 = NavHostFragment.findNavController(hostFragment2);
      Intrinsics.checkNotNullExpressionValue(navController2, "NavHostFragment.findNavController(this)");
      navController2.navigate(R.id.nav_cards_fragment, null, null);
    }
  }

  /**
   * Keeps the sheet whose parent fragment supplies the NavController and whose activity hosts the
   * StartAppAd fallback.
   */
  public NavigateClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
    this.sheet = subscriptionBottomSheet;
  }
}
