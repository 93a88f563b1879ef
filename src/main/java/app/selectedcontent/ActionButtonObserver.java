/*
 * Observer that picks the label of the selected-content action button from the download step
 * number emitted by the fragment's download model. The step constants are read from the model on
 * each emission and compared in a fixed order, and the download label is the fallback.
 */
package app.selectedcontent;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

import androidx.lifecycle.Observer;

import incusk.houses.R;

public final class ActionButtonObserver implements Observer {
    public final SelectedContentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SelectedContentFragment fragment = this.fragment;
        Integer state = (Integer) obj;
        int stateUnpack = fragment.getDownloadModel().getSTEP_INSTALL();
        // A null state fails every comparison and ends at the download label. A state equal to
        // STEP_DONE fails the first two checks and shows the start-game label.
        if (state == null || state.intValue() != stateUnpack) {
            int stateInstall = fragment.getDownloadModel().getSTEP_UNPACK();
            if (state == null || state.intValue() != stateInstall) {
                int stateStartGame = fragment.getDownloadModel().getSTEP_DONE();
                if (state == null || state.intValue() != stateStartGame) {
                    fragment.getBinding().itemActionBtn.setText(R.string.selected_download_btn);
                } else {
                    fragment.getBinding().itemActionBtn.setText(R.string.selected_start_game_btn);
                }
            } else {
                fragment.getBinding().itemActionBtn.setText(R.string.selected_install_btn);
            }
        } else {
            fragment.getBinding().itemActionBtn.setText(R.string.selected_unpack_btn);
        }
    }

    public ActionButtonObserver(SelectedContentFragment selectedContentFragment) {
        this.fragment = selectedContentFragment;
    }
}
