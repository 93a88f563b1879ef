/*
 * Supplies three subscription pages to a ViewPager2. Positions 0 and 1 give pages one and two, and
 * any other position, including 2, gives page three.
 */
package app.subscription.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.subscription.ui.pages.SubPage1Fragment
import app.subscription.ui.pages.SubPage2Fragment
import app.subscription.ui.pages.SubPage3Fragment

class SubscriptionPagerAdapter(val parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SubPage1Fragment()
        1 -> SubPage2Fragment()
        else -> SubPage3Fragment()
    }
}
