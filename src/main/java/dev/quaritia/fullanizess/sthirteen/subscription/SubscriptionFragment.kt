/*
 * Builds its view from the tabs layout. The pager gets a SubscriptionPagerAdapter for this
 * fragment, and TabLayoutMediator joins the pager to the tab bar, making one tab per page and
 * keeping the selected tab and page in step.
 */
package dev.quaritia.fullanizess.sthirteen.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.subscription.ui.NoOpTabListener
import app.subscription.ui.SubscriptionPagerAdapter
import app.views.TabsLayoutBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Subscription screen shown to subscribers after the loading screen: three pages with tabs.
 */
class SubscriptionFragment : Fragment() {

    companion object {
        const val ZERO_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TabsLayoutBinding.inflate(layoutInflater).run {
        viewPager.adapter = SubscriptionPagerAdapter(this@SubscriptionFragment)
        // attach must follow setting the adapter, since TabLayoutMediator throws if the pager has
        // none.
        TabLayoutMediator(tabLayout, viewPager, NoOpTabListener.INSTANCE).attach()
        root
    }
}
