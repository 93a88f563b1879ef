package app.subscription.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import f.l.b.m;
import f.l.b.p;

import app.ads2.BillingManager;
import app.ads2.SubscriptionState;

import incusk.houses.R;

import j.n.c.h_2;

/**
 * Closes the subscription screen and moves to the cards screen, showing an ad first to users with
 * no subscription.
 */
public final class NavigateClickListener implements View.OnClickListener {
                    public final SubscriptionBottomSheet sheet;

  @Override
  public final void onClick(View view) {
    SubscriptionBottomSheet subscriptionBottomSheet = this.sheet;

    int i = SubscriptionBottomSheet.ZERO_CODE;
    h_2.e(subscriptionBottomSheet, "this$0");
    subscriptionBottomSheet.H0();
    BillingManager billingManager = BillingManager.INSTANCE;
    SubscriptionState subscriptionState = BillingManager.state;
    SubscriptionState subscriptionState2 = SubscriptionState.NONE;
    // Users without a subscription see an interstitial ad
    if (subscriptionState == subscriptionState2) {
      p activity = subscriptionBottomSheet.v0();
      h_2.d(activity, "requireActivity()");
      // StartApp is the fallback whenever IronSource has no interstitial ready.
      if (IronSource.isInterstitialReady()) {
        IronSource.showInterstitial();
      } else {
        StartAppAd.showAd(activity);
      }
    }
    // If v_2 is null both navigation steps are skipped without any error.
    m hostFragment = subscriptionBottomSheet.v_2;
    if (hostFragment != null) {
      h_2.f(hostFragment, "$this$findNavController");
      NavController navController = NavHostFragment.H0(hostFragment);
      h_2.b(navController, "NavHostFragment.findNavController(this)");
      // The pop is inclusive, so subscriptionFragment is removed before navigating and Back does
      // not return to it.
      navController.popBackStack(R.id.subscriptionFragment, true);
    }
    m hostFragment2 = subscriptionBottomSheet.v_2;
    if (hostFragment2 != null) {
      h_2.f(hostFragment2, "$this$findNavController");
      NavController navController2 = NavHostFragment.H0(hostFragment2);
      h_2.b(navController2, "NavHostFragment.findNavController(this)");
      navController2.navigate(R.id.nav_cards_fragment, null, null);
    }
  }

  public NavigateClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
    this.sheet = subscriptionBottomSheet;
  }
}
