package app.selectedcontent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import java.io.Serializable

/**
 * Navigation arguments that hold an optional ModContent under the key "selectedContent".
 * fromBundle first sets the bundle's class loader to this class's loader so a parcelled ModContent
 * can be read back. It reads the key only if it is present, and a missing key yields null. The
 * type check looks only at ModContent's class: if that class implements neither Parcelable nor
 * Serializable, any bundle containing the key throws UnsupportedOperationException. A bundle
 * without the key still succeeds.
 */
data class SelectedContentFragmentArgs(
    val selectedContent: ModContent? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedContentFragmentArgs {
            bundle.classLoader = SelectedContentFragmentArgs::class.java.classLoader
            val __selectedContent: ModContent?
            when {
                bundle.containsKey("selectedContent") -> {
                    when {
                        Parcelable::class.java.isAssignableFrom(ModContent::class.java) ||
                                Serializable::class.java.isAssignableFrom(ModContent::class.java) ->
                            __selectedContent =
                                bundle.get("selectedContent") as ModContent?

                        else -> throw UnsupportedOperationException(
                            "${ModContent::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                else -> __selectedContent = null
            }
            return SelectedContentFragmentArgs(
                selectedContent = __selectedContent
            )
        }
    }
}
