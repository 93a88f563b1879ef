/*
 * Holds text read from the nested JSON field named rendered.
 */
package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextFromJson(
    @SerializedName("rendered")
    var value: String
): Serializable
