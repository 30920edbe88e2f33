/*
 * Lists the feature flags, each pairing an optional rosFeatureKey with an application key taken
 * from PlatformApplicationFeatureKey.
 */
package com.norledex.services.featureflag

enum class FeatureFlag (val rosFeatureKey: String?,val applicationFeatureKey: String)  {

    INSTALLMENT_PAYMENT(
        "DalteTra",
        PlatformApplicationFeatureKey.INSTALLMENT_PAYMENT
    ),
    /**
     * Has no rosFeatureKey and carries only its application key.
     */
    ACCESS_TO_DEPOSITED_FUNDS(null, PlatformApplicationFeatureKey.ACCESS_TO_DEPOSITED_FUNDS),
}
