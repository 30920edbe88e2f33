/*
 * Activity extension helpers that send the user to pay-with-points or web pages through launcher
 * navigation, plus shortcuts to the shared banking rules and session. launchPayWithPointsWebView
 * chooses one of three routes from the account detail's credit point type and the deposit rules.
 * Its web routes go through launchWebsite, which prefixes the online banking base URL and passes a
 * drawer id along with the web activity request.
 */
package com.norledex.app.extensions

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.norledex.android.mobi.banking.extensions.getPayWithPointsBundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.R
import com.norledex.app.modules.accounts.rules.AccountDepositRules
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.types.CreditPointsType
import com.norledex.tools.basic.StringUtils

import java.util.HashMap

fun getRules(): BankingRulesIntegration = BANKING.getRules()

fun getSessionInfo(): SessionInfo = BANKING.getSessionInfo()

fun android.app.Activity.launchPayWithPointsWebView(account: Account,
                                                    accountDetail: AccountDetail? = null) {
    val credit = accountDetail as? AccountDetailCredit
    // Make Payment with portal link for Aventura Credit cards
    val type = credit?.getCreditPointType()?.let {
        CreditPointsType.find(it)
    } ?: CreditPointsType.NONE

    // This is worked out before the branch but only matters when the Aventura branch does not
    // apply.
    val isMakePaymentWithPoints = AccountDepositRules().isMakePaymentWithPoints(account)
    // An Aventura detail takes precedence over the deposit rule. Inside it, a blank account id or
    // a missing RedeemWithPoints feature shows an error only for a FragmentActivity; any other
    // activity gets no feedback.
    if( accountDetail != null && type == CreditPointsType.AVENTURA){
        if(!StringUtils.isBlank(accountDetail.accountId) && BANKING.getRules().hasFeature("RedeemWithPoints")){
            val urlParams = HashMap<String, String>()
            urlParams["acctId"] = accountDetail.accountId
            navigateLauncherAction(
                "com.norledex.mobi.android.CUSTOMER_SERVICE",
                getPayWithPointsBundle(urlParams),
                0
            )
        }else if(this is FragmentActivity){
            // Error message
            ErrorAlertFactory.showSingleErrorMessage(this, null)
        }
    }else if (isMakePaymentWithPoints) {
        launchWebsite(this.getString(R.string.asr_redeem_points_base_url))
    } else {
        launchWebsite( this.getString(R.string.myaccounts_details_dsr_creditcard_payment_with_points_url))
    }
}

fun android.app.Activity.launchWebsite(url: String) {
    val extras = Bundle()

    extras.putSerializable("ARG_LAUNCH", GenericWebView)
    // The resource value is joined to the base URL as it is, with no separator added between them.
    extras.putSerializable("ARG_URL", SERVICES.getEnvironment().onlineBankingBaseUrl + url)

    extras.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
    navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", extras, 0)
}

fun android.app.Activity.setSidePanelDrawerItem(item: SidePanelDrawerItem) {
    // This writes to the activity's own intent, under the same "drawer" key that launchWebsite
    // puts in its extras.
    this.intent.putExtra("drawer", item.id)
}

fun shouldShowMessageCenter(): Boolean {
    // All three conditions must hold, and the rules and session are fetched again on every call.
    return getRules().hasFeature("MessageCentre") &&
            getSessionInfo().isUserLoggedIn &&
            !getRules().customerRules.isSmallBusiness(getSessionInfo().userSegment)
}
