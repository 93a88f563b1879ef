/*
 * Handles a button in the mod purchase dialog; what it does depends on the action code given at
 * construction. Code 1 closes the dialog and passes the position to the update callback, code -1
 * closes it and calls showRewardedDialog on the fragment, and any other code tries to buy the mod
 * with bricks and reopens the buy dialog with 1 or -1 for the outcome.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads2.BrickStore;

import app.catalog.data.ContentLoader;

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;

    public final AlertDialog dialog;

    public final Function1 updateUi;

    public final int position;

    public final ModDialogFragment fragment;

    public final ModContent mod;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        Function1 updateUI = this.updateUi;
        int position = this.position;
        ModDialogFragment fragment = this.fragment;
        ModContent mod = this.mod;
        int defaultState = ModDialogFragment.DEFAULT_STATE;

        Intrinsics.checkNotNullParameter(updateUI, "$updateUI");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mod, "$mod");
        switch (action) {
            case 1:
                dialog.dismiss();
                updateUI.invoke(Integer.valueOf(position));
                break;
            case -1:
                dialog.dismiss();
                fragment.showRewardedDialog();
                break;
            default:
                BrickStore store = BrickStore.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                boolean result = false;
                // The purchase goes through when the cost is at most the balance, equality
                // included: cost 50 with 80 bricks leaves 30, cost 80 with 80 leaves 0, and cost
                // 90 leaves the balance unchanged.
                int cost = mod.getCost();
                int coins = store.getBricks();
                // Pay for the mod and remember it as purchased.
                if (cost <= coins) {
                    store.setBricks(coins - mod.getCost());
                    ContentLoader loader = ContentLoader.INSTANCE;
                    loader.getPurchasedIds().add(mod.getId());
                    mod.setUserPurchasedThisMod(true);
                    // The brick balance is saved before the purchased list, and both are persisted
                    // only after the in-memory updates.
                    store.saveBricks(context);
                    // The whole purchased id collection is written as one JSON string under
                    // purchased_ids in the private super_prefs file, replacing the previous value.
                    String purchasedJson = new Gson().toJson(loader.getPurchasedIds());
                    SharedPreferences preferences = context.getSharedPreferences("super_prefs", 0);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("purchased_ids", purchasedJson);
                        editor.apply();
                    }
                    result = true;
                }
                // The current dialog is dismissed before showBuyDialog opens its follow-up, which
                // receives the same position and callback.
                if (result) {
                    dialog.dismiss();
                    fragment.showBuyDialog(mod, position, 1, updateUI);
                } else {
                    dialog.dismiss();
                    fragment.showBuyDialog(mod, position, -1, updateUI);
                }
        }
    }

    public PurchaseClickListener(int action, AlertDialog dialog, Function1 updateUi, int position, ModDialogFragment fragment, ModContent mod) {
        this.action = action;
        this.dialog = dialog;
        this.updateUi = updateUi;
        this.position = position;
        this.fragment = fragment;
        this.mod = mod;
    }
}
