/*
 * Describes one mod parsed from JSON, with title and content text wrapped in TextFromJson and
 * download files nested under the meta_box key.
 */
package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The var fields, such as cost and the user flags, can be changed after parsing.
 */
data class ModContent(
    val id: Int,
    var cost: Int = 0,

    @SerializedName("title")
    val name:TextFromJson,

    @SerializedName("content")
    val description: TextFromJson,

    @SerializedName("jetpack_featured_media_url")
    val bigImage: String,

    var allImages: List<String> = emptyList(),

    @SerializedName("meta_box")
    val files: FileContainer,

    var userLikeThisMod: Boolean = false,

    var userPurchasedThisMod: Boolean = false
): Serializable
