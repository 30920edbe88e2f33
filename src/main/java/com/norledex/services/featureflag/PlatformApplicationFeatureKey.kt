/*
 * Holds the application key strings that FeatureFlag entries carry as applicationFeatureKey.
 */
package com.norledex.services.featureflag

object PlatformApplicationFeatureKey {
    const val INSTALLMENT_PAYMENT: String = "InstallmentPayment"
    const val ACCESS_TO_DEPOSITED_FUNDS: String = "ATDF"
}
