/*
 * Closed set of error presentations: none, a coded dialog or full screen, or a coded client error
 * with optional display text.
 */
package com.norledex.edesauthmobile.data

sealed class ForcedErrorScreen {
    data object None : ForcedErrorScreen()
    data class Dialog(val code: String) : ForcedErrorScreen()
    data class FullScreen(val code: String) : ForcedErrorScreen()
    data class ClientError(
        val fullScreenErrorData: FullScreenErrorData? = null,
        val code: String
    ) : ForcedErrorScreen()
}
