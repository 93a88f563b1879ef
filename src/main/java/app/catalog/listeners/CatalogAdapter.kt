/*
 * Shows each ModContent as a catalog card with its name, like tint, price label and picture, and
 * attaches a click listener to each card. Holders are created with the shared OnModClickListener
 * and an inflated binding. Binding reads the flags and cost that ModListRequest set, so a rebind
 * shows their current values.
 */
package app.catalog.listeners

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dev.quaritia.fullanizess.sthirteen.App
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent

import app.views.CatalogItemBinding

import incusk.houses.R

class CatalogAdapter(
    private val list: List<ModContent>,
    private val clickInterface: OnModClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this inner ViewHolder.
        val viewHolder = holder as ViewHolder
        val mod = list[position]
        viewHolder.binding.itemName.text = mod.name.value
        // Both branches set the tint, because recycled views may still carry the previous item's
        // color.
        if (mod.userLikeThisMod) {
            viewHolder.binding.itemLikeIcon.setColorFilter(Color.RED)
        } else {
            viewHolder.binding.itemLikeIcon.clearColorFilter()
        }
        // A cost of 0 shows the free label, and a bought paid mod shows the purchased label.
        // Otherwise the number shows with a brick icon, for example 100. Icons are cleared in the
        // other branches for recycled views.
        if (mod.cost == 0) {
            viewHolder.binding.itemCost.setText(R.string.item_free)
            viewHolder.binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            if (mod.userPurchasedThisMod) {
                viewHolder.binding.itemCost.setText(R.string.item_purchased)
                viewHolder.binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                viewHolder.binding.itemCost.text = mod.cost.toString()
                viewHolder.binding.itemCost.setCompoundDrawablesWithIntrinsicBounds(
                    App.INSTANCE.resources.getDrawable(
                        R.drawable.ic_brick,
                        null
                    ), null, null, null
                )
            }
        }
        if (mod.bigImage.isNotEmpty()) {
            viewHolder.binding.itemPicture.setImageURI(mod.bigImage)
        }
        // A new listener is created on every bind and captures this holder, the mod and the
        // position at bind time.
        viewHolder.binding.root.setOnClickListener(CatalogItemClickListener(viewHolder, mod, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(clickInterface, CatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Keeps the shared click interface together with each card's binding.
     */
    inner class ViewHolder(val clickInterface: OnModClickListener, val binding: CatalogItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
