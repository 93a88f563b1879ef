package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Individual storage of mod file information in JSON response
 */
data class AddonFile(
    @SerializedName("name") val fileName: String,
    val title: String,
    val url: String
):Serializable
