/*
 * Starts an IronSource rewarded video when the view is clicked and then dismisses the dialog; no
 * reward is handled here.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

public final class RewardedVideoDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RewardedVideoDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        IronSource.showRewardedVideo();
        dialog.dismiss();
    }
}
