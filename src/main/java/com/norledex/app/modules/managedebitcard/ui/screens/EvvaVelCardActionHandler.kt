/*
 * Turns a card click into a zero-argument function object whose behaviour depends on which
 * secondary constructor built it. Each constructor passes a fixed mode number to the private one,
 * and invoke switches on that mode to cast qualifier and payload back to the types that
 * constructor accepted. It then navigates, raises a state, or runs a fallback or keyed action, and
 * may log an interaction.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.runtime.MutableState
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

// The meaning of qualifier and payload depends on the mode the handler was created with.
internal class EvvaVelCardActionHandler private constructor(
    private val mode: Int,
    private val shouldNavigate: Boolean,
    private val qualifier: Any?,
    private val card: ManageCardViewModel.CardItem?,
    private val onNavigate: () -> Unit,
    private val payload: Any?,
    private val analytics: EvvaVelAnalyticsTracking?
) : () -> Unit {

    /**
     * Mode 0: qualifier is a Boolean state to set to true, and payload is the fallback callback
     * run for non-debit cards.
     */
    constructor(
        shouldNavigate: Boolean,
        qualifier: MutableState<Boolean>,
        card: ManageCardViewModel.CardItem?,
        onNavigate: () -> Unit,
        onFallback: () -> Unit,
        analytics: EvvaVelAnalyticsTracking?
    ) : this(0, shouldNavigate, qualifier, card, onNavigate, onFallback, analytics)

    /**
     * Mode 1: qualifier is a three-argument action, and payload is the String key passed as its
     * first argument.
     */
    constructor(
        shouldNavigate: Boolean,
        qualifier: (String, String, Boolean) -> Unit,
        key: String,
        card: ManageCardViewModel.CardItem?,
        onNavigate: () -> Unit,
        analytics: EvvaVelAnalyticsTracking?
    ) : this(1, shouldNavigate, qualifier, card, onNavigate, key, analytics)

    override fun invoke() {
        when (mode) {
            0 -> {
                if (shouldNavigate) {
                    @Suppress("UNCHECKED_CAST")
                    val state = qualifier as MutableState<Boolean>
                    state.value = true
                } else {
                    // Only an exact "DEBIT" card type navigates; a null card or any other type
                    // runs the fallback instead.
                    if (card?.cardType == "DEBIT") {
                        onNavigate()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = payload as () -> Unit
                        callback()
                    }
                }
                // Logged after every mode-0 click, whichever branch ran, and skipped only when
                // analytics is null.
                analytics?.evvaVelInteraction(
                    analytics.buildDebitInteractionString(viewNonLogin = true, clickContinue = true)
                )
            }
            else -> {
                if (shouldNavigate) {
                    @Suppress("UNCHECKED_CAST")
                    val action = qualifier as (String, String, Boolean) -> Unit
                    // A null card sends an empty card type, and the third argument is always false
                    // here.
                    action.invoke(payload as String, card?.cardType ?: "", false)
                } else {
                    onNavigate.invoke()
                }

                // Unlike mode 0, this interaction is logged only for debit cards.
                if (card?.cardType == "DEBIT") {
                    analytics?.evvaVelInteraction(
                        analytics.buildDebitInteractionString(viewNonLogin = true, isAuthFlowExpanded = true)
                    )
                }
            }
        }
    }
}
