/*
 * Restores the saved brick balance, bonus flag, last start time and the liked and purchased id
 * sets from private shared preferences, then queues a GET request for the mod list. The id sets
 * must be loaded before the request is queued, because ModListRequest reads likedIds and
 * purchasedIds when it delivers a response, to flag each mod. Results reach observers only through
 * modListLiveData, which ModListRequest posts to.
 */
package app.catalog.data

import android.content.Context
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.android.volley.toolbox.Volley
import com.google.gson.Gson

import dev.quaritia.fullanizess.sthirteen.App
import dev.quaritia.fullanizess.sthirteen.data.content.ModList

import app.ads2.BrickStore

import incusk.houses.R

import java.util.LinkedHashSet

object ContentLoader {
    /**
     * Posted from ModListRequest.deliverResponse: the processed list with success true, or a new
     * empty ModList with success false.
     */
    val modListLiveData = MutableLiveData<ModList>()
    /**
     * Starts empty so lookups work with no saved data, and is replaced as a whole when saved JSON
     * is present.
     */
    var likedIds: MutableSet<Int> = LinkedHashSet()
    var purchasedIds: MutableSet<Int> = LinkedHashSet()

    fun loadContent() {
        val sharedPreferences = App.INSTANCE.getSharedPreferences("super_prefs", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            // Missing keys fall back to 0, false and 0L, so a first run starts with no bricks and
            // no bonus.
            BrickStore.bricks = sharedPreferences.getInt("bricks_total", 0)
            // postValue updates observers whether or not this runs on the main thread.
            BrickStore.bricksLiveData.postValue(BrickStore.bricks)
            BrickStore.subBonusGiven = sharedPreferences.getBoolean("sub_bonus", false)
            BrickStore.lastStart = sharedPreferences.getLong("last_start", 0L)
            val purchasedString = sharedPreferences.getString("purchased_ids", "")
            val likedString = sharedPreferences.getString("liked_ids", "")
            // Absent or blank strings keep the current set instead of handing empty text to Gson.
            if (likedString != null && !likedString.isBlank()) {
                likedIds = Gson().fromJson(likedString, LikedIdsTypeToken().type)
            }
            if (purchasedString != null && !purchasedString.isBlank()) {
                purchasedIds = Gson().fromJson(purchasedString, PurchasedIdsTypeToken().type)
            }
        }
        // Each call builds a new request queue. The URL is the decoded resource text without its
        // first 12 characters, followed by the request and sorting strings.
        val queue = Volley.newRequestQueue(App.INSTANCE)
        // The base address is stored Base64 encoded in the resources
        val request = ModListRequest(String(Base64.decode(App.INSTANCE.getString(R.string.content_url), Base64.URL_SAFE), Charsets.UTF_8).drop(12) +
                App.INSTANCE.getString(R.string.content_request) + App.INSTANCE.getString(
            R.string.content_sorting
        ), ModList::class.java, null, NoOpPositiveListener.INSTANCE,
            NoOpNegativeListener.INSTANCE)
        // Successful results are handled inside ModListRequest.deliverResponse, not by the no-op
        // listeners passed in.
        queue.add(request)
    }
}
