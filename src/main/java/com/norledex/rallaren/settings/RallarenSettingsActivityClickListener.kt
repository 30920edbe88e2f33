/*
 * Handles clicks on the settings activity and picks one action from the integer mode given at
 * construction. The listener is a Kotlin function type that receives the clicked View but never
 * reads it. Modes 0 and 1 choose between going back, finishing with a result, passing emtToken to
 * the receive-money or fulfil-money-request screen, or relaunching through the activity. Modes 2
 * and 3 relaunch or open accounts with errors, and any other value falls back to the activity's
 * default back handling.
 */
package com.norledex.rallaren.settings

import android.app.Activity
import android.view.View
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity
import com.norledex.tools.basic.StringUtils

class RallarenSettingsActivityClickListener(
    private val activity: RallarenSettingsActivity,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {

            Back -> {
                // Without a deep link (or when opened from user settings) the screen closes with a result
                val deepLink = activity.deepLink
                // Any other non-null deep link goes to superOnBackPressed, so no result is set on
                // that path.
                if (deepLink != null && deepLink != "com.norledex.mobi.android.SETTINGS_USER") {
                    activity.superOnBackPressed()
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            Closed -> {
                // Both values must be non-empty before the deep link is matched; otherwise the app
                // is relaunched. The emtToken!! calls below depend on this check having excluded
                // null.
                if (StringUtils.isNotEmpty(activity.emtToken) && StringUtils.isNotEmpty(activity.deepLink)) {
                    when (activity.deepLink) {
                        "com.norledex.mobi.android.E_TRANSFER_RECEIVE" -> {
                            val intent = RallarenReceiveMoneyActivity.createIntent(
                                activity,
                                activity.emtToken!!
                            )
                            // finish() only schedules the close, so the activity can still be the
                            // context for startActivity right after it. The new screen replaces
                            // this one rather than stacking above it.
                            activity.finish()
                            activity.startActivity(intent)
                        }

                        "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST" -> {
                            val intent = RallarenFulfillMoneyRequestActivity.createIntent(
                                activity,
                                activity.emtToken!!
                            )
                            activity.finish()
                            activity.startActivity(intent)
                        }

                        else -> {
                            // A deep link that names neither transfer screen is handled the same
                            // as a missing token.
                            activity.relaunchRallaren()
                        }
                    }
                } else {
                    activity.relaunchRallaren()
                }
            }

            ClickOnDefaultWhenErrors -> {
                activity.relaunchRallaren()
            }

            ClickOnErrorButton -> {
                activity.launchMyAccountsWithErrors(null)
            }

            else -> {
                // Any mode value outside 0 to 3 lands here.
                activity.superOnBackPressed()
            }
        }
    }

    companion object {
        /**
         * These mode codes are matched by invoke; because they are private, callers must pass the
         * raw numbers.
         */
        private const val Back = 0
        private const val Closed = 1
        private const val ClickOnDefaultWhenErrors = 2
        private const val ClickOnErrorButton = 3
    }
}
