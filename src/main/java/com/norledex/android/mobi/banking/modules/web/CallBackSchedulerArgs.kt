package com.norledex.android.mobi.banking.modules.web

/**
 * A WebArguments subtype with three required strings and an optional url.
 */
data class CallBackSchedulerArgs(
    val intentId: String,
    val locale: String,
    val flow: String,
    val url: String = ""
) : WebArguments()
