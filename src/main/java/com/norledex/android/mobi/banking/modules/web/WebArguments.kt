package com.norledex.android.mobi.banking.modules.web

import java.io.Serializable

/**
 * Arguments needed to launch a [WebActivity]
 */
sealed class WebArguments : Serializable
