/*
 * Keeps the bottom navigation in step with the current navigation destination. On each change it
 * re-enables the three tab items, then for the catalog, cards and liked destinations applies that
 * tab's icon tint and selects its item through MainActivity, while loading and subscription
 * screens hide the bar and other destinations only clear the selection. The menu items and tints
 * are captured once by the constructor.
 */
package app.dialogs;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import app.views.MainLayoutBinding;

import dev.quaritia.fullanizess.sthirteen.MainActivity;

import androidx.navigation.NavDestination;

import incusk.houses.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationTintListener implements NavController.OnDestinationChangedListener {
    public final MenuItem likedItem;

    public final MenuItem cardsItem;

    public final MenuItem catalogItem;

    public final MainActivity activity;

    public final ColorStateList likedTint;

    public final ColorStateList cardsTint;

    public final ColorStateList catalogTint;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MenuItem liked = this.likedItem;
        MenuItem cards = this.cardsItem;
        MenuItem catalog = this.catalogItem;
        MainActivity mainActivity = this.activity;
        ColorStateList liked_tint = this.likedTint;
        ColorStateList cards_t = this.cardsTint;
        ColorStateList catalog_t = this.catalogTint;

        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // All three items are enabled on every change, before any branch runs, so none of the
        // branches here leaves a tab disabled.
        liked.setEnabled(true);
        cards.setEnabled(true);
        catalog.setEnabled(true);
        switch (destination.getId()) {
            // Loading and subscription screens hide the bar and clear the selection, leaving the
            // current tint as it was.
            case R.id.loadingFragment:
            case R.id.subscriptionFragment:
                mainActivity.hideBottomNavigation();
                mainActivity.clearMenuSelection();
                break;

            case R.id.nav_catalog_fragment: {
                MainLayoutBinding binding = mainActivity.binding;
                // A null binding throws UninitializedPropertyAccessException, so neither the tint
                // nor the selection is applied for that destination.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavigation.setItemIconTintList(catalog_t);

                Intrinsics.checkNotNullExpressionValue(catalog, "catalog");

                mainActivity.selectMenuItem(catalog);
                break;
            }

            case R.id.nav_cards_fragment: {
                MainLayoutBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavigation.setItemIconTintList(cards_t);

                Intrinsics.checkNotNullExpressionValue(cards, "cards");

                mainActivity.selectMenuItem(cards);
                break;
            }

            case R.id.nav_liked_fragment: {
                MainLayoutBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavigation.setItemIconTintList(liked_tint);

                Intrinsics.checkNotNullExpressionValue(liked, "liked");

                mainActivity.selectMenuItem(liked);
                break;
            }

            // Any other destination leaves the bar's visibility and tint alone and only clears the
            // selection.
            default:
                mainActivity.clearMenuSelection();
        }
    }

    /**
     * Tints pair with tabs by argument position: likedTint, cardsTint and catalogTint go with
     * likedItem, cardsItem and catalogItem.
     */
    public NavigationTintListener(MenuItem likedItem, MenuItem cardsItem, MenuItem catalogItem, MainActivity activity, ColorStateList likedTint, ColorStateList cardsTint, ColorStateList catalogTint) {
        this.likedItem = likedItem;
        this.cardsItem = cardsItem;
        this.catalogItem = catalogItem;
        this.activity = activity;
        this.likedTint = likedTint;
        this.cardsTint = cardsTint;
        this.catalogTint = catalogTint;
    }
}
