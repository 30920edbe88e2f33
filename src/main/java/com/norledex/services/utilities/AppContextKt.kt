/*
 * Each read looks up the Android Context in Koin's root scope, so Koin must already be started.
 */
package com.norledex.services.utilities

import android.content.Context
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatform

@OptIn(KoinInternalApi::class)
@Suppress("DEPRECATION")
val context: Context
    get() = KoinPlatform.getKoin().scopeRegistry.rootScope.get<Context>()
