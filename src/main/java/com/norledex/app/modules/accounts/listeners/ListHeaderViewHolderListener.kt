/*
 * Four methods have empty default bodies, so an implementer must define only launchLockMyCard,
 * launchPointsCustomerServices, isFeeTransparencyAvailable and setupContentDescription; overriding
 * the rest is optional.
 */
package com.norledex.app.modules.accounts.listeners

import android.view.View
import com.norledex.ebanking.models.AccountDetailCredit

interface ListHeaderViewHolderListener {
    fun launchLockMyCard()
    fun launchRewardsHub() {}
    fun launchPointsCustomerServices()
    fun isFeeTransparencyAvailable(): Boolean
    fun showFeatureTooltip(featureName: String, isCibc: Boolean) {}
    fun launchRedeemCashBack(accountDetailCredit: AccountDetailCredit) {}
    fun showRedeemPointsOptions() {}

    fun setupContentDescription(view: View)
}
