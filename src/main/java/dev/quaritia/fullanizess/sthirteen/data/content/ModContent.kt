package dev.quaritia.fullanizess.sthirteen.data.content

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Mod entry from the JSON response; cost, image list and user flags have defaults and stay
 * mutable.
 */
data class ModContent(
    val id: Int,
    var cost: Int = 0,

    @b("title")
    val name:TextFromJson,

    @b("content")
    val description: TextFromJson,

    @b("jetpack_featured_media_url")
    val bigImage: String,

    var allImages: List<String> = emptyList(),

    @b("meta_box")
    val files: FileContainer,

    var userLikeThisMod: Boolean = false,

    var userPurchasedThisMod: Boolean = false
): Serializable
