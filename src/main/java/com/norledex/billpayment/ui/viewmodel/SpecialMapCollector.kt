/*
 * Adapts a collector of UI states so it can receive raw bill payment states. SpecialMapFlow wraps
 * each downstream collector in this class. Every incoming state is turned into a BillPayment UI
 * state by reading its fields in a fixed positional order, then handed straight to the wrapped
 * collector. No intermediate map operator is needed.
 */
package com.norledex.billpayment.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted BillPaymentState to a BillPaymentUiState.BillPayment and forwards it.
internal class SpecialMapCollector(
    private val collector: FlowCollector<BillPaymentUiState>,
) : FlowCollector<BillPaymentState> {
    override suspend fun emit(value: BillPaymentState) {
        // The arguments are positional, so their order must match the BillPayment constructor.
        // Reordering either side would silently swap same-typed values such as the many Boolean
        // flags.
        collector.emit(
            BillPaymentUiState.BillPayment(
                with(value) {
                    // Loading is true if any of the three flags is set. For example, accounts
                    // already loaded but the payee still loading gives true.
                    loadingAccounts || loadingPayee || loading
                },
                with(value) {
                    fetchTransactionComplete
                },
                with(value) {
                    isFutureDatePaymentValid
                },
                with(value) {
                    problems
                },
                with(value) {
                    addPayeeDialogVisible
                },
                with(value) {
                    invalidBillPayment
                },
                with(value) {
                    displayValidation
                },
                with(value) {
                    displayProblems
                },
                with(value) {
                    billPaymentTransactions
                },
                with(value) {
                    accounts
                },
                with(value) {
                    payees
                },
                with(value) {
                    singlePayment
                },
                with(value) {
                    verifiedPaymentList
                },
                with(value) {
                    verifiedPaymentMessage
                },
                with(value) {
                    confirmedPaymentList
                },
                with(value) {
                    offerToShow
                },
                with(value) {
                    // Copied with toList so later changes to the source collection do not show up
                    // in the emitted UI state.
                    multipleBillPaymentList.toList()
                },
                with(value) {
                    selectedPayee
                },
                with(value) {
                    formVerificationAnalyticsSent
                },
                with(value) {
                    preSelectedFromAccount
                },
                with(value) {
                    contextualInsightsWidget
                },
            ),
        )
    }
}
