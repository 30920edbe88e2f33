/*
 * Lazily supplies one of two objects for the landing fragment: index 0 builds a BiometricHelper
 * from the fragment's context, and any other index builds the landing page view model factory from
 * the fragment's flags.
 */
package com.norledex.app.modules.systemaccess.settings

import com.norledex.app.R
import com.norledex.biometric.BiometricHelper

/** Supplies the biometric helper (index 0) or otherwise the landing page view model factory. */
class SecurityHubProviderFunction(private val fragment: SecurityHubLandingFragment, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        // The factory branch casts fragment.initLazy.value to BiometricHelper, so that lazy value
        // must hold the helper.
        return when (index) {
            0 -> {
                BiometricHelper.newInstance(fragment.requireContext())
            }
            else -> SecurityHubLandingPageViewModelFactory(fragment.customerRules, fragment.biometricsEnabled, fragment.pushOtvcEnabled, fragment.alertManagementEnabled, fragment.initLazy.value as BiometricHelper, fragment.getBoolean(R.bool.build_variant_cibc))
        }
    }
}
