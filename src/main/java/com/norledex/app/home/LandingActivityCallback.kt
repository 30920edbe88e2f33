/*
 * Sends several landing screen callbacks through one function object, with caseSelector fixed at
 * construction choosing the branch. Case 0 goes on only when pushed offers have been fetched and
 * no push offer has been triggered. It then shows either a locked card reminder or transaction
 * alert onboarding, and starts feature highlights. Cases 1 and 2 only call the intercept enable
 * method. Case 3 opens a web view on the base URL in p1. Case 4 forwards a FeatureHighlight, and
 * every other value launches p1 as a URL string.
 */
package com.norledex.app.home

import android.content.Intent
import android.view.View
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.tools.basic.LocaleUtils
import java.util.Date

class LandingActivityCallback(private val activity: LandingActivity, private val caseSelector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseSelector) {
            0 -> {
                activity.enableMedalliaIterceptIfReady()
                // Unless the fetch status is true and the push offer has not yet been triggered,
                // case 0 runs only the intercept call and the feature highlight.
                if (!activity.requestCompletionStatusesViewModel.isPushOfferTriggered && activity.requestCompletionStatusesViewModel.fetchPushedOffersRequestCompletionStatusValue) {
                    if (activity.cardManagementHelper != null && activity.cardManagementHelper!!.shouldShowLockedCardNotificationMessage(activity)) {
                        // Only a single locked card gets the reminder message
                        if (activity.cardManagementHelper != null && !activity.cardManagementHelper!!.areMultipleCardsLocked()) {
                            activity.cardManagementHelper?.let { cardManagementHelper ->
                                val cardAccount = cardManagementHelper.getValidAccountForLockedCardNotificationMessage(activity.applicationContext)
                                if (cardAccount != null) {
                                    activity.myAccountDetails().trackUnlockReminderState()
                                    // The current Date is written to the locked message
                                    // preferences before the message is shown.
                                    activity.cardManagementHelper?.let { it.updateLockedInformationMessagePreferences(null, Date()) }
                                    activity.lockUnlockCardViewProvider?.let {
                                        // The replace card option is offered only when the account
                                        // has the replaceLostStolenCard feature and rollout also
                                        // shows it.
                                        it.showLockedInformationalMessage(cardAccount, activity.hasFeature("replaceLostStolenCard") && activity.sessionInfo.rolloutServices.isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD), AlertDismissListener(0))
                                    }
                                }
                            }
                        }
                    } else {
                        // When no locked card message is due, FETCH_ACCOUNTS is recorded as a
                        // completed onboarding request before the alert onboarding check runs.
                        activity.sessionInfo.onBoardingCompletedRequests.add("FETCH_ACCOUNTS")
                        activity.showTransactionAlertOnboardingIfEligible()
                    }
                }
                // In case 0 this runs whether or not either message branch was taken.
                activity.startFeatureHighlight()
            }
            1 -> activity.enableMedalliaIterceptIfReady()
            2 -> activity.enableMedalliaIterceptIfReady()
            3 -> {
                activity.startActivityForResult(
                    Intent(activity, EmberWebKitActivity::class.java).apply {
                        putExtras(
                            ParityActivity.getArgsBuilder(
                                ArgsBuilder()
                                    .addUrl("${p1}#/home?channel=native${"&locale=" + LocaleUtils.getLocale().language}")
                                    .setShouldTrack(false),
                                false,
                                ""
                            ).args
                        )
                        putExtra("ARG_ACTIONBAR_VISIBILITY", View.GONE)
                        // The same request code is also passed to startActivityForResult below, so
                        // the extra matches the code that comes back with the result.
                        putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", 10006)
                    },
                    10006
                )
            }
            // p1 must be a FeatureHighlight here, or the cast throws ClassCastException.
            4 -> LandingActivity.onFeatureHighlightFound(activity, p1 as FeatureHighlight)
            else -> {
                // Every selector not matched above lands here, and p1 must then be a non-null
                // String, or the cast throws.
                activity.urlLaunchUseCase.invoke(p1 as String)
            }
        }
    }
}
