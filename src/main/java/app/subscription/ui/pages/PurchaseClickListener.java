/*
 * Each tap shows a new sheet under the tag sub in page 3's parent manager, which is the
 * subscription screen's child manager where BillingTest finds it.
 */
package app.subscription.ui.pages;

import android.view.View;

import app.subscription.ui.SubscriptionBottomSheet;

/**
 * Page 3's subscribe button: opens the subscription sheet.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final SubPage3Fragment fragment;

    public PurchaseClickListener(SubPage3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new SubscriptionBottomSheet().show(this.fragment.getParentFragmentManager(), "sub");
    }
}
