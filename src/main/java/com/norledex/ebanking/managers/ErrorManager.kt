/*
 * Turns API error codes into message and heading text through two provider functions given at
 * creation. Calling ErrorManager(...) builds and stores the shared instance. Until then,
 * getInstance returns a fallback with fixed text for every code.
 */
package com.norledex.ebanking.managers

class ErrorManager private constructor(
    val errorProvider: (errorCode: String) -> String,
    val headingProvider: (errorHeadingCode: String) -> String

) {

    companion object {

        private lateinit var instance: ErrorManager

        fun getInstance(): ErrorManager {
            // The fallback is not stored, so each call before initialization builds a new one.
            return if (::instance.isInitialized) instance else ErrorManager(
                errorProvider = { StringIndex.SERVERERROR },
                headingProvider = { StringIndex.ERROROCCURRED }
            )
        }

        operator fun invoke(
            errorProvider: (errorCode: String) -> String,
            headingProvider: (errorHeadingCode: String) -> String

        ): ErrorManager =
            ErrorManager(
                errorProvider = errorProvider,
                headingProvider = headingProvider
            ).also { instance = it }
    }

    fun getApiError(code: String): String = errorProvider(code)

    /**
     * Appends the code, e.g. message "Failed" for code E12 gives "Failed (E12)".
     */
    fun getFormattedApiError(code: String): String =
        errorProvider(code)  + " (" + code + ")"

    fun getApiErrorHeading(code: String): String =
        headingProvider(code)

}
