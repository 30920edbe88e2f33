/*
 * Turns the view model's alert name into the image, heading, description and toggle text for the
 * onboarding screen. The name is compared in lower case, and only "rtta" and "swpa" are
 * recognised.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import android.content.Context
import androidx.annotation.DrawableRes
import com.norledex.app.R
import java.util.Locale

open class TransactionAlertOnBoardingPresenter(

    private val dataModel: TransactionAlertOnBoardingViewModel

) {
    /**
     * Reread on every access, so "RTTA" and "rtta" both match.
     */
    private val lowerCaseAlertName
        get() = dataModel.alertName.lowercase(Locale.getDefault())

    @get: DrawableRes
    /**
     * Evaluated once, when the presenter is constructed, so a later change to alertName leaves the
     * image unchanged; any name other than the two known ones gives the placeholder.
     */
    private val imageResId = when(lowerCaseAlertName) {
        "rtta" -> R.drawable.ic_transaction_alerts_rtta
        "swpa" -> R.drawable.ic_transaction_alerts_swpa
        else -> R.drawable.ic_placeholder
    }

    val getTransactionAlertOnboardingImage: Int
        get() = imageResId

    fun getTransactionAlertOnboardingDescription(context: Context): String? {
        val resId = when(lowerCaseAlertName) {
            "rtta" -> R.string.transaction_alert_description_rtta
            "swpa" -> R.string.transaction_alert_description_swpa
            else -> return null
        }
        return context.getString(resId)
    }

    fun getTransactionAlertOnboardingHeading(context: Context): String? {
        val resId = when(lowerCaseAlertName) {
            "rtta" -> R.string.transaction_alert_title_rtta
            "swpa" -> R.string.transaction_alert_title_swpa
            else -> return null
        }
        return context.getString(resId)
    }

    fun getTransactionAlertOnboardingToggleAlertText(context: Context): String? {
        val resId = when(lowerCaseAlertName) {
            "rtta" -> R.string.transaction_alert_title_toggle_button_rtta
            "swpa" -> R.string.transaction_alert_title_toggle_button_swpa
            else -> return null
        }
        return context.getString(resId)
    }
}
