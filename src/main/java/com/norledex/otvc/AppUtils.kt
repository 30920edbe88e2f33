package com.norledex.otvc

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AppUtils {

    /**
     * Opens the dialer with the number filled in; the user still confirms the call, so no call
     * permission is needed.
     */
    @JvmStatic
    fun startCallIntent(activity: Activity, phoneNumber: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
