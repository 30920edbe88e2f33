package com.norledex.rallaren.models

import com.norledex.component.ComponentState

/**
 * Each inline field starts in the INFO state, built from its matching hint or info text, before
 * any validation changes it.
 */
internal suspend fun RallarenMoveMoneyViewModel.setupInlineMessages() {
    securityQuestionState.value = securityQuestionInfo.initList(ComponentState.INFO)
    securityAnswerState.value = securityAnswerInfo.initList(ComponentState.INFO)
    messageState.value = sendMoneyMessageHint.initList(ComponentState.INFO)
    requestMoneyAmountState.value = requestMoneyAmountInfo.initList(ComponentState.INFO)
    invoiceDueDateState.value = invoiceExpiryMessage.initList(ComponentState.INFO)
}
