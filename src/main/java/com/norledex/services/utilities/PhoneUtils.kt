package com.norledex.services.utilities

import android.content.Intent
import android.net.Uri
import com.norledex.services.utilities.annotations.OpenForMokkery
import com.norledex.tools.basic.Utils

@OpenForMokkery
class PhoneUtils() {
    /**
     * Asks the device on each call, through the Koin application context.
     */
    fun isPhoneDialerAvailable(): Boolean = Utils.isPhoneDialerAvailable(context)
}

/**
 * Opens the phone dialer with this number filled in; the user places the call.
 */
fun String.launchDialer() {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
