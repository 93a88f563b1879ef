package app.cards.listeners

import android.view.View
import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment
import kotlinx.coroutines.delay

// Hides the progress after a pause and offers another reload while attempts remain
suspend fun cardsReloadJob(
    fragment: CardsFragment
) {
    // The pause is 5000 ms, which is 5 seconds.
    delay(5000)

    fragment.binding.itemBinding.progressBar.visibility = View.GONE
    // Once 3 or more are pending, only the progress is hidden.
    if (CardsFragment.pendingCount < 3) {
        fragment.binding.itemBinding.actionButton.visibility = View.VISIBLE
    }
}
