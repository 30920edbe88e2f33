/*
 * Supplies lazily built objects for the security hub screen: kind 0 creates a BiometricHelper from
 * the activity's base context, and any other kind builds the landing page's view model factory
 * from activity flags, a build-variant boolean resource and that helper.
 */
package com.norledex.app.modules.systemaccess.settings

import com.norledex.app.R
import com.norledex.biometric.BiometricHelper

class SecurityHubProvider(val activity: SecurityHubActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> BiometricHelper.newInstance(activity.baseContext)
        else -> {
            val customerRules = activity.customerRules
            // The cast throws if deferredInitializer holds anything but a BiometricHelper.
            val biometricHelper = activity.deferredInitializer.value as BiometricHelper
            val isCibcBuild = activity.getBoolean(R.bool.build_variant_cibc)
            SecurityHubLandingPageViewModelFactory(
                customerRules,
                activity.isBiometricsEnabled,
                activity.isPushOtvcEnabled,
                activity.isAlertManagementEnabled,
                biometricHelper,
                isCibcBuild
            )
        }
    }
}
