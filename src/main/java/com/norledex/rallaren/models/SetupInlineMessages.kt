/*
 * Seeds the inline state of five input fields on the move-money view model. Each field's state is
 * built by initList from its matching info text at ComponentState.INFO, and any value already set
 * is replaced.
 */
package com.norledex.rallaren.models

import com.norledex.component.ComponentState

internal suspend fun RallarenMoveMoneyViewModel.setupInlineMessages() {
    securityQuestionState.value = initList(securityQuestionInfo, ComponentState.INFO)
    securityAnswerState.value = initList(securityAnswerInfo, ComponentState.INFO)
    messageState.value = initList(sendMoneyMessageHint, ComponentState.INFO)
    requestMoneyAmountState.value = initList(requestMoneyAmountInfo, ComponentState.INFO)
    invoiceDueDateState.value = initList(invoiceExpiryMessage, ComponentState.INFO)
}
