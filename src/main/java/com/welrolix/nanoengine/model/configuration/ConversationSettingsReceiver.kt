/*
 * Handles a broadcast by casting its "settings" extra to ConversationSettings and logging a debug
 * message; an intent with no extras throws at the !! dereference.
 */
package com.welrolix.nanoengine.model.configuration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class ConversationSettingsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {

            val settings = intent.extras!!.get("settings") as ConversationSettings

            Log.d("ConversationSettings", "testing passing CS over intent")

        }
    }
}
