/*
 * Backs the confirmation screen shown after a lost or stolen card is replaced, exposing bindable
 * values for the layout. At construction it looks up the live account through AccountsManager by
 * the view model's account id, then derives the lost/stolen date and the within-session flag from
 * CardManagementHelper. Visibility, address, message and access-card checks are read each time a
 * binding asks, from session info and the rules object. onActivityStart and onActivityStop form a
 * pair that switches screen-reader accessibility between the account details and the confirmation
 * fragment.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules
import com.norledex.app.R
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.tools.system.SupportUtils

class ReplaceLostStolenCardConfirmationPresenter(
    private val activity: FragmentActivity?,
    activeModel: ReplaceLostStolenCardViewModel
) : BaseObservable() {
    @JvmField
    val viewModel: ReplaceLostStolenCardViewModel = activeModel
    /**
     * The fields below are assigned once in init, so they reflect the account state when the
     * presenter was built.
     */
    val account: Account
    private val cardManagementHelper = CardManagementHelper()
    val lostStolenDate: String
    val replacedWithinSession: Boolean

    /**
     * The account must be fetched first because both derived fields are computed from it or its
     * id.
     */
    init {
        val accountId = activeModel.account.id
        account = AccountsManager.getInstance().getAccount(accountId)
        lostStolenDate = cardManagementHelper.getLostStolenDate(account)
        replacedWithinSession = cardManagementHelper.isReplaceLostStolenAccountReplacedWithinSession(accountId)
    }

    /**
     * All three checks must pass for VISIBLE: the rules allow Google Pay setup, the view model
     * marks the card eligible, and the replaced card is not the access card; any failure gives
     * GONE.
     */
    @Bindable
    fun getGooglePayDeepLinkVisibility(): Int {
        val creditCardAccountRules: CreditCardAccountRules = BANKING.getRules().creditCardAccountRules
        return if (creditCardAccountRules.shouldShowSetupGooglePay() && viewModel.isGooglePayCardEligible && !isAccessCardReplaced()) {
            View.VISIBLE
        } else View.GONE
    }


    /**
     * Falls back to an empty string when the session has no user or the user has no formatted
     * address.
     */
    @Bindable
    fun getReplaceCardConfirmationAddress() = BANKING.getSessionInfo().user?.formattedAddress ?: ""

    /**
     * Computed at construction, so the address display tracks the session state from that moment.
     */
    val shouldDisplayAddress: Boolean get() = replacedWithinSession

    /**
     * The lost/stolen date is inserted into the resource string before HTML conversion; with a
     * null activity the result is an empty string.
     */
    @Bindable
    fun getReplaceCardConfirmationMessage(): CharSequence = activity?.run {
        val message: CharSequence = SupportUtils.convertHtml(getString(R.string.myaccounts_cardmanagement_replaceloststolencard_confirmation_message,
                lostStolenDate))
        message
    } ?: ""

    /**
     * True when the session user's customer info id equals this account's number; a missing user
     * or customerInfo makes the left side null.
     */
    @Bindable
    fun isAccessCardReplaced(): Boolean = BANKING.getSessionInfo().user?.customerInfo?.id == account.number

    /**
     * Disables accessibility on account details and on the details and verification fragments, and
     * enables it only on the confirmation fragment.
     */
    fun onActivityStart() {
        cardManagementHelper.setAccountDetailsAccessibility(activity, false)
        cardManagementHelper.setCardManagementFragmentAccessibility(activity,
                ReplaceLostStolenCardDetailsFragment::class.java, false
        )
        cardManagementHelper.setCardManagementFragmentAccessibility(activity,
                ReplaceLostStolenCardVerificationFragment::class.java, false
        )
        cardManagementHelper.setCardManagementFragmentAccessibility(activity,
                ReplaceLostStolenCardConfirmationFragment::class.java, true
        )
    }

    /**
     * Restores only the account details accessibility; the fragment flags set in onActivityStart
     * are left as they are.
     */
    fun onActivityStop() {
        cardManagementHelper.setAccountDetailsAccessibility(activity, true)
    }
}
