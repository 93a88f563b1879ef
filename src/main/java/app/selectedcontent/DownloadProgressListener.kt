package app.selectedcontent

import com.downloader.OnProgressListener
import com.downloader.Progress

class DownloadProgressListener(
    private val viewModel: SelectedContentViewModel
) : OnProgressListener {
    /**
     * Posts the percent done, 1..100; an unknown total (0 or less) posts nothing.
     */
    override fun onProgress(progress: Progress) {
        if (progress.totalBytes > 0) {
            viewModel.progress.postValue(
                (progress.currentBytes * 100 / progress.totalBytes).toInt().coerceIn(1, 100)
            )
        }
    }
}
