package dev.quaritia.fullanizess.sthirteen.data.content

import h.f.d.z.b
import java.io.Serializable

/**
 * Container for mod files in JSON response
 */
data class FileContainer(
    @b("download_files") val content:List<AddonFile>
):Serializable
