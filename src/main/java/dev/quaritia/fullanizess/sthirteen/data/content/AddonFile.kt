package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Individual storage of mod file information in JSON response
 */
data class AddonFile(
    @b("name") val fileName: String,
    val title: String,
    val url: String
):Serializable
