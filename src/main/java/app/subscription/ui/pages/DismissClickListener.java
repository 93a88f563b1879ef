package app.subscription.ui.pages;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import incusk.houses.R;

/**
 * Page 3's dismiss button: leaves the subscription screen for the cards screen, so Back does not
 * return to it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final SubPage3Fragment fragment;

    public DismissClickListener(SubPage3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.popBackStack(R.id.subscriptionFragment, true);
        navController.navigate(R.id.nav_cards_fragment);
    }
}
