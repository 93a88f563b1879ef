/*
 * Dialog cancel handler for the selected-content screen. It shows an ad chosen by AdManager's
 * state, then asks the download model to cancel the install.
 */
package app.selectedcontent;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final SelectedContentFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SelectedContentFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, and
        // the cancel below is then never reached.
        FragmentActivity activity = fragment.requireActivity();
        AdManager.showAdByState(activity);
        fragment.getDownloadModel().cancelInstall();
    }

    public CancelListener(SelectedContentFragment selectedContentFragment) {
        this.fragment = selectedContentFragment;
    }
}
