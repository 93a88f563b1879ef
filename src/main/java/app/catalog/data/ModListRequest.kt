/*
 * Defines a Volley GET request that parses the body into the given class with Gson, then turns a
 * ModList into display-ready data on delivery. parseNetworkResponse runs first and reports a bad
 * charset or bad JSON as a ParseError. deliverResponse then sets prices, sets like and purchase
 * flags from ContentLoader's id sets, extracts images and strips HTML from descriptions. Finally
 * it posts the list to ContentLoader.modListLiveData, so T must be ModList for the casts to
 * succeed.
 */
package app.catalog.data

import android.os.Build
import android.text.Html

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dev.quaritia.fullanizess.sthirteen.data.content.ModList

import app.ads2.HtmlPatterns

import java.io.UnsupportedEncodingException
import java.util.Objects

class ModListRequest<T>(
    url: String,
    private val clazz: Class<T>, private val headers: Map<String, String>?,
    private val listener: Response.Listener<T>,
    errorListener: (Response.ErrorListener)
) : Request<T>(Request.Method.GET, url, errorListener) {
    private val gson = Gson()

    override fun deliverResponse(response: T) {
        // Throws if the listener is not a NoOpPositiveListener.
        Objects.requireNonNull(listener as NoOpPositiveListener)
        val modList = response as ModList?
        if (null == modList || modList.isEmpty()){
            // A null or empty result posts a fresh list marked unsuccessful, so observers can tell
            // a failure from real content.
            val zeroList = ModList()
            zeroList.success = false
            ContentLoader.modListLiveData.postValue(zeroList)
        } else {
            for ((index, mod) in modList.withIndex()) {
                // Every second mod is a paid one
                if (index % 2 == 0) {
                    // Indexes 0, 2 and 4 get cost 100, while odd indexes keep the cost parsed from
                    // JSON.
                    mod.cost = 100
                }
                if (ContentLoader.likedIds.contains(mod.id)) {
                    mod.userLikeThisMod = true
                }
                if (ContentLoader.purchasedIds.contains(mod.id)) {
                    mod.userPurchasedThisMod = true
                }
                // Images are read from the raw HTML before tags are erased, because the following
                // lines overwrite description.value.
                mod.allImages = HtmlPatterns.getImagesAsList(mod.description.value)
                val text = HtmlPatterns.eraseTags(mod.description.value)
                // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument form.
                // Either way the result becomes plain text.
                mod.description.value = (if (Build.VERSION.SDK_INT >= 24) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(text)
                }).toString()
            }
            modList.success = true
            ContentLoader.modListLiveData.postValue(modList)

        }
    }

    override fun getHeaders(): Map<String, String> {
        // Null headers fall back to Volley's defaults.
        return headers ?: super.getHeaders()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // A missing body becomes empty text, and the charset comes from the Content-Type
            // header, or Volley's default when it is absent.
            val json = String(
                response.data ?: (byteArrayOf()), charset(HttpHeaderParser.parseCharset(
                response.headers
            ))
            )
            // For empty text Gson returns null, which deliverResponse treats as an empty result.
            // Cache metadata comes from the response headers.
            Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            Response.error(ParseError(e))
        }
    }
}
