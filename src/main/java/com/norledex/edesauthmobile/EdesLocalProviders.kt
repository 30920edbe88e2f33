/*
 * Composition locals for error text, login type, analytics and events; without a provider, an
 * error code shows as itself, login is NormalLogin, and callbacks do nothing.
 */
package com.norledex.edesauthmobile

import androidx.compose.runtime.compositionLocalOf

internal val LocalGetErrorMessage =
    compositionLocalOf<(String) -> String> {
        { errorCode -> errorCode }
    }

internal val LocalIsMobileBankingLogin =
    compositionLocalOf<AuthenticationType> { AuthenticationType.NormalLogin }

internal val LocalAnalytics =
    compositionLocalOf<(SysaTecAnalytics) -> Unit> { {} }

internal val LocalEvent =
    compositionLocalOf<(SysaTecEvent) -> Unit> { {} }
