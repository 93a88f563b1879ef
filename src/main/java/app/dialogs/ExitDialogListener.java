/*
 * On click, asks AdManager.showAdByState to act for the hosting activity and then cancels the
 * dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import app.ads2.AdManager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements View.OnClickListener {
    public final ModDialogFragment fragment;

    public final AlertDialog dialog;

    public ExitDialogListener(ModDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ModDialogFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is not attached, so in that
        // case no ad call is made and the dialog stays open.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AdManager.showAdByState(activity);
        dialog.cancel();
    }
}
