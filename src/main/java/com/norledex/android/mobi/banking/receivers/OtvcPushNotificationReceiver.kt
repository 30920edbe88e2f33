/*
 * Passes a code received by broadcast into a LiveData. The companion builds the matching intent
 * and filter, both using the class's canonical name as the action.
 */
package com.norledex.android.mobi.banking.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

class OtvcPushNotificationReceiver(private val codeResult: MutableLiveData<String?>): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val code = intent?.getStringExtra(EXTRA_CODE)
        // postValue can be called from any thread. When the intent or the extra is missing it
        // posts null, and posts made before the main thread runs can collapse into the last one.
        codeResult.postValue(code)
    }

    @Keep
    companion object {
        private val ACTION = OtvcPushNotificationReceiver::class.java.canonicalName
        private val EXTRA_CODE = "code"

        /**
         * A single filter instance, built once, is returned by every intentFilter read.
         */
        private val FILTER = IntentFilter(ACTION)

        val intentFilter: IntentFilter
            get() = FILTER

        fun createIntent(code: String): Intent {
            val intent = Intent(ACTION)
            return intent.putExtra(EXTRA_CODE, code)
        }
    }
}
