/*
 * Routes results arriving as untyped values to one fragment, with the branch fixed by the integer
 * mode given at construction. Each branch casts the argument to the type it expects, then updates
 * the content binding, the presenter, the adapter or the hosting activity. The accept and decline
 * branches write the declined flag on the view model's current transfer before starting the host
 * activity's flow.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.rallaren.BR
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyInteractionListener

// mode 0 shows the request details, 1 tells the binding of the fetched message, 2 sets the remittance info,
// 3 sets the remittance error state, 4 accepts the request, any other value declines it
class FulfillMoneyRequestCallback(
    val fragment: RallarenFulfillMoneyRequestAcceptOrDeclineFragment,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts args with a nullable cast, so null passes through but a value of another
     * type throws ClassCastException.
     */
    override fun invoke(args: Any?) {
        when (mode) {
            0 -> {
                val binding = fragment.contentBinding
                (args as EmtTransferMoneyRequest?)?.let {
                    binding.activeTransfer = it
                    //accessibility
                    fragment.contentBinding.rallarenFulfillMoneyInvoiceDueDate.setSecondaryDataTextContentDescription(fragment.presenter.getFormattedDateContentDescription(it.invoiceDueDate))
                    fragment.contentBinding.rallarenFulfillMoneyExpiry.model.tertiaryDataTextContentDescription = fragment.presenter.getFormattedDateContentDescription(it.expiryDate)
                    fragment.contentBinding.rallarenFulfillMoneyReferenceNumber.model.tertiaryDataTextContentDescription = fragment.presenter.getFormattedReferenceNumberContentDescription(it.referenceNumber)
                }
            }
            1 -> {
                fragment.presenter.notifyPropertyChanged(BR.message)
            }
            2 -> {
                (args as RemittanceInfo?).apply {
                    fragment.getAdapter().remittanceInfo = this
                    fragment.getAdapter().reset()
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (args as List<Nothing>?).apply {
                    fragment.getAdapter().remittanceInfoErrorState = this
                    fragment.getAdapter().reset()
                }
            }
            4 -> {
                (fragment.fulfillMoneyViewModel.fulfillMoneyTransferDetails.value as? EmtTransferMoneyRequest)?.isDeclined =
                    false
                (fragment.fulfillMoneyViewModel.fulfillMoneyTransferDetails.value as? EmtTransferMoneyRequest)?.recipient
                    ?.let {
                        // A requestor with no id, null or blank, is not a saved contact yet, so the
                        // flow offers to add them; with no recipient the accept flow never starts.
                        val showRemittanceInfo = it.id.isNullOrBlank()
                        (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener).beginFulfillMoneyRequestFlow(
                            shouldAddRequestorToRecipientList = showRemittanceInfo,
                        )
                    }
            }
            else -> {
                (fragment.fulfillMoneyViewModel.fulfillMoneyTransferDetails.value as? EmtTransferMoneyRequest)?.isDeclined =
                    true
                (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener).beginFulfillMoneyRequestFlow(
                    shouldAddRequestorToRecipientList = false,
                )
            }
        }
    }
}
