/*
 * Runs the loading screen: it makes sure an app open ad is loaded, animates a progress bar while
 * waiting, then lets AdManager show the ad. An ad already held by AdManager counts only within
 * four hours of its load time; otherwise a new one is requested with a callback built from
 * IgnoreBooleanLambda. The companion holds two static helpers that take the fragment: one records
 * the start time in BrickStore and may add a brick depending on BillingManager.state, the other
 * swaps the loading screen for the next destination.
 */
package dev.quaritia.fullanizess.sthirteen.loadingscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.IgnoreBooleanLambda
import app.ads.ShowAdThenCloseLambda
import app.ads2.AdManager
import app.ads2.BillingManager
import app.ads2.BrickStore
import app.ads2.SubscriptionState
import app.views.ProgressLayoutBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import incusk.houses.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class LoadingFragment : Fragment() {

    companion object {
        @JvmStatic
        fun updateLastShownTime(
            fragment: LoadingFragment
        ) {
            // In state NONE the start time is overwritten on each call and this branch never adds
            // a brick.
            when (BillingManager.state) {
                SubscriptionState.NONE -> {
                    BrickStore.saveLastStart(
                        fragment.requireContext(),
                        Date().time
                    )
                }
                else -> {
                    // A lastStart of 0 is treated as no saved start, so the time is recorded
                    // without a brick.
                    if (BrickStore.lastStart == 0L) {
                        BrickStore.saveLastStart(fragment.requireContext(), Date().time)
                    } else {
                        // more than 8,640,000 ms since the last start
                        if ((System.currentTimeMillis() - BrickStore.lastStart) > 8640000L) {
                            BrickStore.saveLastStart(fragment.requireContext(), Date().time)
                            // Saving before adding restarts the interval, so one call adds at most
                            // one brick however long the gap was.
                            BrickStore.addBrick(fragment.requireContext())
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun navigateNext(fragment: LoadingFragment) {
            // Popping inclusively removes the loading screen first, so Back cannot return to it;
            // for a state other than NONE or ACTIVE nothing is opened after the pop.
            fragment.findNavController().popBackStack(R.id.loadingFragment, true)

            when (BillingManager.state) {
                SubscriptionState.NONE -> fragment.findNavController()
                    .navigate(R.id.nav_cards_fragment)
                SubscriptionState.ACTIVE -> fragment.findNavController()
                    .navigate(R.id.subscriptionFragment)
                else -> {}
            }
        }

    }

    private val binding by lazy {
        ProgressLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        val adLoaded = IgnoreBooleanLambda

        // an app open ad is kept for four hours
        val isAdAvailable =
            AdManager.appOpenAd != null &&
                System.currentTimeMillis() - AdManager.appOpenLoadTime < 14400000L

        // A usable ad only reports true to the callback; no new request is made.
        if (isAdAvailable) {
            adLoaded(true)
        } else {
            AppOpenAd.load(
                context,
                context.getString(R.string.admob_open_ad),
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AdManager.AppOpenLoadCallback(adLoaded)
            )
        }
        // Each pass shows the current value, increments it and waits 90 ms; the loop ends once
        // AdManager.appOpenLoaded is true or after the pass that shows 100, so at most 101 passes,
        // about 9.1 seconds.
        lifecycleScope.launch {
            var progress = 0
            do {
                binding.progressBar.progress = progress++
                delay(90)
            } while (
                !AdManager.appOpenLoaded &&
                progress <= 100
            )
            // Fills the bar when the loop ended early, e.g. on a load seen at 37.
            binding.progressBar.progress = 100
            AdManager.showAppOpenAd(requireActivity(), ShowAdThenCloseLambda(this@LoadingFragment))
        }
        return binding.rootView
    }

}
