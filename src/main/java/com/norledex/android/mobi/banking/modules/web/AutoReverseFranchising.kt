/*
 * A WebArguments subtype carrying one nullable url, with value-based equality.
 */
package com.norledex.android.mobi.banking.modules.web

data class AutoReverseFranchising(val url: String?) : WebArguments()
