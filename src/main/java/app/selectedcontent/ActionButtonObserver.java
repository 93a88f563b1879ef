package app.selectedcontent;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

import f.n.u;

import incusk.houses.R;

public final class ActionButtonObserver implements u {
    public final SelectedContentFragment fragment;

    @Override
    public final void a(Object obj) {
        SelectedContentFragment fragment = this.fragment;
        Integer state = (Integer) obj;
        int marker = SelectedContentFragment.initMarker;
        int stateUnpack = fragment.getViewModel().stateUnpack;
        // The states are tested in the order unpack, install, start game. If two state values are
        // equal, the first one tested wins. Null and any other value show the download label.
        if (state == null || state.intValue() != stateUnpack) {
            int stateInstall = fragment.getViewModel().stateInstall;
            if (state == null || state.intValue() != stateInstall) {
                int stateStartGame = fragment.getViewModel().stateStartGame;
                if (state == null || state.intValue() != stateStartGame) {
                    fragment.getBinding().actionButton.setText(R.string.selected_download_btn);
                } else {
                    fragment.getBinding().actionButton.setText(R.string.selected_start_game_btn);
                }
            } else {
                fragment.getBinding().actionButton.setText(R.string.selected_install_btn);
            }
        } else {
            fragment.getBinding().actionButton.setText(R.string.selected_unpack_btn);
        }
    }

    public ActionButtonObserver(SelectedContentFragment selectedContentFragment) {
        this.fragment = selectedContentFragment;
    }
}
