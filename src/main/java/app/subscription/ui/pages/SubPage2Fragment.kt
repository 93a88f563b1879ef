/*
 * Builds the second subscription page: its single text view shows an HTML string parsed in compact
 * mode.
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
import app.views.FragmentSubPage2Binding
import incusk.houses.R

class SubPage2Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSubPage2Binding.inflate(layoutInflater).run {
            val logoImage = BrickImageGetter()
            logoImage.loadDrawable()
            // The getter prepared above is handed to parseAsHtml, which calls it for every image
            // tag in the string.
            text.text =
                getString(R.string.sub_page_2_text).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)
            root
        }
}
