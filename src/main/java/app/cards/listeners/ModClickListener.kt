/*
 * Callbacks a host implements for card taps, trash, like and rewarded-button actions.
 */
package app.cards.listeners

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent

interface ModClickListener {
    fun onItemClick(mod: ModContent, position: Int)
    fun onTrashClick(mod: ModContent)
    fun onLikeClick(mod: ModContent)
    fun onRewardedClick()
}
