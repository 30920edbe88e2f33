/*
 * Drives the send money verification screen through one callback class whose behaviour is picked
 * by an integer action code fixed at construction. Codes 0 and 1 consume pushed values: a
 * recipient, which sets the transfer method label, and a schedule model, which fills the rows and
 * rebuilds the button bar. Code 2 handles cancel, and any other code handles confirm. The button
 * bar is wired with new instances built with codes 2 and 3. The fragment's initialized flag is
 * shared: a rebuild clears it, and the first confirm click sets it, so the confirmation call runs
 * at most once per built button bar.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.resources.getString

// Action codes: 0 = recipient changed, 1 = schedule verification model changed,
// 2 = cancel button clicked, anything else = confirm button clicked.
class SendMoneyVerificationCallback(
    val fragment: RallarenSendMoneyVerificationFragment,
    val action: Int
) :
    Function1<Any?, Unit> {
    @Suppress("ComplexMethod", "LongMethod")
    override fun invoke(value: Any?) {
        fun updateTransferMethodLabel(emtRecipient: EmtRecipient?) {
            // A null recipient makes the subject null and falls to else, so the !! branches are
            // only reached with a non-null recipient.
            val label = when (emtRecipient?.transferMethod) {
                EmtRecipientTransferMethod.EMAIL -> {
                    emtRecipient!!.emailAddress
                }
                EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                    // Whether English is the current locale is passed to the formatter with the
                    // raw number.
                    PhoneNumberUtils.formatPhoneNumber(emtRecipient!!.phoneNumber, LocaleUtils.isEnglishLocale())
                }
                EmtRecipientTransferMethod.ACCOUNT -> {
                    emtRecipient!!.bankAccountInformationFormatted
                }
                else -> ""
            }
            // Unmatched or null cases write an empty string, so a label from an earlier recipient
            // is replaced, not kept.
            fragment.moveMoneyViewModel.transferMethodLabel.value = label
        }

        @Suppress("LongMethod")
        fun handleVerifyTransfer(rallaRenScheduleVerificationUiModel: RallarenScheduleVerificationUiModel?) {
            // A null model changes nothing, and every row keeps its previous text and visibility.
            rallaRenScheduleVerificationUiModel?.let { rallarenScheduleVerificationUiModel ->
                with(fragment) {
                    val confirmationText = getString(rallarenScheduleVerificationUiModel.confirmationTextRes)
                    contentBinding.confirmationText.text = confirmationText

                    val bankAccountWarningText =
                        getString(rallarenScheduleVerificationUiModel.bankAccountWarningTextRes)
                    contentBinding.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner.setPrimaryDataText(bankAccountWarningText)

                    val autoDepositWarningText =
                        getString(rallarenScheduleVerificationUiModel.autoDepositWarningText)
                    contentBinding.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage.setSecondaryDataText(autoDepositWarningText)

                    val frequencyValue =
                        getString(rallarenScheduleVerificationUiModel.frequencyRes)
                    contentBinding.rallarenSendMoneyVerificationFrequency.setTertiaryDataText(frequencyValue)
                    // GONE removes the row from layout, so hidden frequency leaves no blank gap.
                    contentBinding.rallarenSendMoneyVerificationFrequency.visibility =
                        if (rallarenScheduleVerificationUiModel.showFrequency) View.VISIBLE else View.GONE
                    val startingOnTitleValue =
                        getString(rallarenScheduleVerificationUiModel.startingOnTitleRes)
                    contentBinding.rallarenSendMoneyVerificationStartingOn.setPrimaryDataText(startingOnTitleValue)
                    // The start date is shown as given by the model, not resolved as a string
                    // resource, unlike the title above it.
                    contentBinding.rallarenSendMoneyVerificationStartingOn.setTertiaryDataText(rallarenScheduleVerificationUiModel.startingOn)

                    val endsValue =
                        getString(rallarenScheduleVerificationUiModel.ends)
                    contentBinding.rallarenSendMoneyVerificationEnds.setTertiaryDataText(endsValue)
                    contentBinding.rallarenSendMoneyVerificationEnds.visibility =
                        if (rallarenScheduleVerificationUiModel.showEnds) View.VISIBLE else View.GONE

                    val confirmButtonTitle =
                        rallarenScheduleVerificationUiModel.confirmButtonTextRes
                    // Cleared before the new button bar is built so the first confirm click on it
                    // can fire the confirmation again.
                    initialized = false
                    // Code 3 has no branch of its own and reaches else, the confirm path. Both
                    // handlers pass through DebouncedOnClickListener, and the frame generator
                    // builds a new frame each time the model arrives.
                    contentBinding.buttonBar =
                        RallarenSendMoneyFrameGenerator().prepareSendMoneyVerificationFrame(
                            confirmButtonTitle,
                            DebouncedOnClickListener(SendMoneyVerificationCallback(fragment, 2)),
                            DebouncedOnClickListener(SendMoneyVerificationCallback(fragment, 3))
                        ).buttonbar

                    val stopServiceFeeInformationMessage: DataDisplayRowComponent =
                        contentBinding.rallarenSendMoneyVerificationStopServiceFeeInformationMessage
                }
            }
        }

        when (action) {
            0 ->
                updateTransferMethodLabel(value as EmtRecipient?)
            1 ->
                handleVerifyTransfer(value as RallarenScheduleVerificationUiModel?)
            2 -> {
                // The pending transfer is cleared before the dialog closes, so cancelling drops it
                // from the shared view model.
                fragment.moveMoneyViewModel.emtTransfer.value = null
                fragment.dismiss()
            }
            else -> {
                // Dismissal happens on every confirm click, even when the initialized flag blocks
                // the confirmation call.
                fragment.dismiss()
                if (!fragment.initialized) {
                    // The flag is set before the call. If the context is not a
                    // RallarenMoveMoneyInteractionListener, the as? cast yields null and nothing
                    // is called, but the flag still stays true.
                    fragment.initialized = true
                    ((fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.confirmSendMoneyVerification())
                }
            }
        }
    }
}
