/*
 * Shared string codes for onboarding: upper-case product account types compared against server
 * data, lower-case hub product types used in banners and deep-link query parameters, and task and
 * status names.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

object DigitalClientOnboardingConstants {
    const val ProductAccountTypeDeposit = "DEP"
    const val ProductAccountTypeVisa = "VISA"
    const val ProductAccountTypeMaster = "MASTER"
    const val ProductAccountTypeCARD = "CARD"

    const val ERROR_CODE_6278 = "6278"
    const val HubProductTypeDeposit = "dep"
    const val HubProductTypeCredit = "cc"
    const val deeplinkQueryParameterProducts = "products"
    /**
     * Begins with & so it can only follow an existing query parameter; it expands to
     * &productType=dep.
     */
    const val QueryParamDeposit = "&productType=$HubProductTypeDeposit"
    const val QueryParamCredit = "&productType=$HubProductTypeCredit"
    const val taskNameAddCardWallet = "AddCardWallet"
    const val TASK_NAME_CREDIT_CARD_ACTIVATION = "CreditCardActivation"
    const val OpenDeferred = "Open-Deferred"
    const val ASSIGNMENT_STATUS_OPEN_ONBOARDING = "Open-OnboardingTasks"
}
