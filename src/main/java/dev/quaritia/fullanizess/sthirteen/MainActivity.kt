/*
 * Hosts the navigation graph under a bottom bar and starts the ad SDKs when created. onCreate
 * inflates the layout, ties the bar to the NavHostFragment's controller, and registers a
 * destination listener given the liked, cards and catalog items with their color lists. It then
 * starts Google Mobile Ads, StartApp and IronSource and adds an IronSource banner to the content
 * frame. The three public methods let fragments hide the bar, uncheck all its items, or show it
 * with one item checked; each needs binding, which onCreate sets.
 */
package dev.quaritia.fullanizess.sthirteen

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ads2.InterstitialAdListener
import app.ads2.RewardedVideoAdListener
import app.ads2.AdManager
import app.dialogs.MainBannerListener
import app.dialogs.NavigationTintListener
import app.views.MainLayoutBinding
import com.google.android.gms.ads.MobileAds
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.adsbase.StartAppSDK
import incusk.houses.R

class MainActivity : AppCompatActivity() {

    lateinit var binding: MainLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looked up after setContentView, which is when the nav_host container holds its
        // NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        binding.bottomNavigation.setupWithNavController(navController)
        val menu = binding.bottomNavigation.menu
        navController.addOnDestinationChangedListener(
            NavigationTintListener(
                menu.findItem(R.id.nav_liked_fragment),
                menu.findItem(R.id.nav_cards_fragment),
                menu.findItem(R.id.nav_catalog_fragment),
                this,
                getColorStateList(R.color.tab_liked),
                getColorStateList(R.color.tab_cards),
                getColorStateList(R.color.tab_catalog)
            )
        )

        MobileAds.initialize(this)
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false)
        // Both listeners are set before init and the first interstitial load, so no load result
        // arrives without a listener.
        IronSource.setInterstitialListener(InterstitialAdListener(this))
        IronSource.setRewardedVideoListener(RewardedVideoAdListener(this))
        IronSource.init(this, getString(R.string.ironsource_app_key))
        IronSource.loadInterstitial()
        val banner = IronSource.createBanner(this, ISBannerSize.BANNER)
        binding.contentFrame.addView(banner)
        banner.setBannerListener(MainBannerListener(this))
        IronSource.loadBanner(banner)
        AdManager.appOpenEnabled = true
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun clearMenuSelection() {
        val menu = binding.bottomNavigation.menu
        // The bar keeps one item checked while the group is exclusive.
        menu.setGroupCheckable(0, true, false)
        // Unchecks every item while the group allows none checked; making it exclusive again
        // afterwards keeps all unchecked until an item is checked.
        for (i in 0 until menu.size()) menu.getItem(i).isChecked = false
        menu.setGroupCheckable(0, true, true)
    }

    fun selectMenuItem(item: MenuItem) {
        binding.bottomNavigation.visibility = View.VISIBLE
        item.isChecked = true
    }
}
