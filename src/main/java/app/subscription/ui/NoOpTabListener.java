/*
 * Supplies one shared TabLayoutMediator configuration strategy. Being stateless, its INSTANCE can
 * serve any number of mediators.
 */
package app.subscription.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dev.quaritia.fullanizess.sthirteen.subscription.SubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTabListener implements TabLayoutMediator.TabConfigurationStrategy {
                            public static final NoOpTabListener INSTANCE = new NoOpTabListener();

  // Leaves every tab as it is
  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    int i = SubscriptionFragment.ZERO_CODE;
    // Only the null check on tab runs; the position is ignored.
    Intrinsics.checkNotNullParameter(tab, "$noName_0");
  }
}
