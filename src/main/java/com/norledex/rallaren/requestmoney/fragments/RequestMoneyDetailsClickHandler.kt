/*
 * Sends every observer and click callback of one details fragment through a single function
 * object, where the integer kind picks the branch. Each callback site therefore creates its own
 * instance. The observer branches copy account states into the fragment, reset the relationship
 * checkbox tint, or recolour the recipient divider. The click branches forward a tap to the
 * fragment's onClick or navigate back. The last branch runs the whole validation: it asks the view
 * model about the recipient, the relationship, the account and the amount. It then recolours the
 * dividers and the checkbox, scrolls to the first failing section, and requests verification only
 * when all four pass.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.rallaren.R
import com.norledex.tools.basic.Utils

/**
 * Callbacks of [RallarenRequestMoneyDetailsFragment], selected by [kind]:
 * 0-2 observe the account states, the selected recipient and the recipient warning,
 * 3-5 handle taps on the recipient, the account and the back action,
 * any other value validates the details and continues.
 */
class RequestMoneyDetailsClickHandler(
    private val fragment : RallarenRequestMoneyDetailsFragment,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts the untyped argument to the type it expects. A mistyped argument throws
     * ClassCastException. A null argument is accepted only by kinds 0 and 1, and throws from kind
     * 2 onward. Every branch returns Unit.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // A null list leaves the fragment's existing state list untouched.
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                val it = it as List<Nothing>?
                it?.let { fragment.accountState.stateList = it }
            }
            1 -> {
                @Suppress("NAME_SHADOWING")
                val it = it as EmtRecipient?
                with(fragment) {
                    // The emitted recipient is never read, so any emission, including null,
                    // revalidates the contact and resets the relationship colour to the default
                    // state.
                    moveMoneyViewModel.validateRequestMoneyContact()
                    val colorStateRes = ComponentState.DEFAULT.colorRes
                    presenter.existingRelationshipWithRecipientTextColor = colorStateRes
                    // While the fragment has no context the checkbox tint is skipped, but the
                    // presenter colour set just above still changes.
                    context?.let { ctx ->
                        CompoundButtonCompat.setButtonTintList(existingRelationshipCheckBox,
                            ColorStateList.valueOf(ContextCompat.getColor(ctx, colorStateRes)))
                    }
                }
            }
            2-> {
                @Suppress("NAME_SHADOWING")
                val it = it as Boolean
                // True paints the secondary divider in the warning colour, and false restores the
                // default colour.
                fragment.recipientStateContainerComponent.secondaryDivider.setBackgroundResource(if (it) ComponentState.WARNING.colorRes else ComponentState.DEFAULT.colorRes)
            }
            3 -> {
                @Suppress("NAME_SHADOWING")
                val it = it as View
                // The tapped view is ignored. The fragment's own recipient display component is
                // passed instead, so onClick treats it as a tap on that component.
                fragment.onClick(fragment.recipientDataDisplayComponent)
            }
            4 -> {
                @Suppress("NAME_SHADOWING")
                val it = it as View
                fragment.onClick(fragment.accountDataDisplayComponent)
            }
            5 -> {
                @Suppress("NAME_SHADOWING")
                val it = it as View
                // Nothing happens if the fragment has no interaction listener.
                fragment.getInteractionListener()?.navigateBack()
            }
            else -> {
                @Suppress("NAME_SHADOWING")
                val it = it as View
                with(fragment) {
                    Utils.hideKeyboard(view)
                    // The recipient and relationship results are read first because together they
                    // choose the divider and checkbox colours applied below.
                    val isRecipientInputValid = moveMoneyViewModel.validateRecipientInput()
                    val isExistingRelationshipWithRecipient =
                        moveMoneyViewModel.existingRelationshipWithRecipient
                    val colorStateRes = ComponentState.DEFAULT.colorRes
                    // Without a confirmed relationship, the error colour is applied to the label
                    // and the checkbox tint whatever the recipient result.
                    if (isExistingRelationshipWithRecipient.not()) {
                        updateRecipientDividers()
                        presenter.existingRelationshipWithRecipientTextColor = errorColorRes
                        context?.let { ctx ->
                            CompoundButtonCompat.setButtonTintList(existingRelationshipCheckBox,
                                ColorStateList.valueOf(ContextCompat.getColor(ctx, errorColorRes)))
                        }
                    } else {
                        // A valid recipient shows only the primary divider and resets the hidden
                        // secondary divider to the default colour. An invalid one leaves the
                        // choice to updateRecipientDividers.
                        if (isRecipientInputValid) {
                            recipientStateContainerComponent.primaryDivider.visibility = View.VISIBLE
                            recipientStateContainerComponent.secondaryDivider.visibility = View.GONE
                            recipientStateContainerComponent.secondaryDivider.setBackgroundResource(
                                colorStateRes
                            )
                        } else {
                            updateRecipientDividers()
                        }
                        presenter.existingRelationshipWithRecipientTextColor = colorStateRes
                        context?.let { ctx ->
                            existingRelationshipCheckBox.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    colorStateRes
                                )
                            )
                            // ColorStateList uses the first state set that matches, so the checked
                            // entry must come first. The empty set then catches every other state,
                            // giving an unchecked box the unchecked colour.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf()
                            )
                            val colors = intArrayOf(
                                ContextCompat.getColor(ctx, colorStateRes),
                                ContextCompat.getColor(ctx, R.color.check_box_state_unchecked)
                            )
                            val colorStateList = ColorStateList(states, colors)
                            CompoundButtonCompat.setButtonTintList(
                                existingRelationshipCheckBox,
                                colorStateList
                            )
                        }
                    }
                    // Account and amount are validated on every pass, even when the recipient or
                    // the relationship has already failed.
                    val isAccountInputValid = moveMoneyViewModel.validateAccountInput()
                    val isAmountInputValid = moveMoneyViewModel.validateAmountInput()
                    // Only the first failure, in the order recipient, relationship, account,
                    // amount, gets focus or the relationship prompt. For example, an invalid
                    // recipient together with an invalid amount scrolls only to the recipient
                    // section.
                    when {
                        isRecipientInputValid.not() -> {
                            scrollAndRequestFocus(
                                containerScrollView,
                                recipientStateContainerComponent,
                                recipientStateContainerComponent
                            )
                        }
                        isExistingRelationshipWithRecipient.not() -> {
                            getInteractionListener()?.validateExistingRelationshipWithRecipient()
                        }
                        isAccountInputValid.not() -> {
                            scrollAndRequestFocus(
                                containerScrollView,
                                accountStateContainerComponent,
                                accountStateContainerComponent
                            )
                        }
                        isAmountInputValid.not() -> {
                            scrollAndRequestFocus(
                                containerScrollView,
                                amountStateContainerComponent,
                                amountStateContainerComponent
                            )
                        }
                    }
                    // Verification is requested only when all four checks pass, which is exactly
                    // the case where none of the when branches above ran.
                    if (isRecipientInputValid && isExistingRelationshipWithRecipient &&
                        isAccountInputValid && isAmountInputValid) {
                        getInteractionListener()?.verifyRequestMoneyDetails()
                    }
                }
            }
        }
        return Unit
    }

}
