/*
 * Extends EmtBaseMoneyTransfer with the fields of an e-transfer request: sender, security question
 * and answers, memo, remittance data, schedule and state flags. A copy constructor duplicates
 * these after the base class copies its own part. The date used for date headings comes from
 * receivedDate, falling back to the inherited transferDate.
 */
package com.norledex.ebanking.models

import androidx.databinding.Bindable
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.tools.models.DateData
import com.norledex.tools.models.ValueGetter
import java.io.Serializable
import java.util.Date

@Suppress("unused")
class EmtTransferMoneyRequest : EmtBaseMoneyTransfer, Serializable, DateData {
    // region[Fields]
    var emtProfilingId: String? = null

    @Bindable
    var sender: EmtRecipient? = null
    @Deprecated("")
    var reason: String? = null
    var securityQuestion: String? = null
    var securityAnswer: CharSequence? = null
    var securityAnswerConfirm: CharSequence? = null
    var clientIdentifierValue: String? = null
    /**
     * Null means not set; getClientIdentifierRequired reports it as false.
     */
    private var clientIdentifierRequired: Boolean? = null
    var isEditableAmount = true
    @Deprecated("")
    var confirmationMessage: Int = 0
    @Bindable
    var isDeclined: Boolean = false
    var senderMemo: String? = null
    var receivedDate: Date? = null
    var remittanceInfo: RemittanceInfo? = null
    var emtTransferSchedule: EmtTransferSchedule? = null
    // endregion

    // region[Constructors]
    constructor() : super()

    /**
     * Sender and remittanceInfo are copied as references, while the schedule gets a new object
     * built through copy from the source's five values; emtProfilingId is not copied.
     */
    constructor(copy: EmtTransferMoneyRequest) : super(copy) {
        sender = copy.sender
        reason = copy.reason
        securityQuestion = copy.securityQuestion
        securityAnswer = copy.securityAnswer
        securityAnswerConfirm = copy.securityAnswerConfirm
        clientIdentifierValue = copy.clientIdentifierValue
        clientIdentifierRequired = copy.getClientIdentifierRequired()
        isEditableAmount = copy.isEditableAmount
        confirmationMessage = copy.confirmationMessage
        isDeclined = copy.isDeclined
        senderMemo = copy.senderMemo
        receivedDate = copy.receivedDate
        remittanceInfo = copy.remittanceInfo
        copy.emtTransferSchedule?.let {
            emtTransferSchedule = it.copy(
                it.startDate, it.endDate, it.frequency, it.transferCount, it.stopCondition
            )
        }
    }
    // endregion

    // region[Getters/Setters]
    fun getClientIdentifierRequired(): Boolean {
        return clientIdentifierRequired ?: false
    }

    fun setClientIdentifierRequired(clientIdentifierRequired: Boolean?) {
        this.clientIdentifierRequired = clientIdentifierRequired
    }

    /**
     * Uses receivedDate when set, otherwise the inherited transferDate.
     */
    override fun getDateInfo(): ValueGetter.DateHeading {
        return receivedDate?.let {
            ValueGetter.DateGetterImpl(it)
        } ?: ValueGetter.DateGetterImpl(transferDate)
    }
    // endregion
}
