package com.cyletor.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.cyletor.BackcountryApp
import unnamed.RemoteInputAction

/**
 * The actions of a message notification: "Reply" (typed text in the remote-input results) and
 * "I'M OK" (fixed text in the "text" extra). "to" is the conversation, "Group" for everyone;
 * the message goes out through the app's group controller and the notification is dismissed.
 */
class QuickReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val text = intent.getStringExtra("text")
            ?: RemoteInput.getResultsFromIntent(intent)?.getCharSequence(RemoteInputAction.KEY)?.toString()
        val to = intent.getStringExtra("to")
        val notificationId = intent.getIntExtra("notification_id", 0)
        if (text.isNullOrBlank()) return
        val app = context.applicationContext as BackcountryApp
        // "Group" (or no key) is the whole group; anything else is one member or tracker.
        val recipient = to?.takeIf { it != "Group" }
        app.controller.groupSession.sendGroupMessage(text.trim(), recipient, false)
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}
