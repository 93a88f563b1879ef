/*
 * Shows a subscription bottom sheet with three HTML feature texts, whose image tags are resolved
 * by one shared BrickImageGetter. The dialog gets its custom style in onCreateDialog. The view is
 * the lazily inflated binding, so binding and the view returned by onCreateView are the same
 * instance. The secondary button and the trial text are handled by listener classes that receive
 * this fragment.
 */
package app.subscription.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.parseAsHtml
import app.ads2.BillingManager
import app.ads2.BrickImageGetter
import app.views.CardDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import incusk.houses.R

class SubscriptionBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val ZERO_CODE = 0
    }

    private val _binding: CardDetailBinding by lazy { CardDetailBinding.inflate(layoutInflater) }

    val binding get() = _binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.SubBottomSheetDialogFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = _binding.run {
        // With cancel off, back presses and taps outside do not close the sheet, so it has to be
        // dismissed from code.
        isCancelable = false
        val logoImage = BrickImageGetter()
        logoImage.loadDrawable()
        titleText.text =
            getString(R.string.bottom_fragment_sub_features_1).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)
        subtitleText.text =
            getString(R.string.bottom_fragment_sub_features_2).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)
        bodyText.text =
            getString(R.string.bottom_fragment_sub_features_3).parseAsHtml(FROM_HTML_MODE_COMPACT, logoImage)

        secondaryButton.setOnClickListener(NavigateClickListener(this@SubscriptionBottomSheet))
        // Tying the observer to viewLifecycleOwner stops SKU updates once the sheet's view is
        // destroyed.
        BillingManager.skuDetails.observe(viewLifecycleOwner, TrialTextObserver(this@SubscriptionBottomSheet))
        root
    }
}
