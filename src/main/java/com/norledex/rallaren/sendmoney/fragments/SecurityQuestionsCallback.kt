/*
 * Handles three events on the one-time recipient security questions screen: the toolbar back
 * button, the Done button and a confirmation dialog reply. A single function object serves all
 * three, and its action code picks the handler. Each handler works on the fragment's view model.
 * When the context implements RallarenMoveMoneyInteractionListener, the handler asks it to
 * navigate back or to verify the send-money details; if it does not, no navigation happens.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.Utils

class SecurityQuestionsCallback(
    private val fragment: RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast to the type the chosen handler needs, so a wrong argument throws. Actions 0 and 1
     * expect a View, and any other action expects a non-null Boolean.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> onToolbarBackClicked(p1 as View)
            1 -> onDoneClicked(p1 as View)
            else -> onDialogReplyCallback(p1 as Boolean)
        }
    }

    fun onToolbarBackClicked(view: View) {
        fragment.viewModel.emtTransfer.value = null
        ((fragment.requireContext() as? RallarenMoveMoneyInteractionListener))?.navigateBack()
    }

    fun onDoneClicked(view: View) {
        Utils.hideKeyboard(fragment.view)
        fragment.context?.let {
            // All three validations run before their results are combined. This way each failing
            // field is reported to analytics, not only the first one.
            val isQuestionValid = fragment.viewModel.validateSecurityQuestionInput(fragment.viewModel.securityQuestion, fragment.viewModel.securityQuestionState)
            val isAnswerValid = fragment.viewModel.validateSecurityAnswerInput(fragment.viewModel.securityAnswer, fragment.viewModel.securityAnswerState)
            val isAnswerReEnteredValid = fragment.viewModel.validateSecurityAnswerConfirmationInput(fragment.viewModel.securityAnswerConfirmation, fragment.viewModel.securityAnswerConfirmationState)
            fragment.errorsAnalytics.run {
                if (!isQuestionValid) {
                    trackErrorAction(fragment.securityQuestionKey)
                }
                if (!isAnswerValid) {
                    trackErrorAction(fragment.securityAnswerKey)
                }
                if (!isAnswerReEnteredValid) {
                    trackErrorAction(fragment.reEnterSecurityAnswerKey)
                }
            }
            val hasNoFormError = isQuestionValid && isAnswerValid && isAnswerReEnteredValid
            if (!hasNoFormError) {
                // Focus moves to the first invalid field only, checked in the order question,
                // answer, confirmation.
                when {
                    !isQuestionValid -> {
                        fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.securityQuestionStateContainerComponent, fragment.securityQuestionStateContainerComponent)
                    }
                    !isAnswerValid -> {
                        fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.securityAnswerStateContainerComponent, fragment.securityAnswerStateContainerComponent)
                    }
                    !isAnswerReEnteredValid -> {
                        fragment.scrollAndRequestFocus(fragment.containerScrollView, fragment.securityAnswerConfirmationStateContainerComponent, fragment.securityAnswerConfirmationStateContainerComponent)
                    }
                }
            }
            if (hasNoFormError) {
                (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.verifySendMoneyDetails()
            }
        }
    }

    fun onDialogReplyCallback(yes: Boolean) {
        // A negative reply does nothing. A positive one navigates back first and then closes the
        // security question screen, passing false.
        if (yes) {
            (fragment.requireContext() as? RallarenMoveMoneyInteractionListener)?.navigateBack()
            fragment.viewModel.closeSecurityQuestionScreen(false)
        }
    }
}
