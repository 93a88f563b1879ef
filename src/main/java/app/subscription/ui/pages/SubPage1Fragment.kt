/*
 * Inflates the first subscription page and fills its text view with an HTML string, using a new
 * BrickImageGetter to resolve image tags.
 */
package app.subscription.ui.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.parseAsHtml
import androidx.fragment.app.Fragment
import app.ads2.BrickImageGetter
import app.views.FragmentSubPage1Binding
import incusk.houses.R

class SubPage1Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSubPage1Binding.inflate(layoutInflater).run {
        val logoImage = BrickImageGetter()
        // loadDrawable runs before parsing because parseAsHtml asks the getter for images while it
        // builds the text.
        logoImage.loadDrawable()
        text.text =
            getString(R.string.sub_page_1_text).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)
        root
    }
}
