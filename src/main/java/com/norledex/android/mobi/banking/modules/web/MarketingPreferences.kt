/*
 * Data-free singleton WebArguments case with a generated name-based toString.
 */
package com.norledex.android.mobi.banking.modules.web

internal data object MarketingPreferences : WebArguments()
