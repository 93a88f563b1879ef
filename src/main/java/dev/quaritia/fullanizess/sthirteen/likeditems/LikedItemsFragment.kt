/*
 * Shows the liked mods list and handles taps on its items. A tap asks AdManager to show an ad,
 * then either opens a buy dialog for a paid, unpurchased mod or navigates to the selected screen
 * with the mod in a Bundle. onCreateView ties the brick count and mod list observers to the view
 * lifecycle.
 */
package dev.quaritia.fullanizess.sthirteen.likeditems

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialogs.ModDialogFragment
import app.ads2.AdManager
import app.ads2.BrickStore
import app.catalog.data.ContentLoader
import app.likeditems.LikeButtonListener
import app.likeditems.LikeCountObserver
import app.likeditems.LikedModsObserver
import app.catalog.listeners.OnModClickListener
import app.views.ListLayoutBinding
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import incusk.houses.R
import java.io.Serializable

class LikedItemsFragment : ModDialogFragment(), OnModClickListener {

    companion object {
        const val zeroIndex: Int = 0
    }

    /**
     * Inflated on first access and kept for the fragment instance, so onItemClick and onCreateView
     * work on the same views.
     */
    val binding by lazy { ListLayoutBinding.inflate(layoutInflater) }

    override fun onItemClick(mod: ModContent, position: Int) {
        AdManager.showAdByState(requireActivity())
        // A mod with cost 0 skips the dialog even when unpurchased; the callback refreshes the
        // brick count and redraws only the tapped row.
        if (!mod.userPurchasedThisMod && mod.cost != 0) {
            showBuyDialog(mod, position, zeroIndex) {
                binding.titleText.text = BrickStore.bricks.toString()
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }
            return
        }
        findNavController().navigate(
            R.id.to_nav_selected_fragment,
            Bundle().apply {
                // Parcelable wins when ModContent implements both; with neither, the Bundle is
                // sent empty.
                when {
                    Parcelable::class.java.isAssignableFrom(ModContent::class.java) ->
                        putParcelable("selectedContent", mod as Parcelable)
                    Serializable::class.java.isAssignableFrom(ModContent::class.java) ->
                        putSerializable("selectedContent", mod)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers on viewLifecycleOwner are removed when the view is destroyed.
        BrickStore.bricksLiveData.observe(viewLifecycleOwner, LikeCountObserver(this))
        binding.titleText.setOnClickListener(LikeButtonListener(this))
        val observer = LikedModsObserver(this)
        ContentLoader.modListLiveData.observe(viewLifecycleOwner, observer)
        return binding.rootView
    }

}
