package dev.quaritia.fullanizess.sthirteen.data.content

/**
 * Storage for mods
 */
class ModList: ArrayList<ModContent>() {
    /**
     * Starts false and is set apart from the list contents, which may be empty.
     */
    var success = false
}
