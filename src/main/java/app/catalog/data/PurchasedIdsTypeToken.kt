/*
 * Captures MutableSet<Int> so Gson can rebuild the purchased id set from JSON.
 */
package app.catalog.data

import com.google.gson.reflect.TypeToken

class PurchasedIdsTypeToken : TypeToken<MutableSet<Int>>() {}
