/*
 * Observer that drives a progress dialog. Each emitted percentage goes into the dialog's progress
 * bar, and the dialog is dismissed once the value reaches exactly 100.
 */
package app.selectedcontent;

import android.app.AlertDialog;
import android.widget.ProgressBar;

import app.views.ModCardBinding;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    public final ModCardBinding dialogBinding;
    public final AlertDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        ModCardBinding dialogBinding = this.dialogBinding;
        AlertDialog dialog = this.dialog;
        Integer progress = (Integer) obj;
        ProgressBar progressBar = dialogBinding.progressBar;
        // The emitted value must be non-null, because unboxing a null Integer throws
        // NullPointerException.
        progressBar.setProgress(progress.intValue());
        // Only 100 itself closes the dialog; for example, 99 or 101 leave it open.
        if (progress.intValue() == 100) {
            dialog.dismiss();
        }
    }

    public ProgressObserver(ModCardBinding modCardBinding, AlertDialog alertDialog) {
        this.dialogBinding = modCardBinding;
        this.dialog = alertDialog;
    }
}
