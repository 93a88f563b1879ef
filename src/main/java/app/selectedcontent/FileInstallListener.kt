package app.selectedcontent

import com.downloader.Error
import com.downloader.OnDownloadListener
import dev.quaritia.fullanizess.sthirteen.data.content.AddonFile

/**
 * Download listener for one addon file. When the download completes, it posts STEP_INSTALL to the
 * view model's result and records this file as selectedFile. If the download fails, it posts
 * NO_SELECTION instead.
 */
class FileInstallListener(
    private val viewModel: SelectedContentViewModel,
    private val file: AddonFile
) : OnDownloadListener {
    override fun onDownloadComplete() {
        viewModel.result.postValue(viewModel.STEP_INSTALL)
        viewModel.selectedFile = file
    }

    override fun onError(error: Error) {
        viewModel.result.postValue(viewModel.NO_SELECTION)
    }
}
