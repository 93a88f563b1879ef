/*
 * Supplies the same brick icon for every image tag when Html renders text, whatever the tag's
 * source.
 */
package app.ads2

import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.res.ResourcesCompat
import dev.quaritia.fullanizess.sthirteen.App
import incusk.houses.R

class BrickImageGetter : Html.ImageGetter {

    private var brickDrawable: Drawable? = null

    /**
     * Must run before rendering, because getDrawable returns null until then.
     */
    fun loadDrawable() {
        App.INSTANCE.resources.let {
            brickDrawable = ResourcesCompat.getDrawable(it, R.drawable.ic_brick, null)
            // Html draws an image within its bounds, so they are set to the drawable's intrinsic
            // size.
            brickDrawable?.setBounds(0, 0, brickDrawable?.intrinsicWidth ?: 0, brickDrawable?.intrinsicHeight ?: 0)
        }
    }

    override fun getDrawable(source: String?): Drawable? {
        return brickDrawable
    }
}
