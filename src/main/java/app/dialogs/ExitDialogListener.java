package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import app.ads2.AdManager;

import f.l.b.p;

import j.n.c.h_2;

/**
 * Exit button: shows an ad chosen by AdManager's state, then closes the dialog.
 */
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
        int action = ModDialogFragment.DEFAULT_STATE;
        h_2.e(fragment, "this$0");
        p activity = fragment.v0();
        h_2.d(activity, "requireActivity()");
        AdManager.showAdByState(activity);
        // cancel, unlike dismiss, also runs the dialog's cancel listener.
        dialog.cancel();
    }
}
