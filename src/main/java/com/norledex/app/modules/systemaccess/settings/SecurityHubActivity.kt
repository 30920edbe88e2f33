/*
 * Hosts the Security Hub landing screen and turns its click events, declared in
 * SecurityHubEventListener, into launches of other activities, web pages, launcher actions or
 * navigation-graph moves. On first launch it may jump straight to contact-information editing or
 * password change based on intent extras, and on each creation to biometric setup or PIN selection
 * based on the intent action. It also loads fraud alert state through a chain of helper callbacks:
 * the alert subscriptions mapping is fetched remotely, or loaded locally if that fails, then
 * turned into ManageAlertSubscriptionsRules. Those rules drive a fraud subscriptions fetch, the
 * result is processed locally, and the enabled alert pair reaches the landing page view model. The
 * rules field is the state these callbacks share: mapping callbacks write it and the later ones
 * read it.
 */
package com.norledex.app.modules.systemaccess.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules
import com.norledex.app.modules.systemaccess.pushnotifications.localrequests.AlertSubscriptionsLocalRequestHelper
import com.norledex.app.modules.systemaccess.settings.contactinformation.EditContactInformationActivity
import com.norledex.biometric.BiometricHelper
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.ebanking.helpers.systemaccess.pushnotifications.AlertSubscriptionRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Besides the landing page listener, it implements three request helper callback interfaces, so
 * the helpers registered in onSetupServiceLayer report their results back to this activity.
 */
@AndroidEntryPoint
/** Activity displaying Security Hub settings menu.
 */
class SecurityHubActivity: Hilt_SecurityHubActivity(), SecurityHubEventListener,
    AlertSubscriptionRequestHelper.FetchAlertSubscriptionsMappingCallback,
    AlertSubscriptionRequestHelper.FetchFraudAlertSubscriptionsCallback, AlertSubscriptionsLocalRequestHelper.ProcessLoadCallback  {

    /**
     * Stays null until a mapping callback runs, so fraud results that arrive earlier are dropped
     * by the null checks below; each later mapping success replaces it, such as after the refetch
     * in onActivityResult.
     */
    private var alertSubscriptionsRules: ManageAlertSubscriptionsRules? = null

    private val alertsViewModel: AlertsViewModel by viewModels()

    private val appBoyLogger by appBoyLogger()

    /**
     * This value and the three feature flags below are read once, when the activity is
     * constructed, and passed to the landing page view model factory.
     */
    internal val customerRules = BANKING.getRules().customerRules

    internal val isBiometricsEnabled = hasFeature("Biometrics")

    internal val isPushOtvcEnabled = hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC)

    internal val isAlertManagementEnabled = hasFeature("AlertManagement")

    // The biometric helper, made once on first use (SecurityHubProvider kind 0).
    internal val deferredInitializer = lazy(SecurityHubProvider(this, 0))

    /**
     * Built on first access; viewModels only calls the factory when no landing page view model is
     * stored yet, so after a configuration change the existing model keeps the flags it was
     * created with.
     */
    private val landingPageViewModelFactory by lazy {
        SecurityHubLandingPageViewModelFactory(
            customerRules, isBiometricsEnabled, isPushOtvcEnabled,
            isAlertManagementEnabled, BiometricHelper.newInstance(this),
            resources.getBoolean(R.bool.build_variant_cibc)
        )
    }

    private val landingPageViewModel: SecurityHubLandingPageViewModel by viewModels { landingPageViewModelFactory }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SecurityHubActivity::class.java)
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Every getHelper call in this class looks up one of these three classes, so each one must
        // be registered here before it is used.
        requestHelpers.registerHelper(AlertSubscriptionRequestHelper::class.java)
        requestHelpers.registerHelper(AlertSubscriptionsLocalRequestHelper::class.java)
        requestHelpers.registerHelper(OtvcPushRequestHelper::class.java)
    }

    override fun hasMessageCentre(): Boolean = true
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_SECURITY_HUB

    override fun hasDrawer(): Boolean = false
    override fun hasActionBarBack(): Boolean {
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_hub)
        setupSupportActionbar(title)

        // Requests the alert subscriptions mapping while the activity launches.
        if (!BANKING.getRules().customerRules.isSmallBusiness && BANKING.getRules().hasFeature("AlertManagement")) {
            if(hasFeature("AlertManagement")) {
                val requestHelper: AlertSubscriptionRequestHelper =
                    requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
                requestHelper.fetchAlertSubscriptionsMapping()
            }
        }

        // These redirects run only on first creation, not when the activity is recreated from
        // saved state, so a rotation does not open the target screen a second time. The contact
        // information extra wins if both are present.
        savedInstanceState
            ?: run {
                if (intent != null && intent.hasExtra("VERIFICATION_CONTACT_INFO")) {
                    navigateToVerificationContactInformation()
                } else if (intent != null && intent.hasExtra("KEY_CHANGE_PASSWORD")) {
                    navigateToChangePassword()
                }
            }
        analyticsTrackingManager.securityHubPackage.trackSecurityCenterState()
        appBoyLogger.logCustomAppBoyEvent("AccountSecurityLandingPageCampaign")

        // Unlike the extras above, the action is checked on every creation, including recreation
        // from saved state.
        when (intent.action) {
            "com.norledex.mobi.android.BIOMETRICS" -> navigateToFingerprintSetup()
            "com.norledex.mobi.android.CHOOSE_PIN" -> navigateToChoosePin()
        }
    }

    override fun navigateToPrivacyAndSecurityPage() {
        launchWebsite(getString(R.string.security_hub_account_security_privacy_and_security_link), false)
    }

    override fun navigateToSecurityGuaranteePage() {
        launchWebsite(getString(R.string.security_hub_account_security_guarantee_link), false)
    }

    override fun navigateToVerificationContactInformation() {
        val intent: Intent = Intent(
            this@SecurityHubActivity,
            EditContactInformationActivity::class.java
        )
        // onActivityResult only reacts to request code 163, so a result from this screen starts no
        // refetch here.
        startActivityForResult(intent, 906)
        appBoyLogger.logCustomAppBoyEvent("AccountSecurityVerificationContactInfoPageCampaign")
    }

    override fun navigateToFingerprintSetup() {
        // Setup starts only when this check returns false.
        if (!appConfigController.checkAndShowFeatureDisabledMessage("Biometrics")) {
            startActivity(FingerprintSetupActivity.createIntent(this, sidePanelSelection))
        }
    }

    override fun navigateToChangePassword() {
        appBoyLogger.logCustomAppBoyEvent("ChangePasswordSettingsLandingPageCampaign")
        navigateLauncherAction("com.norledex.mobi.android.CHANGE_PASSWORD")
    }

    override fun navigateToChoosePin() {
        navController.navigate(R.id.action_securityHubLandingFragment_to_choosePinFragment)
        analyticsTrackingManager.securityHubPackage.trackChangePinAction()
    }

    override fun navigateToFraudPrevention() {
        startActivity(Intent(this, ManageAlertSubscriptionsActivity::class.java).apply {
            // The "fraud" value under KEY_ALERT_TYPE is the only input the subscriptions screen
            // gets from here.
            putExtra("KEY_ALERT_TYPE", "fraud")
        })
    }

    override fun navigateToRestrictedFlowPage() {
        // The flag in this bundle is passed along with the manage cards launcher action.
        val restrictedFlowAccSecurityBundle: Bundle = Bundle()
        restrictedFlowAccSecurityBundle.putBoolean(
            "RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY",
            true
        )
        navigateLauncherAction(
            "com.norledex.mobi.android.MANAGE_CARDS",
            restrictedFlowAccSecurityBundle
        )
    }

    override fun handleFetchFraudAlertSubscriptionsFailure(errorCode: String?) {
        // Only an error message is shown; the landing page fraud state is left unchanged.
        ErrorAlertFactory.showSingleErrorMessage(this, errorCode, null, null)
    }

    override fun handleFetchFraudAlertSubscriptionsSuccess(fraudAlertSubscriptions: AlertSubscriptions?) {
        // Both the subscriptions and the rules are needed for local processing, which reports back
        // through handleProcessingSubscriptionsSuccess; the four null arguments are passed as they
        // stand.
        if (fraudAlertSubscriptions != null && alertSubscriptionsRules != null) {
            val requestHelper: AlertSubscriptionsLocalRequestHelper =
                requestHelpers.getHelper(AlertSubscriptionsLocalRequestHelper::class.java)
            requestHelper.processAlertSubscriptions(fraudAlertSubscriptions,null,null,null,null,alertSubscriptionsRules,sessionInfo.userSegment, AccountsManager.getInstance().accountGroups)
        }
    }

    override fun handleProcessingSubscriptionsSuccess(alertSubscriptions: AlertSubscriptions?) {
        if (alertSubscriptions != null) {
            // With no rules, nothing is pushed to the view model.
            alertSubscriptionsRules?.let { rules ->
                val fraudAlertSetting = rules.getEnabledAlertNumbers(
                    AlertType.ALERT_TYPE_FRAUD,
                    alertSubscriptions
                )

                // Both halves of the pair from getEnabledAlertNumbers are forced non-null, so a
                // null half throws here instead of reaching the view model.
                landingPageViewModel.updateFraudAlert(
                    kotlin.Pair(
                        fraudAlertSetting.first!!,
                        fraudAlertSetting.second!!
                    )
                )
            }
        }
    }

    /**
     * A failed remote fetch falls back to the local mapping, which arrives in
     * handleLoadSubscriptionsMappingSuccess and then follows the same steps as a remote success.
     */
    override fun handleFetchAlertSubscriptionsMappingFailure() {
            val requestHelper: AlertSubscriptionsLocalRequestHelper =
                requestHelpers.getHelper(AlertSubscriptionsLocalRequestHelper::class.java)
            requestHelper.loadMapping()
    }

    override fun handleFetchAlertSubscriptionsMappingSuccess(mapping: AlertSubscriptionsMapping?) {
        alertSubscriptionsRules = ManageAlertSubscriptionsRules(mapping)

        val requestHelper: AlertSubscriptionRequestHelper =
            requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
        // The purpose codes for the fraud alert type come from the rules just built, so this fetch
        // must follow the assignment above.
        requestHelper.fetchFraudAlertSubscriptions(alertSubscriptionsRules?.getPurposeCodesByType(AlertType.ALERT_TYPE_FRAUD))
    }

    override fun handleLoadSubscriptionsMappingSuccess(mapping: AlertSubscriptionsMapping?) {
        alertSubscriptionsRules = ManageAlertSubscriptionsRules(mapping)

        val requestHelper: AlertSubscriptionRequestHelper = requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
        requestHelper.fetchFraudAlertSubscriptions(alertSubscriptionsRules?.getPurposeCodesByType(AlertType.ALERT_TYPE_FRAUD))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 163 with RESULT_OK, while alert management is on, restarts the whole
        // chain from the mapping fetch.
        if (requestCode == 163 && resultCode == RESULT_OK && hasFeature("AlertManagement")) {
            val requestHelper: AlertSubscriptionRequestHelper =
                requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)
            requestHelper.fetchAlertSubscriptionsMapping()
        }
    }

    override fun showParityDefaultActionBar() = true

    override fun onBackPressed() {
        // With no activity below this one in the task, back opens UserSettingsActivity instead of
        // leaving the app.
        if (isTaskRoot) {
            val upIntent: Intent = Intent(this, UserSettingsActivity::class.java)
            startActivity(upIntent)
            finish()
            return
        }

        // For a universal deeplink, UserSettingsActivity is started and this activity finished,
        // and the flow then goes on to the default back handling below.
        if (intent.getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
            startActivity(Intent(this, UserSettingsActivity::class.java))
            finish()
        }
        super.onBackPressed()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button goes through onBackPressed only when the action bar controller
            // returns true; otherwise it falls through to the default handling.
            android.R.id.home -> if (actionbarController.onHomeButtonPressed(this)) {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
