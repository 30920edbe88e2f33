package com.norledex.ebanking.managers

/**
 * Texts shown for an error before the application has set up its error and heading providers.
 */
object StringIndex {
    const val SERVERERROR = "The server could not complete the request."
    const val ERROROCCURRED = "An error occurred"
}
