package com.norledex.app.modules.systemaccess.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.LauncherActions
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.databinding.ActivitySystemaccessSettingsUserBinding
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher
import com.norledex.android.mobi.banking.modules.web.KnowYourCustomer
import com.norledex.android.mobi.banking.modules.web.MarketingPreferences
import com.norledex.app.modules.systemaccess.itc.ItcDfaHelperActivity
import com.norledex.app.modules.systemaccess.itc.ItcFragment
import com.norledex.ebanking.helpers.ItcRequestHelper
import com.norledex.ebanking.models.itc.ItcInfo
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity displaying the signed-on user's settings menu.
 */
@AndroidEntryPoint
class UserSettingsActivity : Hilt_UserSettingsActivity(), ItcRequestHelper.FetchCallback {

    companion object {
        const val ITC_INFO = "ITC_INFO"
    }

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    internal val isAlertManagementAvailable = hasFeature("AlertManagement")

    /**
     * Read at each back press: a settings screen opened on its own (a deep link) goes back to my
     * accounts instead of closing the app.
     */
    @JvmField
    val shouldNavigateToMyAccounts: () -> Boolean = { isTaskRoot }

    private val backCallback = UserSettingsBackCallback(this)

    private lateinit var binding: ActivitySystemaccessSettingsUserBinding

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_USER

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(ItcRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_systemaccess_settings_user)
        setupSupportActionbar(title)
        onBackPressedDispatcher.addCallback(this, backCallback)

        // The profile row names the signed-in client, as the drawer's header does, over the words of the page it opens.
        binding.simpleContent.text = BANKING.getSessionInfo().getUser()?.customerDisplayName
        binding.subtitle.setText(R.string.systemaccess_myprofile_drawer)
        binding.profileComponent.setOnClickListener { startMyProfile() }
        binding.reviewKyc.setOnClickListener { navigateLauncherAction(LauncherActions.KNOW_YOUR_CUSTOMER, bundleOf("ARG_LAUNCH" to KnowYourCustomer)) }
        binding.componentSecurityHub.setOnClickListener { startActivity(SecurityHubActivity.createIntent(this)) }
        binding.componentMarketingPreferences.setOnClickListener { navigateLauncherAction(LauncherActions.MARKETING_PREFERENCES, bundleOf("ARG_LAUNCH" to MarketingPreferences)) }
        binding.componentDigitalPrivacyPreferences.setOnClickListener { navigateLauncherAction(LauncherActions.DIGITAL_PREFERENCES) }
        binding.openBanking.visibility = if (BANKING.getRules().drawerItemRules.hasOpenBanking()) View.VISIBLE else View.GONE
        binding.openBanking.setOnClickListener { navigateLauncherAction(LauncherActions.OPEN_BANKING) }
        binding.manageMyCard.visibility = if (BANKING.getRules().drawerItemRules.hasManageMyCard()) View.VISIBLE else View.GONE
        binding.manageMyCard.setOnClickListener { navigateLauncherAction(LauncherActions.MANAGE_CARDS) }
        binding.componentAutodepositSettings.setOnClickListener { navigateLauncherAction(LauncherActions.E_TRANSFER_AUTODEPOSIT_SETTINGS) }
        binding.componentGooglePushPay.setOnClickListener { startActivity(GooglePushPayLandingActivity.createIntent(this)) }
        binding.manageAlerts.visibility = if (isAlertManagementAvailable) View.VISIBLE else View.GONE
        binding.manageAlerts.setOnClickListener { startActivity(Intent(this, ManageAlertSubscriptionsActivity::class.java)) }
        // The tax residency row fetches the customer's answers, then opens them in the tax residency form.
        binding.componentChangeTaxResidencyInformation.setOnClickListener { requestHelpers.getHelper(ItcRequestHelper::class.java).fetchItcInfo() }
    }

    override fun handleFetchItcInfoSuccess(itcInfo: ItcInfo?) {
        ParityDfaLauncher<ItcFragment>().apply {
            setup(ItcFragment::class.java, Bundle().apply { putSerializable("itcInfo", itcInfo) }, ItcDfaHelperActivity::class.java,
                ActivityArgsBuilder().setModule(SidePanelDrawerType.SETTINGS_USER.id))
        }.start(this)
    }

    override fun handleFetchItcInfoFailure() {
    }

    /**
     * Shows the feature highlight on the manage alerts row while that row is on screen.
     */
    fun presentIntro(featureHighlight: FeatureHighlight) {
        val view = findViewById<View>(R.id.manage_alerts)
        if (view != null && view.isShown) {
            launchFeatureHighlight(view)
        }
    }

    /**
     * The default back behaviour, with this screen's own back callback stepped over.
     */
    override fun superOnBackPressed() {
        backCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }
}
