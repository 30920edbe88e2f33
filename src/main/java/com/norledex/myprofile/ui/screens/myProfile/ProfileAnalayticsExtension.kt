/*
 * Extension functions on MyProfileViewModel that forward tier and photo events one-to-one to its
 * analyticsHelper, adding no logic of their own.
 */
package com.norledex.myprofile.ui.screens.myProfile

import com.norledex.myprofile.analytics.api.TierPopupModelAction

fun MyProfileViewModel.trackActionTierBankingProfileEntryPoint() {
    analyticsHelper.trackActionTierBankingProfileEntryPoint()
}

fun MyProfileViewModel.trackActionTierUpgradePopupPage() {
    analyticsHelper.trackActionTierUpgradePopupPage()
}

/**
 * The popup action is passed through unchanged.
 */
fun MyProfileViewModel.trackActionTierUpgradePopupViewBenefits(action: TierPopupModelAction) {
    analyticsHelper.trackActionTierUpgradePopupViewBenefits(action)
}

fun MyProfileViewModel.trackActionEditPhoto() {
    analyticsHelper.trackActionEditPhoto()
}
