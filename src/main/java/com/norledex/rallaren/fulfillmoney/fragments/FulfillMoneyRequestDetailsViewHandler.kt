/*
 * Runs one of several fragment actions, chosen by a fixed branch index given at construction,
 * whenever it is invoked with a value whose expected type depends on that branch. Branches 0, 4
 * and 5 react to incoming values by starting the feature highlight or updating the content
 * binding. Branches 1, 3 and the default forward user actions to the hosting activity, which must
 * implement RallarenFulfillMoneyInteractionListener or the cast throws. Branch 2 copies the typed
 * message into the current transfer, validates the account unless the transfer is declined, and
 * only then asks the activity for verification.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyInteractionListener
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.Utils
import kotlinx.coroutines.launch

/**
 * Any branch value other than 0 through 5 falls through to the default navigate-back case.
 */
class FulfillMoneyRequestDetailsViewHandler(
    private val fragment: RallarenFulfillMoneyRequestDetailsFragment,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        return  when(branch){
            0 -> {
                // A null value counts as false, so the highlight starts only on an explicit true.
                if (value as Boolean? == true) {
                    // Launched in the view lifecycle scope, so the work is cancelled when the
                    // fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.initializeFeatureHighlightFulfillMoney()
                    }
                }
                Unit
            }
            1 -> {
                (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener)?.launchSelectDeclineReasonBottomSheet()
                Unit
            }
            2 -> {
                // Nothing happens unless a transfer is loaded and the fragment still has a
                // context.
                if (fragment.fulfillMoneyViewModel.fulfillMoneyTransferDetails.value != null && fragment.context != null) {

                    // Stays false if the let block does not run, which blocks the verification
                    // call below.
                    var result = false
                    fragment.fulfillMoneyViewModel.fulfillMoneyTransferDetails.value?.let { transfer ->
                        transfer.memo = fragment.contentBinding.rallarenFulfillMoneyMessage.editText.text.toString()

                        //Need this flag to verifyAccount, if it is already decline, we don't need to check it
                        val verifyAmount = if (!transfer.isDeclined) {
                            (fragment.presenter.value as RallarenFulfillMoneyRequestPresenter).validateAccountInput(
                                transfer.account, fragment.fulfillMoneyViewModel.accountState,
                                fragment.errorListViewModel.receiveMoneyUiState.value.
                                chooseAccountError.toString()
                            )
                        } else {
                            // A declined transfer skips account validation and is treated as
                            // valid.
                            true
                        }
                        if (!verifyAmount) {
                            // Only a failed validation is reported to error analytics, tagged with
                            // the fragment's source tag.
                            fragment.errorsAnalytics.trackErrorAction(fragment.sourceTag)
                        }
                        // Scrolls to and focuses the account container whether or not validation
                        // passed.
                        fragment.scrollAndRequestFocus(
                            fragment.contentBinding.scrollView, fragment.contentBinding.rallarenFulfillMoneyAccountContainer,
                            fragment.contentBinding.rallarenFulfillMoneyAccountContainer
                        )
                        result = verifyAmount
                    }

                    // For example, a transfer that is not declined and fails the account check
                    // leaves result false, so the activity is not asked to verify.
                    if (result) {
                        (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener)?.fulfillMoneyRequestVerification()
                    }
                }
                Unit
            }
            3 -> {
                (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener)?.launchSelectAccountBottomSheet()
                Unit
            }
            4 -> {
                (value as EmtTransferMoneyRequest?)?.let {
                    // The view model's profiling id is stamped onto the transfer before binding
                    // it; a null value leaves the binding unchanged.
                    it.emtProfilingId = fragment.fulfillMoneyViewModel.profilingId
                    fragment.contentBinding.activeTransfer = it
                }
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val rallarenFulfillMoneyAccountContainerLocal = (value as List<State>?)
                // A null list leaves the container untouched, while an empty list clears its
                // description and resets the divider to the default colour.
                rallarenFulfillMoneyAccountContainerLocal?.let {
                    fragment.contentBinding.rallarenFulfillMoneyAccountContainer.state.stateList = it
                    val descriptionValue = StringBuilder()
                    if(rallarenFulfillMoneyAccountContainerLocal.isNotEmpty()){
                        // Builds one line per state from its drawable's content description and
                        // its text, so two states give two newline-terminated lines.
                        rallarenFulfillMoneyAccountContainerLocal.forEach { state -> descriptionValue.append(
                            fragment.context?.getString(state.componentState.drawableContentDescriptionRes)).
                                    append(" ").append(state.stateText).append("\n")
                        }

                        fragment.contentBinding.rallarenFulfillMoneyAccountContainer.outerContainer.contentDescription = descriptionValue.toString()
                        // The divider colour comes from the first state only.
                        fragment.contentBinding.rallarenFulfillMoneyAccountContainer.primaryDivider.setBackgroundResource(it[0].componentState.colorRes)
                    }else{
                        fragment.contentBinding.rallarenFulfillMoneyAccountContainer.outerContainer.contentDescription = ""
                        fragment.contentBinding.rallarenFulfillMoneyAccountContainer.primaryDivider.setBackgroundResource(ComponentState.DEFAULT.colorRes)
                    }
                }
                Unit
            }
            else -> {

                // The keyboard is hidden before the activity navigates back.
                Utils.hideKeyboard(fragment.view)
                (fragment.requireActivity() as RallarenFulfillMoneyInteractionListener)?.navigateBack()
                Unit
            }
        }
    }

}
