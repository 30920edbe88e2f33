/*
 * Picks the deposit or other-account question fetch by flag and posts the outcome to questions.
 */
package com.norledex.app.modules.viewmodels

import b.a.v.i.NetworkResult

internal suspend fun TransactionsQuestionsViewModel.loadQuestions(isDepositAccount: Boolean) {
    val result = if (isDepositAccount) repository.fetchDepositAccountQuestions() else repository.fetchOtherAccountQuestions()
    when (result) {
        is NetworkResult.Success -> {
            this.questions.postValue(result.data)
        }
        is NetworkResult.Failure -> {
            // On failure an empty string is posted, replacing any earlier questions.
            this.questions.postValue("")
        }
    }
}
