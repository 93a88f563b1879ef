/*
 * Fills the sheet's footer disclaimer whenever new SkuDetails arrive and sets the primary button
 * to buy them. The text takes three format arguments: a plural trial length parsed from
 * getFreeTrialPeriod, the price field, and a pay-period string chosen by the last letter of
 * getSubscriptionPeriod. A null value leaves the footer and button unchanged.
 */
package app.subscription.ui;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.Observer;

import incusk.houses.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrialTextObserver implements Observer {
                public final SubscriptionBottomSheet sheet;

  @Override
  public final void onChanged(Object obj) {
    SubscriptionBottomSheet subscriptionBottomSheet = this.sheet;
    SkuDetails skuDetails = (SkuDetails) obj;

    int i = SubscriptionBottomSheet.ZERO_CODE;
    Intrinsics.checkNotNullParameter(subscriptionBottomSheet, "this$0");
    if (skuDetails != null) {
      TextView textView = subscriptionBottomSheet.getBinding().footerText;
      Object[] formatArgs = new Object[3];
      String trialPeriod = skuDetails.getFreeTrialPeriod();
      // A null trial period fails this check, and an empty one makes last throw
      // NoSuchElementException.
      Intrinsics.checkNotNullExpressionValue(trialPeriod, "skuDetails.freeTrialPeriod");
      // Unit of the trial period: 2 for months, 1 for weeks, 0 for days
      int trialUnit = Intrinsics.areEqual(String.valueOf(StringsKt.last(trialPeriod)), "M") ? 2 : Intrinsics.areEqual(String.valueOf(StringsKt.last(skuDetails.getFreeTrialPeriod())), "W") ? 1 : 0;
      String periodValue = skuDetails.getFreeTrialPeriod();
      Intrinsics.checkNotNullExpressionValue(periodValue, "skuDetails.freeTrialPeriod");
      // drop(1) removes the first character and keeping length minus one characters removes the
      // last, so "P3D" gives "3D" and then "3", and "P12W" gives "12".
      String amountWithUnit = StringsKt.drop(periodValue, 1);
      Intrinsics.checkNotNullParameter(amountWithUnit, "$this$dropLast");
      int count = amountWithUnit.length() - 1;
      // Clamped at zero so an empty remainder yields an empty amount text; the following
      // negative-count check therefore never throws.
      if (count < 0) {
        count = 0;
      }
      Intrinsics.checkNotNullParameter(amountWithUnit, "$this$take");
      if (!(count >= 0)) {
        String message = "Requested character count " + count + " is less than zero.";
        throw new IllegalArgumentException(message.toString());
      }
      int length = amountWithUnit.length();
      String amountText = amountWithUnit.substring(0, count > length ? length : count);
      Intrinsics.checkNotNullExpressionValue(amountText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      Integer amount = StringsKt.toIntOrNull(amountText);
      // When the amount text does not parse, the single character at index 2 is tried. A period
      // shorter than three characters throws StringIndexOutOfBoundsException there, and a
      // non-digit leaves amount null, so the trial text becomes "".
      if (amount == null) {
        amount = StringsKt.toIntOrNull(String.valueOf(skuDetails.getFreeTrialPeriod().charAt(2)));
      }
      // Unit 2 selects trial_period_month, 1 selects trial_period_week, and 0 selects
      // trial_period_days; amount is both the plural quantity and the format argument.
      Object trialText = amount == null ? "" : trialUnit != 0 ? trialUnit != 1 ? trialUnit != 2 ? subscriptionBottomSheet.getResources().getQuantityString(R.plurals.trial_period_days, amount.intValue(), amount) : subscriptionBottomSheet.getResources().getQuantityString(R.plurals.trial_period_month, amount.intValue(), amount) : subscriptionBottomSheet.getResources().getQuantityString(R.plurals.trial_period_week, amount.intValue(), amount) : subscriptionBottomSheet.getResources().getQuantityString(R.plurals.trial_period_days, amount.intValue(), amount);
      formatArgs[0] = trialText;
      // optString returns "" when the details JSON has no price key.
      formatArgs[1] = skuDetails.b.optString("price");
      // M, W and D choose the matching pay-period string; any other last letter, such as Y, falls
      // back to the weekly string.
      Object periodText = Intrinsics.areEqual(String.valueOf(StringsKt.last(skuDetails.getSubscriptionPeriod())), "M") ? subscriptionBottomSheet.getString(R.string.bottom_fragment_sub_pay_period_m) : Intrinsics.areEqual(String.valueOf(StringsKt.last(skuDetails.getSubscriptionPeriod())), "W") ? subscriptionBottomSheet.getString(R.string.bottom_fragment_sub_pay_period_w) : Intrinsics.areEqual(String.valueOf(StringsKt.last(skuDetails.getSubscriptionPeriod())), "D") ? subscriptionBottomSheet.getString(R.string.bottom_fragment_sub_pay_period_d) : subscriptionBottomSheet.getString(R.string.bottom_fragment_sub_pay_period_w);
      formatArgs[2] = periodText;
      textView.setText(subscriptionBottomSheet.getResources().getString(R.string.bottom_fragment_sub_disclaimer, formatArgs));
      // Each change installs a new BuyClickListener, so the button buys the most recently received
      // details.
      subscriptionBottomSheet.getBinding().primaryButton.setOnClickListener(new BuyClickListener(subscriptionBottomSheet, skuDetails));
    }
  }

  public TrialTextObserver(SubscriptionBottomSheet subscriptionBottomSheet) {
    this.sheet = subscriptionBottomSheet;
  }
}
