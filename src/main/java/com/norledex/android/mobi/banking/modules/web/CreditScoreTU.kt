package com.norledex.android.mobi.banking.modules.web

/**
 * A field-less singleton WebArguments subtype that is compared by identity alone.
 */
data object CreditScoreTU : WebArguments()
