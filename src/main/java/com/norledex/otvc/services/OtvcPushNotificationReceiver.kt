/*
 * Relays a code sent by broadcast into a LiveData: createIntent builds an intent whose action
 * matches intentFilter, and onReceive posts that intent's code extra.
 */
package com.norledex.otvc.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

class OtvcPushNotificationReceiver(private val codeResult: MutableLiveData<String>) : BroadcastReceiver() {
    @Keep
    companion object {
        fun createIntent(code: String): Intent {
            return Intent(pushAction).apply { putExtra(extraCodeKey, code) }
        }

        /**
         * The same action string feeds createIntent and intentFilter, so they match.
         */
        private val pushAction = OtvcPushNotificationReceiver::class.java.canonicalName
        private const val extraCodeKey = "code"
        val intentFilter = IntentFilter(pushAction)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra posts null.
        codeResult.postValue(intent?.getStringExtra(extraCodeKey))
    }
}
