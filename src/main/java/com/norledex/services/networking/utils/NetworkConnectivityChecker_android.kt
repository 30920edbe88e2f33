/*
 * Builds the Android connectivity checker from the Context registered in Koin, looked up on each
 * call.
 */
package com.norledex.services.networking.utils

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

fun createNetworkChecker(): NetworkConnectivityChecker {
    val context: Context = object : KoinComponent {}.get()
    return NetworkConnectivityCheckerAndroid(context = context)
}
