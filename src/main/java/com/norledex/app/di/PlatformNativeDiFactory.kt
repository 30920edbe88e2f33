/*
 * Declares platform hooks that return Custom Tabs color schemes for light and dark themes.
 */
package com.norledex.app.di

import androidx.browser.customtabs.CustomTabColorSchemeParams

interface PlatformNativeDiFactory {
    fun getChromeTabStyleLight(): CustomTabColorSchemeParams
    fun getChromeTabStyleDark(): CustomTabColorSchemeParams
}
