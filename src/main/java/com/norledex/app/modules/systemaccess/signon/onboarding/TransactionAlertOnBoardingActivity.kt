/*
 * Hosts the transaction alert onboarding screen for one of two alert types, chosen by the purpose
 * code in the intent: "36" uses the real-time transaction alerts tracking and "35" the shop with
 * points tracking. The fragment reports user actions through TransactionAlertOnBoardingCallback.
 * Enabling first fetches spend categories and thresholds, then builds and submits a card-level
 * push subscription. A successful add or a decline sends an onboarding user preference, and the
 * reply to that preference update finishes the activity, while remind later and back finish at
 * once. The view model carries the alert name, purpose code and fetched thresholds from the fetch
 * through to the failure message.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import android.app.Activity
import android.os.Bundle
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RealTimeTransactionAlertsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ShopWithPointsAlertsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper
import com.norledex.ebanking.helpers.systemaccess.pushnotifications.AlertSubscriptionRequestHelper
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionInputField
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.services.RequestHelper
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.ViewModelProviders
import java.util.Locale

/**
 * Class which will display the fragment to the Real Time Transaction Alerts, and to Shop with Points alerts.
 */
class TransactionAlertOnBoardingActivity : ParityActivity(), TransactionAlertOnBoardingCallback, UserPreferencesRequestHelper.UpdateUserPreferencesCallback,
    AlertSubscriptionRequestHelper.AddSubscriptionCallback, AlertSubscriptionRequestHelper.FetchTransactionAlertSubscriptionSpendCategoryListCallback {
    /**
     * Holds the intent values and the fetched spend data; it is assigned in onCreate after the
     * session check, so every member below that reads it depends on that assignment having run.
     */
    private lateinit var viewModel: TransactionAlertOnBoardingViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base activity is already finishing without a session, nothing below runs,
        // including the view model and fragment setup.
        if (isFinishingWithoutSession) {
            return
        }

        viewModel = ViewModelProviders.of(this)[TransactionAlertOnBoardingViewModel::class.java]
        // Extras are converted with toString(), so both view model fields are non-null strings;
        // the purpose code selects every per-type branch in this class.
        viewModel.alertName = intent.getStringExtra("KEY_ALERT_NAME").toString()
        viewModel.purposeCode = intent.getStringExtra("KEY_ALERT_PURPOSE_CODE").toString()

        setContentView(R.layout.activity_transaction_alert_onboarding)
        val fragment = TransactionAlertOnBoardingFragment()
        // The fragment is added without a back stack entry, so back on it reaches the else branch
        // of onBackPressed instead of popping it.
        supportFragmentManager.beginTransaction()
            .add(R.id.transaction_alert_setup_container, fragment, TransactionAlertOnBoardingFragment::class.java.canonicalName)
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * Back pops any fragment back stack entries first; with none left it closes with the same
     * remind-later result as remindMeLaterTransactionAlert, but tracks nothing.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
            }

            else -> {
                setResult(RESULT_ONBOARDING_REMIND_LATER)
                finish()
            }
        }
    }

    /**
     * Registers the helpers looked up later through requestHelpers; their replies arrive through
     * the callback interfaces this class implements.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(AlertSubscriptionRequestHelper::class.java)
        requestHelpers.registerHelper(UserPreferencesRequestHelper::class.java)
    }

    override fun createActionbarController(): ActionbarController<*>? = null

    override fun hasAuthenticationHelper(): Boolean = false
    override fun showParityDefaultActionBar(): Boolean = false

    override fun hasDrawer(): Boolean = false
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    /**
     * Tracks "on" or "off" for the alert type matching the purpose code, and any other code tracks
     * nothing. The flow generator calls it only with true, just before enableTransactionAlert.
     */
    @Suppress("ComplexMethod")
    override fun onAlertStatusChanged(isAlertEnabled: Boolean) {
        if (isAlertEnabled) {
            when (viewModel.purposeCode) {
                "36" -> {
                    realTimeTransactionAlertsTracking.trackRealTimeTransactionAlertsStatusAction(
                        "on"
                    )
                }
                "35" -> {
                    shopWithPointsAlertsTracking.trackShopWithPointsAlertsStatusAction(
                        "on"
                    )
                }
            }
        } else {
            when (viewModel.purposeCode) {
                "36" -> {
                    realTimeTransactionAlertsTracking.trackRealTimeTransactionAlertsStatusAction(
                        "off"
                    )
                }
                "35" -> {
                    shopWithPointsAlertsTracking.trackShopWithPointsAlertsStatusAction(
                        "off"
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen tracks the details state again.
        when (viewModel.purposeCode) {
            "36" -> {
                realTimeTransactionAlertsTracking.trackRealTimeTransactionAlertsDetailsState()
            }
            "35" -> {
                shopWithPointsAlertsTracking.trackShopWithPointsAlertsDetailsState()
            }
        }
    }

    /**
     * The subscription needs the thresholds and categories first, so this only starts the fetch;
     * the work continues in handleFetchTransactionAlertSubscriptionSpendCategoryListSuccess.
     */
    override fun enableTransactionAlert() {
        val alertSubscriptionRequestHelper: RequestHelper = requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
        (alertSubscriptionRequestHelper as AlertSubscriptionRequestHelper).fetchTransactionAlertSubscriptionSpendCategoryList()
    }

    override fun handleFetchTransactionAlertSubscriptionSpendCategoryListSuccess(
        spendCategoriesAndThresholds: AlertSubscriptionSpendCategoryAndThreshold?,
    ) {
        // Stored for handleAddAlertSubscriptionsFailure, which formats threshold amounts into its
        // error text.
        viewModel.spendCategoriesAndThresholds = spendCategoriesAndThresholds
        // Called before the list is read on the next line; if the response or this purpose code's
        // categories are null, allSpendCategories ends up null.
        spendCategoriesAndThresholds?.getAlertCategoriesByPurposeCode(viewModel.purposeCode)?.setAllSpendCategoriesByPurposeCode()
        viewModel.allSpendCategories = spendCategoriesAndThresholds?.getAlertCategoriesByPurposeCode(viewModel.purposeCode)?.spendCategoryList

        val requestHelper: RequestHelper = requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
        val alertSubscriptionRequestHelper = requestHelper as AlertSubscriptionRequestHelper

        // The name is the lowercased alert name, replaced by "swp" for purpose code "35". The
        // value is this purpose code's default threshold, or null when no thresholds came back.
        val alertSubscriptionInputField = AlertSubscriptionInputField().also { input ->
            input.setName(viewModel.alertName.lowercase(Locale.ROOT))
            if (viewModel.purposeCode == "35") {
                input.setName("SWP".lowercase(Locale.ROOT))
            }
            input.setValue(spendCategoriesAndThresholds?.getAlertCategoryThresholdByPurposeCode(viewModel.purposeCode)?.thresholdDefault)
        }

        // A single push delivery channel, already selected.
        val deliveryChannel = AlertSubscriptionDeliveryChannel().also { channel ->
            channel.setContactType(AlertContactType.PUSH_TYPE)
            channel.setSelected(true)
        }

        // Card-level subscription, active and selected, carrying the input field and the one push
        // channel.
        val alertSubscription = AlertSubscription().also { sub ->
            sub.setAlertLevel(AlertSubscriptionLevel.CARD)
            sub.setPurposeCode(viewModel.purposeCode)
            sub.setStatus(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus())
            sub.setSelected(true)
            sub.setInputField(alertSubscriptionInputField)
            sub.setDeliveryChannels(arrayOf(deliveryChannel))
            // Only purpose code "35" sends spend categories, all of those fetched; other codes
            // send none.
            if (viewModel.purposeCode == "35") {
                sub.setSelectedSpendCategories(viewModel.allSpendCategories?.toTypedArray())
            }
        }

        // The reply comes back in handleAddAlertSubscriptionsSuccess or
        // handleAddAlertSubscriptionsFailure.
        alertSubscriptionRequestHelper.addAlertSubscription(alertSubscription)
    }

    /**
     * Expects at least one subscription; the first one supplies the purpose code for the threshold
     * lookup. Codes are compared ignoring case, and null never matches either constant.
     */
    override fun handleAddAlertSubscriptionsFailure(errorCode: String?, alertSubscriptions: Array<AlertSubscription>) {
        val alertSubscription: AlertSubscription = alertSubscriptions[0]
        val spendCategoryAndThresholds = viewModel.spendCategoriesAndThresholds
        when {
            // The API error text serves as a format string: its first argument is the default
            // threshold and its second the maximum, both formatted as currency.
            firstErrorCode.equals(errorCode, true) -> {
                firstErrorCode.let {
                    val errorCode1 = ErrorManager.getInstance().getFormattedApiError(it)

                    val currencyFormattedDefaultValue = spendCategoryAndThresholds?.getAlertCategoryThresholdByPurposeCode(alertSubscription.purposeCode)?.thresholdDefault
                    val curDefaultValue: CharSequence = CurrencyUtils.formatCurrency(currencyFormattedDefaultValue)

                    val currencyFormattedHighValue = spendCategoryAndThresholds?.getAlertCategoryThresholdByPurposeCode(alertSubscription.purposeCode)?.thresholdMaximum
                    val curHighValue: CharSequence = CurrencyUtils.formatCurrency(currencyFormattedHighValue)

                    AlertFragmentFactory.displayAlert(this, "dialog_error", String.format(errorCode1, curDefaultValue, curHighValue))
                }
            }
            // Here the format string gets only one argument, the maximum threshold.
            secondErrorCode.equals(errorCode, true) -> {
                secondErrorCode.let {
                    val errorCode1 = ErrorManager.getInstance().getFormattedApiError(it)

                    val currencyFormattedHighValue = spendCategoryAndThresholds?.getAlertCategoryThresholdByPurposeCode(alertSubscription.purposeCode)?.thresholdMaximum
                    val curHighValue: CharSequence = CurrencyUtils.formatCurrency(currencyFormattedHighValue)

                    AlertFragmentFactory.displayAlert(this, "dialog_error", String.format(errorCode1, curHighValue))
                }
            }
            else -> {
                // Any other code, including null, goes to the shared single error message.
                ErrorAlertFactory.showSingleErrorMessage(this, errorCode, null, null)
            }
        }
    }

    /**
     * Sends the onboarding preference for this alert type; finishing happens later, in
     * handleUpdateUserPreferenceSuccess or handleUpdateUserPreferencesFailure.
     */
    override fun handleAddAlertSubscriptionsSuccess(alertSubscriptions: Array<AlertSubscription>) {
        when (viewModel.purposeCode) {
            "36" -> {
                val preference = getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION)
                userPreferencesRequestHelper.updateUserPreferences(preference)
            }
            "35" -> {
                val preference = getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING)
                userPreferencesRequestHelper.updateUserPreferences(preference)
            }
        }
        // Set before the preference reply arrives, so the finish() in that reply returns
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Tracks remind later and finishes at once with RESULT_ONBOARDING_REMIND_LATER; unlike
     * decline, it sends no preference.
     */
    override fun remindMeLaterTransactionAlert() {
        when (viewModel.purposeCode) {
            "36" -> {
                realTimeTransactionAlertsTracking.trackRealTimeTransactionAlertsRemindLaterAction()
            }
            "35" -> {
                shopWithPointsAlertsTracking.trackShopWithPointsAlertsRemindLaterAction()
            }
        }
        setResult(RESULT_ONBOARDING_REMIND_LATER)
        finish()
    }

    /**
     * Tracks no thanks and sends the same onboarding preference as a successful enable, so both
     * outcomes record it. The result is RESULT_ONBOARDING_CANCEL, and finishing waits for the
     * preference reply.
     */
    override fun declineTransactionAlert() {
        when (viewModel.purposeCode) {
            "36" -> {
                realTimeTransactionAlertsTracking.trackRealTimeTransactionAlertsNoThanksAction()
                val preference = getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION)
                userPreferencesRequestHelper.updateUserPreferences(preference)
            }
            "35" -> {
                shopWithPointsAlertsTracking.trackShopWithPointsAlertsNoThanksAction()
                val preference = getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING)
                userPreferencesRequestHelper.updateUserPreferences(preference)
            }
        }
        setResult(RESULT_ONBOARDING_CANCEL)
    }

    override fun deeplinkToManageTransactionAlert() {
        // Hands this purpose code to the inherited deepLinkTransactionAlerts.
        deepLinkTransactionAlerts(true, viewModel.purposeCode)
    }

    /**
     * Both getters fetch their package from analyticsTrackingManager on each access instead of
     * caching it.
     */
    private val realTimeTransactionAlertsTracking: RealTimeTransactionAlertsAnalyticsTracking
        get() = analyticsTrackingManager.getRealTimeTransactionAlertsPackage()

    private val shopWithPointsAlertsTracking: ShopWithPointsAlertsAnalyticsTracking
        get() = analyticsTrackingManager.getShopWithPointsAlertsPackage()

    /**
     * Both preference replies close the screen with whatever result was set before the update, so
     * a failed update still finishes.
     */
    override fun handleUpdateUserPreferenceSuccess() {
        finish()
    }

    override fun handleUpdateUserPreferencesFailure() {
        finish()
    }

    /**
     * Error codes whose messages embed threshold amounts, as formatted in
     * handleAddAlertSubscriptionsFailure.
     */
    private val firstErrorCode = "5599"

    private val secondErrorCode = "5732"
}
