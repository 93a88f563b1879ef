package app.selectedcontent

import kotlinx.coroutines.delay

/**
 * Simulates installation: posts progress 1 through 100, 23 ms apart (about 2.3 s), then posts
 * STEP_DONE.
 */
class InstallFileCoroutine(private val viewModel: SelectedContentViewModel) {
    suspend fun run() {
        for (i in 1..100) {
            delay(23L)
            viewModel.progress.postValue(i)
        }
        viewModel.result.postValue(viewModel.STEP_DONE)
    }
}
