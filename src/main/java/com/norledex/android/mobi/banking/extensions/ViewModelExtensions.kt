/*
 * Gives ViewModel code short access to app-wide banking state: session info, user preferences,
 * customer rules, the preference manager, the application context, a keystore helper and typed
 * request helpers. Each inline member forwards to the BANKING or FRAMEWORK entry points at the
 * call site. None of them reads the ViewModel receiver, so results reflect whatever those
 * singletons hold when accessed.
 */
package com.norledex.android.mobi.banking.extensions

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.biometric.KeyStoreHelper
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.services.RequestHelper

internal inline val ViewModel.sessionInfo: SessionInfo
    get() = BANKING.getSessionInfo()

/**
 * Nullable, and taken from the current session on every read rather than stored here.
 */
internal inline val ViewModel.userPreferences: UserPreferences?
    get() = BANKING.getSessionInfo().userPreferences

internal inline fun ViewModel.saveUserPreferences() =
    BANKING.getSessionInfo().saveUserPreferences()

internal inline val ViewModel.customerRules: CustomerRules
    get() = BANKING.getRules().customerRules

internal inline val ViewModel.appPreferenceManager: Preferences
    get() = BANKING.getUtilities().preferenceManager

internal inline val ViewModel.applicationContext: Context
    get() = BANKING.getApplicationContext()

@Suppress("DEPRECATION")
@Deprecated(message = "Please use APIErrorsRepository to get error messages in View Models")
internal fun ViewModel.getFormattedApiError(code: String): String {
    return FRAMEWORK.getFormat().getFormattedApiError(code)
}

/**
 * Builds a new KeyStoreHelper on every access, so two reads never share an instance.
 */
internal inline val ViewModel.keyStoreHelper: KeyStoreHelper
    get() = KeyStoreHelper()

/**
 * Looks up the helper registered in the activity's requestHelpers by T's class and casts the
 * result to T.
 */
internal inline fun <reified T : RequestHelper> ViewModel.getRequestHelper(activity: BankingActivity): T {
    @Suppress("UNCHECKED_CAST")
    return activity.requestHelpers
        .getHelper(T::class.java) as T
}
