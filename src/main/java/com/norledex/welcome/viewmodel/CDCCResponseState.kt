/*
 * Holds a CDCC fetch outcome: the response on success, or the first problem's code on failure.
 */
package com.norledex.welcome.viewmodel

import com.norledex.data.cdcc.CDCCAnpResponse

sealed class CDCCResponseState {
    data class Success(val cdccResponse: CDCCAnpResponse) : CDCCResponseState()
    data class Error(val message: String) : CDCCResponseState() // Error message
}
