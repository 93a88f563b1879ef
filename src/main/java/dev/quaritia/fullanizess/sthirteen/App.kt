/*
 * Starts the app's shared services when the process creates the application: it publishes itself
 * through INSTANCE, configures Fresco, builds the billing client, loads content and schedules a
 * daily alarm. Purchase updates from the client go to a ManagerCallback and the connection result
 * to a SkuDetailsQuery, both built around the same BillingManager. INSTANCE is set first, so every
 * later step can already read it.
 */
package dev.quaritia.fullanizess.sthirteen

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import app.ads2.BillingManager
import app.ads2.ManagerCallback
import app.ads2.SkuDetailsQuery
import app.catalog.data.ContentLoader
import com.android.billingclient.api.BillingClient
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import dev.quaritia.fullanizess.sthirteen.notification.AlarmReceiver
import incusk.houses.R

class App : Application() {

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException; the private
         * setter leaves assignment to this class.
         */
        lateinit var INSTANCE: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        // Java memory chunks and transcoder, so pictures also decode where no native library loads.
        val config = ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
            .build()
        Fresco.initialize(this, config, null, false)

        val manager = BillingManager(this)
        BillingManager.billingClient = BillingClient.newBuilder(this)
            .setListener(ManagerCallback(manager))
            .enablePendingPurchases()
            .build()
        BillingManager.billingClient?.startConnection(SkuDetailsQuery(manager))

        ContentLoader.loadContent()
        scheduleNotification()
    }

    private fun scheduleNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("1500", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0, the same intent and FLAG_UPDATE_CURRENT give every start the same
        // PendingIntent, so the alarm below replaces the earlier one instead of adding another;
        // mutability must be stated from Android 12 on.
        val intent = PendingIntent.getBroadcast(
            this, 0, Intent(this, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // First fire is one day after this start, then about daily; RTC_WAKEUP counts wall-clock
        // time and wakes the device.
        getSystemService(AlarmManager::class.java).setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY,
            intent
        )
    }
}
