/*
 * Handles IronSource banner events for MainActivity. Only a failed load has an effect: it empties
 * and hides the activity's content frame, and every other callback does nothing.
 */
package app.dialogs

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import dev.quaritia.fullanizess.sthirteen.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainBannerListener(private val activity: MainActivity): BannerListener {

    override fun onBannerAdLoaded() {

    }

    override fun onBannerAdLoadFailed(ironSourceError: IronSourceError?) {
        // The view changes run on the main dispatcher inside the activity's lifecycle scope, so
        // they happen on the UI thread and are cancelled if the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.binding.contentFrame.removeAllViews()
            activity.binding.contentFrame.visibility = View.GONE
        }
    }

    override fun onBannerAdClicked() {

    }

    override fun onBannerAdScreenPresented() {

    }

    override fun onBannerAdScreenDismissed() {

    }

    override fun onBannerAdLeftApplication() {

    }
}
