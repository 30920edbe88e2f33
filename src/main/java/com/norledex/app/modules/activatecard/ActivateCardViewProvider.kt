/*
 * Builds the alert dialogs for card activation and picks the screen that follows.
 * showActivateCardConfirmation shows one of two dialogs. The first is a three-button PIN dialog,
 * and each button reports its own index to an ActivateCardChoosePinCallBack. The second has one
 * button, and it gets an ActivateCardCloseClickListener only when a disclaimer is shown.
 * showActivateCardError attaches that same close listener to its OK button. closeActivateCard
 * swaps in the PayPro offer or the mobile wallet prompt, or launches the accounts drawer. All of
 * these share the one activity held weakly below.
 */
package com.norledex.app.modules.activatecard

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.fendetro.callbacks.DispatchingClickListener
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MobileWalletRegistrationAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.ebanking.managers.ErrorManager
import java.lang.ref.WeakReference

class ActivateCardViewProvider(
    context: FragmentActivity
) {
    /**
     * Held weakly so the provider does not keep the activity alive; once the activity has been
     * collected, context returns null.
     */
    private val contextRef: WeakReference<FragmentActivity> = WeakReference(context)
    val context: FragmentActivity?
        get() {
            return contextRef.get()
        }
    /**
     * Each of the dialogs is shown under this single fragment tag.
     */
    private val tag: String = "TAG_ACTIVATE_CONFIRMATION"
    internal val analyticsTracking: MobileWalletRegistrationAnalyticsTracking = MobileWalletRegistrationAnalyticsTracking()
    /**
     * Looks up the API message for the code and, when showDisclaimer is set, appends a blank line
     * and the disclaimer string; for example, "Card active" becomes "Card active", two newlines,
     * then the disclaimer text.
     */
    private fun buildConfirmationMessage(
        messageCode: String,
        showDisclaimer: Boolean
    ): String {
        var activateMessage = ErrorManager.getInstance().getApiError(messageCode)
        if (showDisclaimer) {
            activateMessage = activateMessage +
                    "\n\n" +
                    context?.getString(R.string.activate_card_confirmation_disclaimer)
        }
        return activateMessage
    }
    /**
     * isPayProEligible is used only in the one-button branch, where it goes to the close listener;
     * choosePinListener is used only in the PIN branch.
     */
    fun showActivateCardConfirmation(
        messageCode: String,
        showDisclaimer: Boolean,
        isDismissibleOutside: Boolean,
        isChoosePinAvailable: Boolean,
        isPayProEligible: Boolean = false,
        choosePinListener: ActivateCardChoosePinCallBack
    ) {
        // When choosing a PIN is offered, the user picks between choose PIN, PIN already selected
        // and maybe later, on the vertical three-button layout.
        if (isChoosePinAvailable) {
            val confirmationMessage = buildConfirmationMessage(messageCode,showDisclaimer)
            val dialog = com.norledex.framework.fragments.alert.AlertFragmentFactory.Builder()
                .addTitle(R.string.activate_card_confirmation_title)
                .addMessage(confirmationMessage)
                .addButton(
                    com.norledex.app.R.id.positive,
                    R.string.activate_card_choose_pin_button,
                    0
                )
                .addButton(
                    com.norledex.app.R.id.negative,
                    R.string.activate_card_pin_already_selected_button,
                    0
                )
                .addButton(
                    com.norledex.app.R.id.cancel_button,
                    R.string.activate_card_maybe_later_button,
                    0
                )
                .setLayoutId(com.norledex.app.R.layout.fragment_simple_three_button_vertical)
                .enableFlagModal()
                .create()
            dialog.setHtml(false)
            // The callback tells the choices apart by index: positive passes 0, negative passes 1
            // and cancel passes 2.
            dialog.setClickListener(
                com.norledex.app.R.id.positive,
                ActivateCardChoiceClickListener(dialog, choosePinListener, 0)
            )
            dialog.setClickListener(
                com.norledex.app.R.id.negative,
                ActivateCardChoiceClickListener(dialog, choosePinListener, 1)
            )
            dialog.setClickListener(
                com.norledex.app.R.id.cancel_button,
                ActivateCardChoiceClickListener(dialog, choosePinListener, 2)
            )
            dialog.showsDialog = true
            // With isDismissibleOutside false, as the handler passes it, back or an outside tap
            // cannot close the dialog, so a button must be pressed.
            dialog.isCancelable = isDismissibleOutside
            dialog.show(context?.supportFragmentManager!!, tag)
        } else {
            // Without a disclaimer, DispatchingClickListener is given null instead of an
            // ActivateCardCloseClickListener.
            val clickListener = if (showDisclaimer) ActivateCardCloseClickListener(this,isPayProEligible) else null

            val confirmationMessage = buildConfirmationMessage(messageCode, showDisclaimer)
            val dialog = com.norledex.framework.fragments.alert.AlertFragmentFactory.Builder()
                .addTitle(R.string.activate_card_confirmation_title)
                .addMessage(confirmationMessage)
                .addButton(
                    com.norledex.app.R.id.positive,
                    R.string.activate_card_confirmation_button,
                    0
                )
                .enableFlagModal()
                .create()

            dialog.setHtml(false)
            dialog.setRightButtonListener(
                DispatchingClickListener(
                    24,
                    dialog,
                    clickListener
                )
            )
            dialog.showsDialog = true
            dialog.isCancelable = isDismissibleOutside
            dialog.show(context?.supportFragmentManager!!, tag)
        }

    }
    /**
     * Picks the next step after activation. A PayPro-eligible card swaps the PayPro offer into the
     * container. Otherwise the mobile wallet fragment is shown if the credit card rules ask for
     * Google Pay setup. Failing both, the accounts drawer is launched.
     */
    fun closeActivateCard(isPayProEligible: Boolean = false) {
        if (isPayProEligible) {
            // If the activity has been collected, no transaction is committed.
            context?.supportFragmentManager?.let {
                it.commit  {
                    setReorderingAllowed(true)
                    replace(R.id.fragmentContainer, PayProOfferFragment::class.java, null, "paypro")
                }
            }
        } else {
            if (BANKING.getRules().creditCardAccountRules.shouldShowSetupGooglePay() ){
                context?.supportFragmentManager?.let {
                    it.commit {
                        setReorderingAllowed(true)
                        replace(R.id.fragmentContainer, MobileWalletRegistrationFragment::class.java, null, "mobilewallet")
                        // The wallet prompt view is logged inside the commit block, while the
                        // transaction is being built.
                        analyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:view")
                    }
                }
            } else {
                // Here the activity must be a SidePanelActivity; the cast throws otherwise, and
                // also when the weak reference has cleared.
                val sidePanelActivity: SidePanelActivity = (context as SidePanelActivity)
                sidePanelActivity.startActivity(sidePanelActivity.getDrawerController()?.getLaunchIntent(
                    SidePanelDrawerType.MY_ACCOUNTS
                ))
            }
        }
    }

    /**
     * Shows the formatted API error with no title and a single OK button. OK is wired to an
     * ActivateCardCloseClickListener carrying isPayProEligible, the same listener the disclaimer
     * confirmation uses.
     */
    fun showActivateCardError(messageCode: String, isPayProEligible: Boolean = false) {
        val dialog = com.norledex.framework.fragments.alert.AlertFragmentFactory.Builder()
            .addMessage(ErrorManager.getInstance().getFormattedApiError(messageCode))
            .addButton(com.norledex.app.R.id.positive, R.string.ok, 0)
            .enableFlagModal()
            .create()
        dialog.setRightButtonListener(ActivateCardCloseClickListener(this,isPayProEligible))
        dialog.showsDialog = true
        dialog.show(context?.supportFragmentManager!!, tag)
    }

}
