/*
 * Captures the generic type MutableSet<Int> so Gson can rebuild the liked id set from JSON.
 */
package app.catalog.data

import com.google.gson.reflect.TypeToken

class LikedIdsTypeToken : TypeToken<MutableSet<Int>>() {}
