/*
 * View model events: initialize, or replace the optional page URI.
 */
package com.norledex.openbanking.screen

sealed class OpenBankingEvent {
    data class UpdateUri(val uri: String? = null):OpenBankingEvent()
    data object Initialize:OpenBankingEvent()
}
