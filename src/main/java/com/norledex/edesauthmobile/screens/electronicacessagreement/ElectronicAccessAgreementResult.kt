/*
 * States of fetching the agreement: loading, success carrying its String data, or failure.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

sealed interface ElectronicAccessAgreementResult {
    data object Loading : ElectronicAccessAgreementResult

    data class Success(val data: String) : ElectronicAccessAgreementResult

    data object Failure : ElectronicAccessAgreementResult
}
