/*
 * Packs deferred landing actions into one no-argument function object, with caseSelector choosing
 * what invoke runs. Cases 0 and 1 return view model factories held by the activity. The other
 * cases start navigation, analytics or session actions on the activity and return the result of
 * that call, or Unit.
 */
package com.norledex.app.home

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.solutions.SolutionLink

class LandingActivityDeferredAction(private val activity: LandingActivity, private val caseSelector: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseSelector) {
            0 -> activity.homeViewModelViewModelFactory
            1 -> activity.manageCardViewModelFactory
            2 -> {
                // A missing group, a missing item list or no matching link gives null, and case 2
                // then does nothing.
                val gmtLink: SolutionLink? = SERVICES.getSessionInfo().billsAndTransfersGroup?.linksItems?.firstOrNull { solutionLink ->
                    solutionLink.isMatchingSolutionLink("GMT", false)
                }
                if (gmtLink != null) {
                    activity.launchExitTokenRequest(gmtLink.linkUrl.localizedValue)
                    // Tracking runs only after the exit token request is launched, using the
                    // link's localized text.
                    activity.analyticsTrackingManager.getMyAccountCVPackage().trackMyAccountSsoInjection(gmtLink.linkText.localizedValue)
                }
                Unit
            }
            3 -> activity.homeViewModel.actionSheetOptionsDismissed()
            4 -> {
                activity.sidePanelDrawerController?.togglePanel()
                Unit
            }
            5 -> activity.launchSmartSearch()
            6 -> activity.launchSmartSearch()
            7 -> activity.onSecurityGuaranteeClick()
            8 -> activity.startMessageCenter()
            9 -> {
                activity.run {
                    // Only the analytics key differs between these branches; the profile launch
                    // and the custom event run in both.
                    if (isCIBC()) {
                        homePageAnalyticsTracking.trackHomeScreenItemsAction("cibc:olb:accounts:profile")
                    } else {
                        homePageAnalyticsTracking.trackHomeScreenItemsAction("my-accounts:profile-icon")
                    }
                    startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_PROFILE))
                    appBoyLogger.logCustomAppBoyEvent("MyProfileLandingPageCampaign")
                }
            }
            10 -> activity.landingViewModel.launchChat()
            11 -> activity.disableDrawer()
            else -> {
                // Selectors of 12 and above, and negative ones, end up here, and the sign-out is
                // tracked before logout runs.
                activity.moreScreenAnalyticsTracking.trackMoreScreenSignOutAction()
                activity.performLogoutBottomNav()
            }
        }
    }
}
