package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Holds the JSON "rendered" field; value is var, so it can be reassigned.
 */
data class TextFromJson(
    @b("rendered")
    var value: String
): Serializable
