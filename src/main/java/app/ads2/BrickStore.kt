/*
 * Tracks the player's brick count in memory and writes each change to the "super_prefs" shared
 * preferences. It also exposes the count through LiveData for observers.
 */
package app.ads2

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

object BrickStore {
    var subBonusGiven = false
    var bricks = 0
    var lastStart = 0L
    val bricksLiveData = MutableLiveData<Int>()

    fun grantSubBonus(context: Context) {
        // While the in-memory flag stays true, the 500-brick bonus applies only once; the flag is
        // also saved as "sub_bonus".
        if (subBonusGiven) return

        subBonusGiven = true
        bricks += 500
        saveBricks(context)
        context.getSharedPreferences("super_prefs", Context.MODE_PRIVATE)?.edit {
            putBoolean("sub_bonus", subBonusGiven)
        }
    }

    fun addBrick(context: Context) {
        bricks += 10
        // postValue lets this run off the main thread; for example, 500 bricks become 510.
        bricksLiveData.postValue(bricks)
        saveBricks(context)
    }

    fun saveBricks(context: Context) {
        context.getSharedPreferences("super_prefs", Context.MODE_PRIVATE)?.edit {
            putInt("bricks_total", bricks)
        }
    }

    fun saveLastStart(context: Context, millis: Long) {
        lastStart = millis
        context.getSharedPreferences("super_prefs", Context.MODE_PRIVATE)?.edit {
            putLong("last_start", lastStart)
        }
    }
}
