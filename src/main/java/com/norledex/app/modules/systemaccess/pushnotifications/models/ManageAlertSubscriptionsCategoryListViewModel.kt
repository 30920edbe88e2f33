/*
 * Holds the state of one alert category list screen: the chosen AlertType, whether the screen came
 * from a customized alert, and the low balance data. Rows and the deeplink purpose code are kept
 * in LiveData. The low balance text and flag depend on setLowBalanceAlertData being called first;
 * until then, or after clearLowBalance, they give empty or false results.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData

import java.util.ArrayList

class ManageAlertSubscriptionsCategoryListViewModel : ManageAlertSusbcriptionsBaseViewModel() {

    private var alertSubscriptionType: AlertType? = null
    private var fromCustomizedAlert = false
    private var alertSubscriptionsMapping: AlertSubscriptionsMapping? = null
    private var alertSubscriptions: AlertSubscriptions? = null

    private val deeplinkAlertPurposeCode = MutableLiveData<String?>()
    private val manageAlertSubscriptionRows = MutableLiveData<ArrayList<TitleSubtitleDescriptionActionIconData>>()

    /**
     * Drops both low balance inputs. After this, getLowBalanceDescriptionText returns "" and
     * isLowBalanceEnabled returns false.
     */
    fun clearLowBalance() {
        alertSubscriptions = null
        alertSubscriptionsMapping = null
    }

    val alertSubscriptionRowsLiveData: LiveData<ArrayList<TitleSubtitleDescriptionActionIconData>>
        get() = manageAlertSubscriptionRows

    fun getAlertSubscriptionType() = alertSubscriptionType
    /**
     * Returns the current value, which is null until a code has been set.
     */
    fun getDeeplinkAlertPurposeCode() = deeplinkAlertPurposeCode.value
    /**
     * Returns "" unless both the mapping and the subscriptions are set. Otherwise
     * ManageAlertSubscriptionsRules supplies an (enabled, total) pair for low balance alerts.
     */
    fun getLowBalanceDescriptionText(context: Context): String {
        var descriptionText = ""
        alertSubscriptionsMapping?.let { mapping ->
            alertSubscriptions?.let { alerts ->
                val enabledCount: Pair<Int, Int> = ManageAlertSubscriptionsRules(mapping).getEnabledAlertNumbers(AlertType.ALERT_TYPE_LOW_BALANCE, alerts)
                // Branch order matters. Zero is checked first, so 0 of 0 reads as none on.
                // Matching the total comes before 1, so 1 of 1 reads as all on. 1 of 3 uses the
                // singular text with arguments 1 and 3. 2 of 3 uses the plural text.
                descriptionText = when (enabledCount.first) {
                    0 -> context.getString(
                        R.string.systemaccess_push_notifications_alert_management_summary_alerts_zero_on
                    )
                    enabledCount.second -> context.getString(
                        R.string.systemaccess_push_notifications_alert_management_summary_alerts_all_on
                    )
                    1 -> context.getString(
                        R.string.systemaccess_push_notifications_alert_management_summary_alerts_turned_on_singular,
                        enabledCount.first, enabledCount.second
                    )
                    else -> context.getString(
                        R.string.systemaccess_push_notifications_alert_management_summary_alerts_turned_on_plural,
                        enabledCount.first, enabledCount.second
                    )
                }
            }
        }
        return descriptionText
    }

    /**
     * Reads the last delivered value. Because the setter posts its value, this can lag behind a
     * list that was just set.
     */
    fun getManageAlertSubscriptionRows() = manageAlertSubscriptionRows.value
    fun isFromCustomizedAlert() = fromCustomizedAlert
    /**
     * True when the low balance list exists and has any entry, whatever state those entries are
     * in.
     */
    fun isLowBalanceEnabled(): Boolean {
        var enabled = false
        alertSubscriptions?.lowBalanceAlerts?.let { lowBalanceAlerts ->
            enabled = lowBalanceAlerts.isNotEmpty()
        }
        return enabled
    }

    /**
     * Returns a View visibility constant, not a Boolean. The switch is visible only for the
     * Insights and Ignite types.
     */
    fun isMasterSwitchVisible(): Int {
        return if ((AlertType.ALERT_TYPE_INSIGHTS == alertSubscriptionType || AlertType.ALERT_TYPE_IGNITE == alertSubscriptionType)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setAlertSubscriptionType(alertSubscriptionType: AlertType?) {
        this.alertSubscriptionType = alertSubscriptionType
    }

    fun setDeeplinkAlertPurposeCode(deeplinkAlertPurposeCode: String?) {
        // Uses setValue, so this must be called on the main thread.
        this.deeplinkAlertPurposeCode.value = deeplinkAlertPurposeCode
    }

    fun setFromCustomizedAlert(fromCustomizedAlert: Boolean) {
        this.fromCustomizedAlert = fromCustomizedAlert
    }

    fun setLowBalanceAlertData(alertSubscriptions: AlertSubscriptions, alertSubscriptionsMapping: AlertSubscriptionsMapping) {
        this.alertSubscriptions = alertSubscriptions
        this.alertSubscriptionsMapping = alertSubscriptionsMapping
    }

    fun setManageAlertSubscriptionRows( manageAlertSubscriptionRows: ArrayList<TitleSubtitleDescriptionActionIconData>) {
        // postValue can be called from any thread and delivers on the main thread later. Several
        // posts before delivery keep only the last list.
        this.manageAlertSubscriptionRows.postValue(manageAlertSubscriptionRows)
    }

    /**
     * Returns a string resource ID. Any type other than Insights, including null, gets the Ignite
     * title.
     */
    @StringRes
    fun setMasterSwitchTitle(): Int {
        return if (AlertType.ALERT_TYPE_INSIGHTS == alertSubscriptionType) {
            R.string.systemaccess_push_notifications_alert_management_category_master_switch_title_insights
        } else {
            R.string.systemaccess_push_notifications_alert_management_category_master_switch_title_ignite
        }
    }
}
