/*
 * Tab configuration strategy that leaves each tab untouched. One shared instance serves every
 * mediator that uses it.
 */
package app.selectedcontent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

public final class NoOpTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabListener INSTANCE = new NoOpTabListener();

    /**
     * The empty body means tabs get no text or icon from this strategy.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
