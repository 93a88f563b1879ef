/*
 * Defines the callback for a tapped catalog item, which receives the mod and its list position.
 */
package app.catalog.listeners

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent

interface OnModClickListener {
    fun onItemClick(mod: ModContent, position: Int)
}
