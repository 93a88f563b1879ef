/*
 * Shows a mixed list in a RecyclerView. Each ModContent entry becomes an item card, and any other
 * entry becomes a single reload button row. getItemViewType chooses the row kind from the
 * element's runtime type, and onCreateViewHolder builds the matching holder for that kind.
 * onBindViewHolder checks the element type again and calls either bind or bindRewarded through the
 * shared BaseViewHolder. Click handling for each row goes to listener objects that receive the
 * holder, the mod and, for the card body, its position.
 */
package app.cards.listeners

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.quaritia.fullanizess.sthirteen.App
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import androidx.core.text.HtmlCompat
import app.ads2.BrickImageGetter
import app.views.ItemCardBinding
import app.views.ModButtonBinding
import incusk.houses.R

class ItemAdapter(
    private val context: Context,
    val list: List<Any>,
    val clickInterface: ModClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Any element that is not ModContent gets view type 0, and onCreateViewHolder turns type 0
         * into a RewardedViewHolder.
         */
        private const val ITEM_CARD = 1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * For example, a list holding [ModContent, "x"] gives types 1 and 0, so position 0 becomes a
     * card and position 1 becomes a reload button.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is ModContent) {
            ITEM_CARD
        } else
            0

    }

    /**
     * The same type test as getItemViewType is used here, so a ModContent position is always bound
     * on the ItemViewHolder made for type 1. The base class's empty methods absorb the call that a
     * holder does not override.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            if (list[position] is ModContent)
                (this as BaseViewHolder).bind(list[position] as ModContent, position)
            else
                (this as BaseViewHolder).bindRewarded()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_CARD) {
            ItemViewHolder(clickInterface, ItemCardBinding.inflate(inflater, parent, false))
        } else {
            RewardedViewHolder(ModButtonBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * This base lets onBindViewHolder call either bind method without knowing the concrete holder,
     * and both defaults do nothing.
     */
    open inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        open fun bind(mod: ModContent, position: Int) {}
        open fun bindRewarded() {}
    }

    inner class ItemViewHolder(
        val clickInterface: ModClickListener,
        private val binding: ItemCardBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(mod: ModContent, position: Int) {
            binding.itemName.text = mod.name.value
            binding.itemDescription.text = mod.description.value
            // An empty image path leaves the picture view as it already is.
            if (mod.bigImage.isNotEmpty()) {
                binding.itemPicture.setImageURI(mod.bigImage)
            }
            // The cost label has three cases. Cost 0 shows the free text, a purchased mod shows
            // the purchased text, and otherwise the number is shown with a brick icon. For
            // example, cost 50 and not purchased shows "50" with the icon. The first two cases
            // clear the compound drawables so a reused view does not keep the icon.
            if (mod.cost == 0) {
                binding.itemCost.setText(R.string.item_free)
                binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            else if (mod.userPurchasedThisMod) {
                binding.itemCost.setText(R.string.item_purchased)
                binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                binding.itemCost.text = mod.cost.toString()
                binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(
                    App.INSTANCE.resources.getDrawable(
                        R.drawable.ic_brick,
                        null
                    ), null, null, null
                )
            }
            // The trash, like and root listeners are replaced on every bind, so they always refer
            // to the mod currently shown.
            binding.itemTrashBtn.setOnClickListener(
                ModRemoveClickListener(
                    this,
                    mod
                )
            )
            binding.itemLikeBtn.setOnClickListener(
                ModAddClickListener(
                    this,
                    mod
                )
            )
            // The position is the one passed to this bind call, and it is not looked up again when
            // the click happens.
            binding.root.setOnClickListener(
                ModPositionClickListener(
                    this,
                    mod,
                    position
                )
            )
        }
    }

    inner class RewardedViewHolder(
        private val binding: ModButtonBinding
    ) : BaseViewHolder(binding.root) {

        override fun bindRewarded() {
            val imageGetter = BrickImageGetter()
            // The getter is prepared before parsing, because fromHtml asks the image getter for a
            // drawable for each img tag while it builds the text.
            imageGetter.loadDrawable()
            val text = HtmlCompat.fromHtml(
                context.getString(R.string.dialog_rewarded_btn),
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter, null
            )
            binding.actionButton.text = text
            // The listener receives the adapter itself rather than this holder.
            binding.actionButton.setOnClickListener(ReloadClickListener(this@ItemAdapter))
        }
    }
}
