package com.norledex.edesauthmobile

import androidx.compose.runtime.compositionLocalOf

/**
 * These defaults apply when no provider is present: error codes are shown as-is, the flow is
 * NormalLogin, and analytics and events are dropped.
 */
internal val localGetErrorMessage =
    compositionLocalOf<(String) -> String> {
        { errorCode -> errorCode }
    }

internal val localIsMobileBankingLogin =
    compositionLocalOf<AuthenticationType> { AuthenticationType.NormalLogin }

internal val localAnalytics =
    compositionLocalOf<(SysaTecAnalytics) -> Unit> { {} }

internal val localEvent =
    compositionLocalOf<(SysaTecEvent) -> Unit> { {} }

internal val LocalGetErrorMessage = localGetErrorMessage
internal val LocalIsMobileBankingLogin = localIsMobileBankingLogin
internal val LocalAnalytics = localAnalytics
internal val LocalEvent = localEvent
