/*
 * Capability checks on accounts, account groups and the accounts manager, used to decide which
 * card features to show. Group checks pass when any one account passes. Cash-back checks also need
 * a rules feature and a rollout flag.
 */
package com.norledex.android.mobi.banking.extensions

import androidx.annotation.WorkerThread
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroup
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.Capabilities

fun Account.isTravelBookingEnabled(): Boolean {
    return hasCapability(Capabilities.TRAVEL_BOOKING)
}

fun Account.isRewardsHubEnabled(): Boolean {
    // Needs both capabilities, and is false for small business customers whatever the account
    // holds.
    return hasCapability(Capabilities.MARVEL_FROM_ASR) && hasCapability(Capabilities.DISPLAY_REWARDS_LINK) && !BANKING.getRules().customerRules.isSmallBusiness
}

fun AccountGroup.isTravelBookingEnabled(): Boolean {

    // An empty or absent list of matches gives false; one enabled account is enough for true.
    return accounts.takeIf { it.isNotEmpty() }?.any{ it.isTravelBookingEnabled() } ?: false
}

fun AccountGroup.isRewardsHubEnabled(): Boolean {

    return accounts.takeIf { it.isNotEmpty() }?.any{ it.isRewardsHubEnabled() } ?: false
}

/**
 * A null credit group, no account with that id, or no PAYPRO_ELIGIBITY entry all give false.
 */
fun AccountsManager.checkPayProCapabilityWithAccountId(accountId: String): Boolean {
    val creditCardAccount = creditAccountGroup?.accounts?.find { it.id == accountId }
    val accountCapabilityResult = creditCardAccount?.capabilities?.find { it === Capabilities.PAYPRO_ELIGIBITY }
    return accountCapabilityResult == Capabilities.PAYPRO_ELIGIBITY
}

/**
 * Empty string when the product has no full name.
 */
val Account.productCode: String
    get() = this.product.fullName.orEmpty()

fun Account.doesAccountHaveCashBackCapability(): Boolean {
    return capabilities.contains(Capabilities.CASH_BACK_ELIGIBLE)
}

/**
 * A null categorization makes the subcategory comparison true, so the account is not excluded.
 */
fun Account.shouldShowCashbackHighlight(): Boolean =
    hasRedeemCashBackFeature() &&
            doesAccountHaveCashBackCapability() &&
            this.categorization?.extraSubCategory != "COSTCO_MASTERCARD"

/**
 * Both the rules feature and the rollout flag must be on.
 */
fun hasRedeemCashBackFeature() = BANKING.getRules().hasFeature("RedeemCashBack") &&
        BANKING.getSessionInfo().rolloutServices.isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK)

@WorkerThread
fun hasCashBackCard() = (AccountsManager.getInstance().cache as Accounts).accountsList.any { it.shouldShowCashbackHighlight() }

fun AccountsManager.hasPayProCapability(creditCardNumber: String): Boolean {
    // Same check as the id version, but matches the account by number.
    val accountCapabilityResult = creditAccountGroup?.accounts?.find { it.number == creditCardNumber }?.capabilities?.find { it === Capabilities.PAYPRO_ELIGIBITY }
    return accountCapabilityResult == Capabilities.PAYPRO_ELIGIBITY
}
