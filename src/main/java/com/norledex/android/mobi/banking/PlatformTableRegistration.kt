package com.norledex.android.mobi.banking

import android.content.Context
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager

/**
 * Whether this device is registered for sign-on: a card profile has been saved on it.
 */
object PlatformTableRegistration {

    @Suppress("UNUSED_PARAMETER")
    fun isRegistered(context: Context): Boolean = CardProfilesManager.getInstance().size() > 0
}
