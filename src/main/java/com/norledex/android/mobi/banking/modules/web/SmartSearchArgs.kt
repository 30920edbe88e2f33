/*
 * Public WebArguments case holding an optional query, which defaults to null.
 */
package com.norledex.android.mobi.banking.modules.web

data class SmartSearchArgs(val query: String? = null) : WebArguments()
