package dev.quaritia.fullanizess.sthirteen.data.content

import h.f.d.z.b
import java.io.Serializable

/**
 * Holds the JSON "rendered" field; value is var, so it can be reassigned.
 */
data class TextFromJson(
    @b("rendered")
    var value: String
): Serializable
