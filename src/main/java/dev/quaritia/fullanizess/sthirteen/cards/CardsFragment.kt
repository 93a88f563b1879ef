/*
 * Shows mods as a swipeable card stack and records the user's likes. onCreateView registers
 * LiveData observers and click listeners that get this fragment, and the lazily built layout
 * manager sends CardStackListener callbacks back here. onCardAppeared stores the top card's index
 * in cardPosition, and onCardSwiped uses it to find the mod. Right swipes and the like button save
 * ContentLoader.likedIds as JSON in shared preferences. Tapping a card either opens the buy dialog
 * or navigates with the mod in a bundle.
 */
package dev.quaritia.fullanizess.sthirteen.cards

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import app.dialogs.ModDialogFragment
import app.ads2.BrickStore
import app.ads2.AdManager
import app.cards.listeners.BackClickListener
import app.cards.listeners.CounterTextObserver
import app.cards.listeners.ItemAdapter
import app.cards.listeners.ModClickListener
import app.cards.listeners.ModListObserver
import app.cards.listeners.RetryClickListener
import app.catalog.data.ContentLoader
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import app.views.CardStackBinding
import incusk.houses.R
import java.io.Serializable

class CardsFragment : ModDialogFragment(), ModClickListener, CardStackListener {
    companion object {
        @JvmField
        var pendingCount = 0
    }

    /**
     * Set by onCardAppeared() and read by onCardSwiped() to index the adapter's items, so it must
     * stay within that list.
     */
    var cardPosition = 0

    /**
     * Inflated on first access and then reused, so onCreateView and every callback touch the same
     * views.
     */
    val binding by lazy {
        CardStackBinding.inflate(layoutInflater)
    }

    /**
     * Passing this as the listener delivers the card callbacks below; requireContext() throws if
     * this is first accessed before the fragment is attached.
     */
    val cardLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so these
        // registrations are made again for each new view.
        BrickStore.bricksLiveData.observe(viewLifecycleOwner, CounterTextObserver(this))
        binding.titleText.setOnClickListener(BackClickListener(this))
        binding.itemBinding.actionButton.setOnClickListener(RetryClickListener(this))
        ContentLoader.modListLiveData.observe(viewLifecycleOwner, ModListObserver(this))
        return binding.root
    }

    override fun onItemClick(mod: ModContent, position: Int) {
        AdManager.showAdByState(requireActivity())
        // Free or already bought mods skip the dialog. For example, an unbought mod costing 50
        // opens it, and after a purchase the callback refreshes the brick count and redraws that
        // card.
        if (!mod.userPurchasedThisMod && mod.cost != 0) {
            showBuyDialog(mod, position, 0) {
                binding.titleText.text = BrickStore.bricks.toString()
                binding.stackView.adapter?.notifyItemChanged(position)
            }
        } else {
            val controller = findNavController()
            // Pass the selected mod as a navigation argument
            val bundle = Bundle()
            // The type test chooses how the mod is stored under selectedContent; if ModContent is
            // neither Parcelable nor Serializable, navigation goes ahead with an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(ModContent::class.java)) {
                bundle.putParcelable("selectedContent", mod as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ModContent::class.java)) {
                bundle.putSerializable("selectedContent", mod as Serializable)
            }
            controller.navigate(R.id.to_nav_selected_fragment, bundle)
        }
    }

    override fun onCardAppeared(view: View?, position: Int) {
        cardPosition = position
    }

    override fun onCardCanceled() {}

    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    override fun onCardSwiped(direction: Direction?) {
        // The cast throws if the stack's adapter is not an ItemAdapter; items that are not
        // ModContent end the call with no change.
        val item = (binding.stackView.adapter as ItemAdapter).list[cardPosition] as? ModContent ?: return

        // Right swipe likes the mod, left swipe clears the like
        when (direction) {
            Direction.Left -> {
                // Only the in-memory flag changes here; likedIds and the saved preference keep any
                // earlier like.
                item.userLikeThisMod = false
            }

            Direction.Right -> {
                saveLiked(item)
            }

            else -> {}
        }
    }

    /**
     * Rewrites the whole liked-id collection as one JSON string under liked_ids; apply() saves it
     * asynchronously, and requireActivity() throws when the fragment is detached.
     */
    fun saveLiked(mod: ModContent) {
        mod.userLikeThisMod = true
        ContentLoader.likedIds.add(mod.id)
        val pref = requireActivity().getSharedPreferences("super_prefs", Context.MODE_PRIVATE)
        val data = Gson().toJson(ContentLoader.likedIds)
        if (pref != null) {
            with(pref.edit()) {
                putString("liked_ids", data)
                apply()
            }
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {}

    override fun onCardRewound() {}

    override fun onLikeClick(selected: ModContent) {
        // The 200 ms Right setting is assigned before swipe(), and the like is saved here directly.
        cardLayoutManager.t.swipeAnimationSetting = h.i.a.a.e_2(Direction.Right, 200, AccelerateInterpolator(), null)
        binding.stackView.swipe()
        saveLiked(selected)
    }

    override fun onTrashClick(selected: ModContent) {
        // Mirrors onLikeClick with a Left setting; this only clears the flag and writes nothing to
        // preferences.
        cardLayoutManager.t.swipeAnimationSetting = h.i.a.a.e_2(Direction.Left, 200, AccelerateInterpolator(), null)
        binding.stackView.swipe()
        selected.userLikeThisMod = false
    }

    /**
     * swipe() runs whether or not the video could be shown.
     */
    override fun onRewardedClick() {
        // The video uses the RewardedCard placement and plays only when AdManager reports one is
        // ready; otherwise a long toast says it is not ready.
        if (AdManager.rewardedVideoAvailable) {
            IronSource.showRewardedVideo("RewardedCard")
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.dialog_rewarded_not_ready), Toast.LENGTH_LONG
            )
                .show()
        }
        binding.stackView.swipe()
    }
}
