/*
 * Creates Android notification channels, looking up the visible name and optional description from
 * string resources so that they follow the device language.
 */
package fr.lannevo.fuji_recipes.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object NotifsUtils {

    private const val NEWS_CHANNEL_ID = "NEWS_CHANNEL"

    private fun createChannel(
        context: Context,
        id: String,
        name: Int,
        description: Int? = null,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    ) {
        // NotificationChannel needs API 26 or later; creating a channel whose id already exists
        // updates its name and description instead of adding a second channel.
        val channel = NotificationChannel(id, context.getString(name), importance)
        if (description != null) channel.description = context.getString(description)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
