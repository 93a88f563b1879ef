package app.selectedcontent

import dev.quaritia.fullanizess.sthirteen.data.content.AddonFile

class FileInstallListener(
    private val viewModel: SelectedContentViewModel,
    private val file: AddonFile
) : h.d.c {
    /**
     * On success, moves to the install step and records this file as selected.
     */
    override fun a() {
        viewModel.result.postValue(viewModel.STEP_INSTALL)
        viewModel.selectedFile = file
    }

    /**
     * Any failure resets the state to NO_SELECTION.
     */
    override fun b(error: h.d.a) {
        viewModel.result.postValue(viewModel.NO_SELECTION)
    }
}
