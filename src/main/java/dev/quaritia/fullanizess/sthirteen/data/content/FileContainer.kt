package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Container for mod files in JSON response
 */
data class FileContainer(
    @SerializedName("download_files") val content:List<AddonFile>
):Serializable
