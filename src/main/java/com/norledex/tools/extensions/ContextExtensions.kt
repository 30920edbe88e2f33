package com.norledex.tools.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers [receiver] for [filter], open to other apps' broadcasts only when [exported]. */
fun Context.registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean) {
    ContextCompat.registerReceiver(
        this, receiver, filter,
        if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
    )
}
