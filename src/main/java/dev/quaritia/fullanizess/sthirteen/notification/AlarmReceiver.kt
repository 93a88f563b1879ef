/*
 * Posts a notification with a fixed title and a random message from a string array; tapping it
 * opens MainActivity.
 */
package dev.quaritia.fullanizess.sthirteen.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dev.quaritia.fullanizess.sthirteen.MainActivity
import incusk.houses.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val messages = context.resources.getStringArray(R.array.notification_text)

        val tittle = context.getString(R.string.notification_title)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Defaults to 1; a repeated id replaces the notification shown under it.
        val id = intent.getIntExtra("id", 1)

        val repeatIntent = Intent(Intent.ACTION_MAIN).apply {
            setClass(context, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver; CLEAR_TOP with SINGLE_TOP
            // reuses an existing MainActivity.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes each notification share one PendingIntent,
        // which FLAG_ONE_SHOT lets fire once.
        val pendingRepeatIntent = PendingIntent.getActivity(
            context,
            0,
            repeatIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
        )

        val notification = NotificationCompat.Builder(context, "1500").apply{
            setContentTitle(tittle)
            setSmallIcon(R.mipmap.ic_launcher)
            // random() throws NoSuchElementException if the array is empty.
            setContentText(messages.random())
            setChannelId("1500")
            setContentIntent(pendingRepeatIntent)
            setAutoCancel(true)
        }.build()

        notificationManager.notify(id, notification)

    }
}
