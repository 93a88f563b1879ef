/*
 * Lists mods in a recycler view with a brick counter and a back control, all driven by observers
 * and listeners registered in onCreateView that get this fragment. Selecting a mod runs the same
 * flow as the card screen: paid mods the user hasn't bought go through the buy dialog, and the
 * rest open the selected-mod screen.
 */
package dev.quaritia.fullanizess.sthirteen.catalog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialogs.ModDialogFragment
import app.ads2.BrickStore
import app.ads2.AdManager
import app.catalog.data.ContentLoader
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import app.views.CatalogLayoutBinding
import app.catalog.listeners.CatalogBackClickListener
import app.catalog.listeners.CatalogCounterObserver
import app.catalog.listeners.CatalogListObserver
import app.catalog.listeners.OnModClickListener
import incusk.houses.R
import java.io.Serializable

class CatalogFragment : ModDialogFragment(), OnModClickListener {
    companion object {
        const val initialCount = 0
    }

    /**
     * Inflated once on first access, so onCreateView always returns the same root view.
     */
    val binding by lazy {
        CatalogLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        BrickStore.bricksLiveData.observe(viewLifecycleOwner, CatalogCounterObserver(this))
        binding.titleText.setOnClickListener(CatalogBackClickListener(this))
        ContentLoader.modListLiveData.observe(viewLifecycleOwner, CatalogListObserver(this))
        return binding.root
    }

    override fun onItemClick(mod: ModContent, position: Int) {
        AdManager.showAdByState(requireActivity())
        // An unbought mod with nonzero cost opens the dialog, whose callback updates the counter
        // text and that row; a free or owned mod navigates instead.
        if (!mod.userPurchasedThisMod && mod.cost != 0) {
            showBuyDialog(mod, position, 0) {
                binding.titleText.text = BrickStore.bricks.toString()
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }
        } else {
            val controller = findNavController()
            // Pass the selected mod as a navigation argument
            val bundle = Bundle()
            // The runtime type check chooses how the mod goes under selectedContent; if ModContent
            // has neither interface, the bundle is sent empty.
            if (Parcelable::class.java.isAssignableFrom(ModContent::class.java)) {
                bundle.putParcelable("selectedContent", mod as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ModContent::class.java)) {
                bundle.putSerializable("selectedContent", mod as Serializable)
            }
            controller.navigate(R.id.to_nav_selected_fragment, bundle)
        }
    }
}
