/*
 * Runs the screen where a user either registers a new e-transfer profile or updates an existing
 * one, hosting a navigation graph whose fragments share the activity-scoped
 * EtransferSettingsViewModel. onCreate picks the register or update path from the eligibility rule
 * and the EMT_REGISTERED entitlement, then sends service requests through two request helpers.
 * Their callbacks chain: a fetched profile triggers an update request, a registered profile
 * triggers an entitlements request, and fetched entitlements show a confirmation whose OK button
 * may jump to a deep-link target. The intent extras emtToken and deepLinkAction, with the view
 * model's isRegistered flag, decide how confirmation, errors and back presses finish the activity.
 */
package com.norledex.rallaren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Entitlements
import com.norledex.rallaren.databinding.ActivityRallarenSettingsBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity
import mobile.banking.app.android.base.modules.analytics.tracking.packages.EtransferRegisterPackage
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import mobile.banking.app.android.base.session.AppContext
import mobile.banking.app.android.base.showErrorCode
import mobile.banking.app.android.base.showErrorCodes
import mobile.banking.etransfer.ClickListener
import mobile.banking.etransfer.NavigationListener
import mobile.banking.etransfer.settings.DialogDismissListener
import mobile.banking.etransfer.settings.EtransferSettingsViewModel
import mobile.banking.etransfer.settings.EtransferSettingsViewProvider
import mobile.banking.framework.ui.actionbar.ActionbarController
import mobile.banking.framework.ui.fragments.sidepanel.SidePanelDrawerProvider
import mobile.banking.services.helpers.EmtRequestHelper
import mobile.banking.services.helpers.EtransferRequestHelper
import mobile.banking.services.requests.emt.EmtProfileRequest
import mobile.banking.services.requests.emt.FetchEmtProfileRequest
import mobile.banking.services.requests.entitlements.EntitlementsRequest
import mobile.banking.tools.text.StringUtils

/**
 * Activity which hosts Rallaren profile registration and profile update.
 */
class RallarenSettingsActivity :
    AppBoyActivity(),
    EtransferRequestHelper.Callback,
    EmtRequestHelper.Callback,
    EmtRequestHelper.ProfileCallback, DialogDismissListener,
    SidePanelDrawerProvider.Listener {
    /**
     * Obtained through ViewModelProviders.of(this), so it lives as long as this activity; the
     * callbacks below write the user, emtProfile, isRegistered and registration info into it.
     */
    private lateinit var rallarenSettingsViewModel: EtransferSettingsViewModel
    private lateinit var rallarenSettingsViewProvider: EtransferSettingsViewProvider

    /**
     * Assigned only at the end of onCreate, after the layout is set; onBackPressed checks
     * isInitialized because onCreate can return before reaching that point.
     */
    private lateinit var navController: NavController
    /**
     * Filled from intent extras by readIntentExtras and left null when an extra is absent; both
     * must be non-empty for the post-registration deep-link routing in onEntitlementsFetched.
     */
    private var emtToken: String? = null
    private var deepLinkAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the early return, so the caller sees RESULT_OK even when the activity does no
        // setup.
        setResult(RESULT_OK)

        // Returning here leaves the lateinit view model, view provider and nav controller
        // unassigned, so any later code touching them would throw.
        if (AppFlags.appWasCleared) {
            return
        }

        readIntentExtras()

        rallarenSettingsViewProvider = EtransferSettingsViewProvider(this)

        rallarenSettingsViewModel =
            ViewModelProviders.of(this).get(EtransferSettingsViewModel::class.java)

        rallarenSettingsViewModel.user.value = getSessionUser()

        val rules = AppContext.getRules()

        // The eligibility rule is checked first, so a user who matches it and also has
        // EMT_REGISTERED takes the register path; a user matching neither is sent to the side
        // panel home, but the layout below is still inflated.
        when {
            rules.registrationRule().isEligible(getSessionUser()) -> {
                rallarenSettingsViewModel.isRegistered.value = false

                getRallarenAnalyticsPackage().apply {
                    trackState(pages.rallarenRegisterDetails)
                }

                // isRegistered was set to false just above, so prefillProfileFields takes its
                // registration branch.
                prefillProfileFields()
            }
            getSessionUser().hasEntitlement(Entitlements.EMT_REGISTERED) -> {
                // to update profile, get the current profile and prefill the info
                rallarenSettingsViewModel.isRegistered.value = true

                // The reply arrives in onEmtProfileFetched, which immediately sends the fetched
                // profile back as an update request.
                getRallarenRequestHelper().requester.makeServiceRequest(FetchEmtProfileRequest(), 511)
            }
            else -> {
                openSidePanelWithErrors(null)
            }
        }

        val binding: ViewDataBinding = ActivityRallarenSettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // Attached after findNavController, which needs the nav host fragment from the layout set
        // above.
        navController.addOnDestinationChangedListener(NavigationListener(this))
    }

    override fun createActionbarController(): ActionbarController<*> {
        val actionbarController = super.createActionbarController()

        return actionbarController
    }

    /**
     * Both helper types are looked up here; the getters further down look up the same types and
     * cast the result, throwing ClassCastException if another type comes back.
     */
    override fun registerRequestHelpers() {
        super.registerRequestHelpers()

        requestHelpers.getHelper(EtransferRequestHelper::class.java)

        requestHelpers.getHelper(EmtRequestHelper::class.java)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // readIntentExtras reads the activity's intent property, not the intent parameter passed
        // here.
        readIntentExtras()
    }

    override fun isBackNavigationEnabled(): Boolean = true

    override fun isDrawerEnabled(): Boolean = true

    override fun isToolbarHidden(): Boolean = false

    override fun isSidePanelEnabled(): Boolean = true

    override fun getSidePanelDrawerType(): SidePanelDrawerItem = SidePanelDrawerType.E_TRANSFER

    override fun onBackPressed() {
        // Guards the early-return case in onCreate, where navController was never assigned.
        if (!this::navController.isInitialized) return

        navController.currentDestination?.id?.also {
            // Only two destinations are handled; on any other destination a back press does
            // nothing.
            when (it) {
                R.id.rallarenTermsAndConditionsFragment -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                R.id.rallarenSettingsRegistrationFragment -> {
                    // takeIf { it } maps false to null, so both false and an unset value fall
                    // through to the registration discard dialog.
                    rallarenSettingsViewModel.isRegistered.value?.takeIf { it }?.also {
                        showDiscardUpdateDialog()
                    } ?: run {
                        showDiscardRegistrationDialog()
                    }
                }
            }
        }
    }

    // region RallarenRegister.Interface

    override fun onEntitlementsFetched(entitlements: ArrayList<Entitlements>?) {
        // Replaces the session user's entitlements with the fetched list, which may be null.
        getSessionUser().entitlements = entitlements

        getRallarenAnalyticsPackage().apply {
            trackState(pages.rallarenRegisterConfirmation)
        }

        val okButtonListener =
            if (StringUtils.isNotEmpty(emtToken) && StringUtils.isNotEmpty(deepLinkAction)) {
                ClickListener {
                    if (StringUtils.isNotEmpty(emtToken) && StringUtils.isNotEmpty(deepLinkAction)) {
                        when (deepLinkAction) {
                            "com.norledex.mobi.android.E_TRANSFER_RECEIVE" -> {
                                val intent = RallarenReceiveMoneyActivity.createIntent(
                                    this,
                                    emtToken!!
                                )

                                // finish is called before startActivity, but both only take effect
                                // after the click handler returns.
                                finish()

                                startActivity(intent)

                                return@ClickListener
                            }
                            "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST" -> {
                                val intent =
                                    RallarenFulfillMoneyRequestActivity.createIntent(this, emtToken!!)

                                finish()

                                startActivity(intent)

                                return@ClickListener
                            }
                        }
                    }

                    // back to e-transfer selection home
                    returnToRallarenHome()
                }
            } else {
                ClickListener {
                    // back to e-transfer selection home
                    returnToRallarenHome()
                }
            }

        rallarenSettingsViewProvider.attach(okButtonListener)
    }

    override fun showEmailAddressInfoDialog() {
        rallarenSettingsViewProvider.showEmailAddressInfoDialog()
    }

    override fun showNicknameInfoDialog() {
        rallarenSettingsViewProvider.showNicknameInfoDialog()
    }

    override fun showCheckboxUncheckedDialog() {
        rallarenSettingsViewProvider.showCheckboxUncheckedDialog()
    }

    override fun showDiscardRegistrationDialog() {
        val okButtonListener = ClickListener {
            // Opens the home drawer without finishing this activity.
            openSidePanelWithErrors(null)
        }

        rallarenSettingsViewProvider.showDiscardRegistrationDialog(okButtonListener)
    }

    override fun showDiscardUpdateDialog() {
        val okButtonListener = ClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        rallarenSettingsViewProvider.showDiscardUpdateDialog(okButtonListener)
    }

    /**
     * The request code is ignored; every dismissal performs a back press.
     */
    override fun onDialogDismissed(requestCode: Int) {
        onBackPressedDispatcher.onBackPressed()
    }

    // endregion

    // region Rallaren Request Helper

    override fun onEmtProfileUpdated(rallarenProfile: EmtProfile?) {
        trackCampaign("InteracRallaRenConfirmationSettingsLandingPageCampaign")

        getRallarenAnalyticsPackage().apply {
            trackState(pages.rallarenProfileConfirmation)
        }

        val okButtonListener =
            ClickListener {
                // A deep link other than SETTINGS_USER means a back press; a null action or
                // SETTINGS_USER finishes with RESULT_OK.
                deepLinkAction?.takeIf { it != "com.norledex.mobi.android.SETTINGS_USER" }?.let {
                    onBackPressedDispatcher.onBackPressed()
                } ?: run {
                    setResult(RESULT_OK)
                    finish()
                }
            }

        rallarenSettingsViewProvider.showProfileUpdatedDialogue(okButtonListener)
    }

    /**
     * The registered profile is stored in three places: the view model, the view model's user and
     * the session user. The entitlements request is only sent for a non-null profile, and its
     * reply reaches onEntitlementsFetched.
     */
    override fun onEmtProfileRegistered(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.emtProfile.value = rallarenProfile
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile

        getSessionUser().emtProfile = rallarenProfile

        rallarenProfile?.let {
            getRallarenRegisterRequestHelper().requester.makeServiceRequest(
                EntitlementsRequest(RequestName.GET_ENTITLEMENTS), 701
            )
        }
    }

    override fun onEmtProfileFetched(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.emtProfile.value = rallarenProfile
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile

        // The profile just fetched is sent back unchanged as an update request.
        getRallarenRequestHelper().requester.makeServiceRequest(
            EmtProfileRequest(RequestName.EMT_UPDATE_PROFILE, rallarenProfile), 612
        )
    }

    override fun onRegistrationProfileFetched(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.emtProfile.value = rallarenProfile
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile

        // A fetched registration profile is submitted straight away as a registration request.
        getRallarenRegisterRequestHelper().requester.makeServiceRequest(
            EmtProfileRequest(RequestName.EMT_REGISTER_PROFILE, rallarenProfile), 703
        )
    }

    override fun registerRallarenProfile(rallarenProfile: EmtProfile) {
        val requestHelper = getRallarenRegisterRequestHelper()
        val request = EmtProfileRequest(RequestName.EMT_REGISTER_PROFILE, rallarenProfile)
        // Status 500 is marked for handling on this request, in the same way as in
        // updateRallarenProfile.
        request.setStatusCodeHandling(500, true)
        requestHelper.requester.makeServiceRequest(request, 702)
    }

    override fun updateRallarenProfile(rallarenProfile: EmtProfile) {
        // Updates go through EmtRequestHelper, while registration goes through
        // EtransferRequestHelper.
        val requestHelper = getRallarenRequestHelper()
        val request = EmtProfileRequest(RequestName.EMT_UPDATE_PROFILE, rallarenProfile)
        request.setStatusCodeHandling(500, true)
        requestHelper.requester.makeServiceRequest(request, 611)
    }

    override fun prefillProfileFields() {
        // Only an explicit true selects the update branch; false or null prefills registration
        // info from the session user.
        if (rallarenSettingsViewModel.isRegistered.value == true) {
            // update profile
            rallarenSettingsViewModel.apply {
                // to update set current
                emtProfile.value = getSessionUser().emtProfile
                user.value?.emtProfile = getSessionUser().emtProfile
            }

            getRallarenAnalyticsPackage().apply {
                trackState(pages.rallarenProfile)
            }
        } else {
            // register
            rallarenSettingsViewModel.registrationInfo().apply {
                emailNickName = getSessionUser().customerDisplayLegalName
                emailAddress = getSessionUser().customerEmail
            }
        }
    }

    override fun openTermsAndConditions() {
        getRallarenAnalyticsPackage().apply {
            val rallarenRegisterTerms: TrackStateAnalyticsData? = pages.rallarenRegisterTerms
            if (rallarenRegisterTerms != null) {
                // Rewrites the name on the shared page object in place before adding the page and
                // sending the state.
                rallarenRegisterTerms.page.name = formatPageName(rallarenRegisterTerms.page.name)
                addPage(rallarenRegisterTerms.page)
                sendTrackState()
            }
        }

        navController.navigate(R.id.action_rallarenSettingsRegistrationFragment_to_rallarenTermsAndConditionsFragment)
    }

    override fun registrationError(errorStrings: Array<String>?) {
        // When launched from a deep link other than SETTINGS_USER, errors go back to the caller as
        // RESULT_CANCELED with the codes under EXTRA_ERROR_CODES. Otherwise the home side panel
        // opens with the errors, but only when sidePanel is non-null; if it is null nothing
        // happens.
        deepLinkAction?.takeIf {
            it != "com.norledex.mobi.android.SETTINGS_USER"
        }?.let {
            val data = Intent()

            data.putExtra("EXTRA_ERROR_CODES", errorStrings)

            setResult(RESULT_CANCELED, data)

            finish()
        } ?: run {
            (sidePanel != null).takeIf {
                it
            }?.also {
                openSidePanelWithErrors(errorStrings)
            }
        }
    }

    // endregion

    // region Private Methods

    fun getRallarenRequestHelper(): EmtRequestHelper =
        requestHelpers
            .getHelper(EmtRequestHelper::class.java) as EmtRequestHelper

    /**
     * Casts the helper found under EtransferRequestHelper, the helper used for registration and
     * entitlements requests.
     */
    fun getRallarenRegisterRequestHelper(): EtransferRequestHelper =
        requestHelpers.getHelper(EtransferRequestHelper::class.java) as EtransferRequestHelper

    fun getRallarenAnalyticsPackage(): EtransferRegisterPackage =
        analyticsTrackingManager.rallarenRegisterPackage

    // getSessionUser only returns the session user.
    fun getSessionUser(): User = AppContext.getSessionInfo().user

    private fun openSidePanelWithErrors(errorStrings: Array<String>?) {
        // Always targets the HOME drawer and leaves this activity running underneath it.
        val sidePanelDrawerIntent = sidePanelController.createDrawerIntent(SidePanelDrawerType.HOME)

        sidePanelController.prepareDrawerIntent(this, sidePanelDrawerIntent)

        errorStrings?.let {
            // Uses the same EXTRA_ERROR_CODES key that showErrorFromIntent reads, so the receiving
            // screen can show these codes.
            sidePanelDrawerIntent.putExtra("EXTRA_ERROR_CODES", it)
        }

        startActivity(sidePanelDrawerIntent)
    }

    /**
     * Passes null to createIntent, so the home screen starts without a token.
     */
    fun returnToRallarenHome() {
        // Go back to E Transfer home
        val intent = RallarenActivity.createIntent(this, null)

        finish()

        startActivity(intent)

        // The fade transition applies to the switch to RallarenActivity started just above.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    // endregion

    private fun readIntentExtras() {
        // An absent extra yields null and overwrites any earlier value.
        emtToken = intent.getStringExtra("EXTRA_EMT_TOKEN")
        deepLinkAction = intent.getStringExtra("EXTRA_DEEP_LINK")
    }

    override fun showErrorFromIntent(intent: Intent?) {
        intent?.let {
            when {
                // A non-null single code takes priority over the array. For example, with both
                // extras present only EXTRA_ERROR_CODE is shown and removed, leaving the array for
                // the next call. Removing each extra keeps the same error from being shown twice.
                it.hasExtra("EXTRA_ERROR_CODE") &&
                    null != it.getStringExtra("EXTRA_ERROR_CODE") -> {
                    showErrorCode(this, it.getStringExtra("EXTRA_ERROR_CODE"))

                    it.removeExtra("EXTRA_ERROR_CODE")
                }

                it.hasExtra("EXTRA_ERROR_CODES") -> {
                    val errorCodes = it.getStringArrayExtra("EXTRA_ERROR_CODES")

                    showErrorCodes(this, errorCodes?.asList())

                    it.removeExtra("EXTRA_ERROR_CODES")
                }
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        @JvmStatic
        fun createIntent(context: Context, token: String?, deepLinkAction: String?): Intent =
            Intent(context, RallarenSettingsActivity::class.java).apply {
                token?.let {
                    putExtra("EXTRA_EMT_TOKEN", it)
                }

                deepLinkAction?.let {
                    putExtra("EXTRA_DEEP_LINK", it)
                }
            }
    }
}
