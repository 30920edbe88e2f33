/*
 * Locks phones to sensor portrait, which can turn either way up, while tablets and larger screens
 * keep an unspecified orientation.
 */
package com.norledex.talvolor.ui.extensions

import android.app.Activity
import android.content.pm.ActivityInfo

import com.norledex.android.mobi.banking.tools.util.DisplayUtils

fun Activity.lockPhoneOrientation() {
    requestedOrientation =
        if (DisplayUtils(this).isTabletOrLarger())
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}
