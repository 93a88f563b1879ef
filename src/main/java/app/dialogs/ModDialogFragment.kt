/*
 * Gives fragment subclasses two dialogs. showRewardedDialog first checks
 * AdManager.rewardedVideoAvailable. When a video is available it builds a dialog with HTML button
 * text, a video listener and a close listener. When none is available it shows the subscription
 * sheet if BillingManager.state is NONE, and otherwise shows a toast. showBuyDialog sets the
 * dialog text and the visible buttons from the action code, then hands the rest of the step to
 * PurchaseClickListener. Both dialogs use a transparent window background, so only the inflated
 * layout's own look is drawn.
 */
package app.dialogs

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.widget.Toast
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.ads2.BillingManager
import app.ads2.BrickImageGetter
import app.ads2.SubscriptionState
import app.subscription.ui.SubscriptionBottomSheet
import app.views.DialogBuyHouseBinding
import app.views.DialogRewardedBinding
import incusk.houses.R

open class ModDialogFragment : Fragment() {

    companion object {
        /**
         * An action of 0 matches neither branch of showBuyDialog's when, so the layout's default
         * text and both buttons are left as they are.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * The fragment must be attached when this is called, because requireContext throws
     * IllegalStateException otherwise.
     */
    fun showRewardedDialog() {
        if (AdManager.rewardedVideoAvailable) {
            val layout = DialogRewardedBinding.inflate(layoutInflater, null, false)
            val rewardedButton = layout.dialogPositiveBtn
            val closeBtn = layout.closeBtn
            val builder = AlertDialog.Builder(requireContext())
            builder.setView(layout.root)
            // The dialog is created before the listeners are set so that each listener can be
            // given the dialog instance.
            val dialog = builder.create()
            val imageGetter = BrickImageGetter()
            imageGetter.loadDrawable()
            val text = HtmlCompat.fromHtml(
                getString(R.string.dialog_rewarded_btn),
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter, null
            )
            rewardedButton.text = text
            rewardedButton.setOnClickListener(RewardedVideoDialogListener(dialog))
            closeBtn.setOnClickListener(ExitDialogListener(this, dialog))

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } else {
            // Without a subscription the subscription sheet is offered instead of the video
            if (BillingManager.state == SubscriptionState.NONE)
                // The sheet is shown through childFragmentManager, which ties it to this
                // fragment's lifecycle under the tag "sub".
                SubscriptionBottomSheet().show(childFragmentManager, "sub")
            else
                Toast.makeText(
                    requireContext(),
                    getString(R.string.dialog_rewarded_not_ready),
                    Toast.LENGTH_LONG
                ).show()
        }
    }

    /**
     * The action code decides the layout: -1 and 1 replace the text and hide the negative button,
     * and any other value keeps the layout's defaults. The updateUI callback is only forwarded to
     * the purchase listener.
     */
    fun showBuyDialog(
        mod: ModContent,
        position: Int,
        action: Int,
        updateUI: (Int) -> Unit
    ) {
        val layout = DialogBuyHouseBinding.inflate(layoutInflater, null, false)
        val negativeButton = layout.dialogNegativeBtn
        val positiveButton = layout.dialogPositiveBtn
        val text = layout.dialogText
        val picture = layout.itemPicture
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(layout.root)
        val dialog = builder.create()
        // For example, action -1 shows the not-enough-bricks text and leaves only the positive
        // button visible.
        when (action) {
            // not enough bricks
            -1 -> {
                text.text = getString(R.string.buy_mod_not_enought_bricks)
                negativeButton.visibility = View.GONE
            }
            // purchase succeeded
            1 -> {
                text.text = getString(R.string.buy_mod_success)
                negativeButton.visibility = View.GONE
            }
        }
        if (mod.bigImage.isNotEmpty()) {
            picture.setImageURI(mod.bigImage)
        }
        // The positive button receives the action code, the dialog, the callback, the position,
        // this fragment and the mod.
        positiveButton.setOnClickListener(
            PurchaseClickListener(
                action,
                dialog,
                updateUI,
                position, this, mod
            )
        )
        // The cancel listener is attached even for actions -1 and 1, where the negative button is
        // hidden.
        negativeButton.setOnClickListener(
            DialogCancelListener(
                dialog
            )
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
