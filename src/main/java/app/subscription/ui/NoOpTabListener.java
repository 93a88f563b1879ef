package app.subscription.ui;

import com.google.android.material.tabs.TabLayout;

import dev.quaritia.fullanizess.sthirteen.subscription.SubscriptionFragment;

import j.n.c.h_2;

public final class NoOpTabListener implements h.f.b.d.c0.e_2.b {
                            /**
                             * Holds no state, so one shared instance serves every caller.
                             */
                            public static final NoOpTabListener INSTANCE = new NoOpTabListener();

  // Leaves every tab as it is
  @Override
  public final void a(TabLayout.g_2 tab, int position) {
    int i = SubscriptionFragment.ZERO_CODE;
    h_2.e(tab, "$noName_0");
  }
}
