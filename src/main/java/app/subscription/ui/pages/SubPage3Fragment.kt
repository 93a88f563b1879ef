/*
 * Last subscription page. It renders an HTML text with inline images from a BrickImageGetter and
 * wires the positive and negative buttons to click listeners that each receive this fragment.
 * Because apply returns the binding itself, the .root after the block yields the inflated view.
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
import app.views.FragmentSubPage3Binding
import dev.quaritia.fullanizess.sthirteen.subscription.SubscriptionFragment
import incusk.houses.R

class SubPage3Fragment : Fragment() {

    var subscriptionFragment: SubscriptionFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSubPage3Binding.inflate(layoutInflater).apply {
        val logoImage = BrickImageGetter()
        logoImage.loadDrawable()
        text.text =
            getString(R.string.sub_page_3_text).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)

        subPositiveBtn.setOnClickListener(PurchaseClickListener(this@SubPage3Fragment))
        subNegativeBtn.setOnClickListener(DismissClickListener(this@SubPage3Fragment))
    }.root
}
