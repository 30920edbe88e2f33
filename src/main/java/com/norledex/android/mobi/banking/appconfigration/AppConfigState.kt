/*
 * Holds the result of the app config check: success, an error with its problems, or an upgrade
 * prompt with title and message text.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.framework.services.models.Problems

/**
 * Outcome of the app config check.
 */
sealed class AppConfigState {
    object ConfigSuccess : AppConfigState()
    data class ConfigError(val error: Problems) : AppConfigState()
    data class UpgradeApp(val upgradeMessage: Pair<String, String>) : AppConfigState()
}
