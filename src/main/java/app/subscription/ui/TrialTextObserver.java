package app.subscription.ui;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import f.n.u;

import incusk.houses.R;

import j.n.c.h_2;

/**
 * For each emitted SkuDetails it fills the disclaimer text and points the subscribe button at that
 * SKU. Null values are ignored.
 */
public final class TrialTextObserver implements u {
                public final SubscriptionBottomSheet sheet;

  @Override
  public final void a(Object obj) {
    SubscriptionBottomSheet subscriptionBottomSheet = this.sheet;
    SkuDetails skuDetails = (SkuDetails) obj;

    int i = SubscriptionBottomSheet.ZERO_CODE;
    h_2.e(subscriptionBottomSheet, "this$0");
    if (skuDetails != null) {
      TextView textView = subscriptionBottomSheet.getBinding().disclaimerText;
      // Arguments are filled in the order trial text, price, pay period.
      Object[] formatArgs = new Object[3];
      String trialPeriod = skuDetails.getFreeTrialPeriod();
      h_2.d(trialPeriod, "skuDetails.freeTrialPeriod");
      // Unit of the trial period: 2 for months, 1 for weeks, 0 for days
      int trialUnit = h_2.a(String.valueOf(h.i.a.a.c.w(trialPeriod)), "M") ? 2 : h_2.a(String.valueOf(h.i.a.a.c.w(skuDetails.getFreeTrialPeriod())), "W") ? 1 : 0;
      String periodValue = skuDetails.getFreeTrialPeriod();
      h_2.d(periodValue, "skuDetails.freeTrialPeriod");
      String amountWithUnit = h.i.a.a.c.l(periodValue, 1);
      h_2.e(amountWithUnit, "$this$dropLast");
      // Keeps all but the last character and never goes below zero, so "7D" gives "7" and an empty
      // string stays empty.
      int count = amountWithUnit.length() - 1;
      if (count < 0) {
        count = 0;
      }
      h_2.e(amountWithUnit, "$this$take");
      if (!(count >= 0)) {
        String message = "Requested character count " + count + " is less than zero.";
        throw new IllegalArgumentException(message.toString());
      }
      int length = amountWithUnit.length();
      String amountText = amountWithUnit.substring(0, count > length ? length : count);
      h_2.d(amountText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      Integer amount = j.s.f_2.i(amountText);
      if (amount == null) {
        // Falls back to the character at index 2 of the raw period. A period shorter than three
        // characters throws here.
        amount = j.s.f_2.i(String.valueOf(skuDetails.getFreeTrialPeriod().charAt(2)));
      }
      // If no number can be read the trial text is empty. Any unit other than week or month is
      // shown as days.
      Object trialText = amount == null ? "" : trialUnit != 0 ? trialUnit != 1 ? trialUnit != 2 ? subscriptionBottomSheet.H().getQuantityString(R.plurals.trial_period_days, amount.intValue(), amount) : subscriptionBottomSheet.H().getQuantityString(R.plurals.trial_period_month, amount.intValue(), amount) : subscriptionBottomSheet.H().getQuantityString(R.plurals.trial_period_week, amount.intValue(), amount) : subscriptionBottomSheet.H().getQuantityString(R.plurals.trial_period_days, amount.intValue(), amount);
      formatArgs[0] = trialText;
      formatArgs[1] = skuDetails.b.optString("price");
      // A subscription period unit other than M, W or D falls back to the weekly wording.
      Object periodText = h_2.a(String.valueOf(h.i.a.a.c.w(skuDetails.getSubscriptionPeriod())), "M") ? subscriptionBottomSheet.L(R.string.bottom_fragment_sub_pay_period_m) : h_2.a(String.valueOf(h.i.a.a.c.w(skuDetails.getSubscriptionPeriod())), "W") ? subscriptionBottomSheet.L(R.string.bottom_fragment_sub_pay_period_w) : h_2.a(String.valueOf(h.i.a.a.c.w(skuDetails.getSubscriptionPeriod())), "D") ? subscriptionBottomSheet.L(R.string.bottom_fragment_sub_pay_period_d) : subscriptionBottomSheet.L(R.string.bottom_fragment_sub_pay_period_w);
      formatArgs[2] = periodText;
      textView.setText(subscriptionBottomSheet.H().getString(R.string.bottom_fragment_sub_disclaimer, formatArgs));
      // The button is rebound on every value, so a click always buys the most recent SKU.
      subscriptionBottomSheet.getBinding().subscribeButton.setOnClickListener(new BuyClickListener(subscriptionBottomSheet, skuDetails));
    }
  }

  public TrialTextObserver(SubscriptionBottomSheet subscriptionBottomSheet) {
    this.sheet = subscriptionBottomSheet;
  }
}
