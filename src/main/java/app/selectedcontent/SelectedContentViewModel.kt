package app.selectedcontent

import androidx.lifecycle.ViewModel
import dev.quaritia.fullanizess.sthirteen.data.content.AddonFile
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.SupervisorJob

/**
 * Tracks one content install for the screen. result holds a step code (0 idle, NO_SELECTION -1,
 * STEP_INSTALL 1, STEP_UNPACK 2, STEP_DONE 3), and progress holds a value from 1 to 100. Both are
 * set with postValue, so any thread may update them. cancelInstall, which onCleared also runs,
 * resets result to 0, handles each non-null queued entry, then cancels job's children and job
 * itself. A cancelled job starts no new children, so job must be replaced before another install.
 */
class SelectedContentViewModel : ViewModel() {
    val NO_SELECTION = -1
    val STEP_INSTALL = 1
    val STEP_UNPACK = 2
    val STEP_DONE = 3
    val progress = MutableLiveData<Int>()
    val result = MutableLiveData<Int>()
    var job = SupervisorJob()
    var selectedFile: AddonFile? = null

    init {
        result.postValue(0)
    }

    override fun onCleared() {
        cancelInstall()
    }

    fun cancelInstall() {
        result.postValue(0)

        // Cancel every queued download request, stop its work and drop it from the queue.
        val addonManager = h.d.j.b.a()
        addonManager.b.entries.forEach {
            val value = it.value
            when {
                value != null -> {
                    value.q = 5
                    value.f?.cancel(true)
                    (h.d.f.a.a().b as h.d.f.b).d.execute(
                        h.d.k.d_2(value)
                    )
                    val result = h.c.c.a.V(
                        value.c,
                        value.d
                    )
                    (h.d.f.a.a().b as h.d.f.b).c.execute(
                        h.d.l.a(value.p, result)
                    )
                    addonManager.b.remove(value.p)
                }
            }
        }

        job.children.forEach { it.cancel(null) }
        job.cancel(null)
    }
}
