/*
 * Runs one of several click actions on a RallarenActivity, chosen by a selector fixed at
 * construction, so a single class can back many View click listeners. The clicked View is never
 * read. Each branch reaches into the activity's request helper, view models or analytics objects
 * and triggers a fetch, delete, navigation or auto-deposit change.
 */
package com.norledex.rallaren

import android.content.Intent
import android.view.View

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAnalyticsTracking
import com.norledex.otvc.activity.OtvcPushStatusNavigationActivity

class RallarenActivityClickHandler(private val activity: RallarenActivity, private val selector: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (selector) {
            // Selectors 0 and 3 do the same thing: they reload recipients for the empty-state
            // navigation target.
            0 -> {
                activity.emtRecipientRequestHelper.fetchRecipients(
                    R.id.rallaren_empty_navigation_id)
            }
            1 -> {
                val rallarenAnalyticsPackage: RallarenAnalyticsTracking =
                    activity.analyticsTrackingManager.rallarenAnalyticsPackage
                rallarenAnalyticsPackage.trackRallarenOtvcRegisterClickAction()
                activity.startActivity(Intent(activity, OtvcPushStatusNavigationActivity::class.java))
            }
            2 -> {
                // Passes whatever the recipients LiveData holds at click time, which may be null
                // before any value is posted.
                activity.emtRecipientRequestHelper.deleteRecipient(activity.addContactViewModel.recipients.value)
            }
            3 -> {
                activity.emtRecipientRequestHelper.fetchRecipients(
                    R.id.rallaren_empty_navigation_id)
            }
            4 -> {
                activity.moveMoneyViewModel.setAutoDepositEnabled(false)
                activity.rallarenLandingPageAnalytics.trackRallarenAutodepositMaybeLaterAction()
            }
            else -> {
                activity.moveMoneyViewModel.setAutoDepositEnabled(false)
                activity.rallarenLandingPageAnalytics.trackRallarenAutodepositEnableNowAction()
                activity.onAutodepositClicked(false)
            }
        }
    }
}
