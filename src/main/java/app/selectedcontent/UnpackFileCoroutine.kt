package app.selectedcontent

import kotlinx.coroutines.delay

/**
 * Simulates unpacking: posts progress 1 to 100 with pauses growing from 15 to 114 ms (6.45 s
 * total), then posts STEP_UNPACK.
 */
class UnpackFileCoroutine(private val viewModel: SelectedContentViewModel) {
    suspend fun run() {
        for (i in 1..100) {
            delay(14L + i)
            viewModel.progress.postValue(i)
        }
        viewModel.result.postValue(viewModel.STEP_UNPACK)
    }
}
