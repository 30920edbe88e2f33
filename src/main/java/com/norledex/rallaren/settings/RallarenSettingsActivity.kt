/*
 * Runs the e-Transfer settings screen, which either registers a user for e-Transfer or updates an
 * existing profile, chosen in onCreate from the session user's rules and entitlements. The request
 * helpers registered in onSetupServiceLayer report back through the Callback methods this class
 * implements, giving two chains: registration goes from verify to register to fetch entitlements,
 * and an update goes from verify to update. Each step writes the returned profile into the shared
 * view model, and the registration step also writes it into the session user. The token and
 * deep-link extras from createIntent decide whether a finished registration relaunches
 * RallarenActivity or just goes back. Back presses always pass through a discard-confirmation
 * dialog first.
 */
package com.norledex.rallaren.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.alert.DestinationChangeListener
import com.norledex.android.mobi.banking.extensions.getFormattedUrl
import com.norledex.android.mobi.banking.extensions.setupSystemBackButtonHandling
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.helpers.EmtProfileRequestHelper
import com.norledex.ebanking.helpers.EmtRegistrationRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Entitlements
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.controllers.multiuse.provider.InfoFragment
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.ViewModelProviders
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Displays the e-Transfer settings and registration flow.
 */

@AndroidEntryPoint
class RallarenSettingsActivity : Hilt_RallarenSettingsActivity(),
        EmtRegistrationRequestHelper.Callback,
        EmtProfileRequestHelper.Callback,
        EmtProfileRequestHelper.UpdateCallback,
        RallarenSettingsInteractionListener,
        SignonRequestHelper.FetchUserAddressCallback,
        InfoFragment.Listener {
    /**
     * lateinit and assigned in onCreate only after the session check, so these stay uninitialized
     * when onCreate returns early without a session.
     */
    internal lateinit var rallarenSettingsViewModel: RallarenSettingsViewModel
    internal lateinit var navController: NavController
    /**
     * Both values are read from the launch extras in onCreate and again in onNewIntent; the token
     * and link together pick the exit path after registration, and the link alone routes
     * profile-fetch errors.
     */
    internal var emtToken: String? = null
    internal var deepLink: String? = null

    private lateinit var rallarenSettingsViewProvider: RallarenSettingsViewProvider

    /**
     * getHelper is called and cast for each of these three helpers throughout the class, and each
     * helper's result comes back through the matching Callback interface.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(EmtRegistrationRequestHelper::class.java)
        requestHelpers.registerHelper(EmtProfileRequestHelper::class.java)
        requestHelpers.registerHelper(SignonRequestHelper::class.java)
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun hasAuthenticationHelper(): Boolean = true

    override fun hasMessageCentre(): Boolean = true

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.E_TRANSFER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Success is set up front, so every finish reports RESULT_OK unless
        // handleFetchEmtProfileError replaces it with RESULT_CANCELED.
        setResult(Activity.RESULT_OK)

        if (isFinishingWithoutSession) return

        emtToken = intent.getStringExtra("EXTRA_EMT_TOKEN")
        deepLink = intent.getStringExtra("EXTRA_DEEP_LINK")

        rallarenSettingsViewProvider = RallarenSettingsViewProvider(this)
        rallarenSettingsViewModel = ViewModelProviders.of(this).get(RallarenSettingsViewModel::class.java)

        rallarenSettingsViewModel.user.value = sessionUser

        // Choose between the registration flow and the profile update flow
        when {
            // The must-register rule is checked before the entitlement, so it wins when both
            // apply; handleFetchEmtProfileSuccess is called directly with no network request and
            // takes its else branch to prefill the form.
            rules.rallaRenFmrRules.userMustRegisterForEmt(sessionUser) -> {
                rallarenSettingsViewModel.isRegisteredForRallaren.value = false
                analyticsTrackingManager.rallarenRegisterPackage.trackRallarenRegisterDetailsState()
                handleFetchEmtProfileSuccess()
            }
            // The profile fetch answers asynchronously through handleFetchEmtProfileSuccess or
            // handleFetchEmtProfileError.
            sessionUser?.hasEntitlement(Entitlements.EMT_REGISTERED) == true -> {
                rallarenSettingsViewModel.isRegisteredForRallaren.value = true
                (requestHelpers.getHelper(EmtProfileRequestHelper::class.java) as EmtProfileRequestHelper).fetchUserEmtProfile()
            }
            else -> launchMyAccountsWithErrors(null)
        }

        // The layout is set after the flow is chosen, so the nav host lookup below runs even when
        // the else branch has already launched MyAccounts, because this activity is not finished
        // there.
        setContentView(R.layout.activity_rallaren_settings)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 4))

        // Content needs the user's address, so when the address is missing it is fetched first and
        // handleFetchUserAddressSuccess starts the content fetch; either way the content is
        // fetched once.
        if (sessionUser?.userAddress != null) {
            rallarenSettingsViewModel.fetchRallarenContent()
        } else {
            (requestHelpers.getHelper(SignonRequestHelper::class.java) as SignonRequestHelper).fetchUserAddress(false)
        }

        setupSystemBackButtonHandling()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the extra reads below see the new values rather than those
        // from the first launch.
        setIntent(intent)

        // onCreate is not called again when the activity is reused, so re-read the entry extras here
        emtToken = this.intent.getStringExtra("EXTRA_EMT_TOKEN")
        deepLink = this.intent.getStringExtra("EXTRA_DEEP_LINK")
    }

    /**
     * The branch depends on isRegisteredForRallaren being set before this call, which onCreate
     * does on both paths that can lead here.
     */
    override fun handleFetchEmtProfileSuccess() {
        if (rallarenSettingsViewModel.isRegisteredForRallaren.value == true) {
            // User has an existing EMT profile
            rallarenSettingsViewModel.rallarenProfile.value = sessionUser?.emtProfile
            rallarenSettingsViewModel.user.value?.emtProfile = sessionUser?.emtProfile
            analyticsTrackingManager.rallarenRegisterPackage.trackRallarenProfileState()
        } else {
            // User does not have an existing EMT profile: prefill the registration details from the session user
            rallarenSettingsViewModel.getRallarenProfile().emailNickName = sessionUser?.customerDisplayLegalName
            rallarenSettingsViewModel.getRallarenProfile().emailAddress = sessionUser?.customerEmail
        }
    }

    /**
     * This is the last network step of registration; a null profile is still stored in the view
     * model and session, but it stops the chain before entitlements, so no confirmation dialog
     * appears.
     */
    override fun handleRegisterEmtProfileSuccess(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.rallarenProfile.value = rallarenProfile
        // Update our view models user object so thats its emt profile does not equate to null
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile
        sessionUser?.emtProfile = rallarenProfile
        if (rallarenProfile != null) {
            (requestHelpers.getHelper(EmtRegistrationRequestHelper::class.java) as EmtRegistrationRequestHelper).fetchEntitlements()
        }
    }

    override fun onBackPressed() {
        // Without navController, meaning onCreate returned early, or without a current
        // destination, back is swallowed and the activity stays open.
        if (!::navController.isInitialized) return
        val currentDestinationId = navController.currentDestination?.id ?: return
        when {
            // For example, a registered user on the registration fragment gets the discard-update
            // dialog, while an unregistered user there, or anyone on another destination, gets the
            // discard-registration dialog.
            currentDestinationId == R.id.rallarenSettingsRegistrationFragment &&
                    rallarenSettingsViewModel.isRegisteredForRallaren.value == true -> showDiscardRallarenUpdateProfileChangesConfirmationDialog()
            else -> showDiscardRallarenRegistrationConfirmationDialog()
        }
    }

    override fun showDiscardRallarenUpdateProfileChangesConfirmationDialog() {
        rallarenSettingsViewProvider.showDiscardRallarenUpdateProfileChangesDialog(DebouncedOnClickListener {
            // super here calls the superclass back handling, which skips this class's override and
            // so avoids showing the dialog again.
            super.onBackPressed()
        })
    }

    override fun showDiscardRallarenRegistrationConfirmationDialog() {
        rallarenSettingsViewProvider.showDiscardRallarenRegistrationConfirmationDialog(DebouncedOnClickListener {
            super.onBackPressed()
        })
    }

    override fun showEmailInformationDialog() {
        rallarenSettingsViewProvider.showRallarenSettingsRegistrationEmailInformationDialog()
    }

    override fun showNicknameInformationDialog() {
        rallarenSettingsViewProvider.showRallarenSettingsRegistrationNicknameInformationDialog()
    }

    override fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation() {
        rallarenSettingsViewProvider.showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()
    }

    override fun launchRallarenTermsAndConditions(link: String) {
        launchWebsite(getFormattedUrl(link), false)
    }

    override fun onInfoButtonPressed(action: Int) {
        superOnBackPressed()
    }

    override fun validateRallarenRegistrationProfile(rallarenProfile: EmtProfile) {
        (requestHelpers.getHelper(EmtRegistrationRequestHelper::class.java) as EmtRegistrationRequestHelper).verifyRegisterEmtProfile(rallarenProfile)
    }

    override fun validateRallarenUpdateProfile(rallarenProfile: EmtProfile) {
        (requestHelpers.getHelper(EmtProfileRequestHelper::class.java) as EmtProfileRequestHelper).verifyProfileUpdate(rallarenProfile)
    }

    /**
     * The entitlements go into the session user so later checks such as hasEntitlement see the new
     * registration.
     */
    override fun handleFetchEntitlementsSuccess(entitlements: ArrayList<Entitlements>?) {
        sessionInfo.user?.entitlements = entitlements

        analyticsTrackingManager.rallarenRegisterPackage.trackRallarenRegisterConfirmationState()

        // Both must be non-empty: with a token and a deep link the user returns to
        // RallarenActivity; if either is missing or empty, confirming simply closes this screen.
        if (StringUtils.isNotEmpty(emtToken) && StringUtils.isNotEmpty(deepLink)) {
            // User came from a deep link with an EMT token and then completed registration
            rallarenSettingsViewProvider.showRallarenProfileRegisteredConfirmationDialog(DebouncedOnClickListener {
                relaunchRallaren()
            })
        } else {
            rallarenSettingsViewProvider.showRallarenProfileRegisteredConfirmationDialog(DebouncedOnClickListener {
                super.onBackPressed()
            })
        }
    }

    /**
     * Registration verification succeeded, so the verified profile is stored and submitted; the
     * result arrives at handleRegisterEmtProfileSuccess.
     */
    override fun handleVerifyRegisterEmtProfileSuccess(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.rallarenProfile.value = rallarenProfile
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile
        (requestHelpers.getHelper(EmtRegistrationRequestHelper::class.java) as EmtRegistrationRequestHelper).registerEmtProfile(rallarenProfile)
    }

    /**
     * The view model already holds the profile from handleUpdateVerifyEmtProfileSuccess, so this
     * step only records analytics and confirms before going back.
     */
    override fun handleUpdateEmtProfileSuccess(emtProfile: EmtProfile?) {
        logCustomAppBoyEvent("InteracRallaRenConfirmationSettingsLandingPageCampaign")
        analyticsTrackingManager.rallarenRegisterPackage.trackRallarenProfileConfirmationState()
        rallarenSettingsViewProvider.showRallarenProfileUpdatedConfirmationDialog(DebouncedOnClickListener {
            super.onBackPressed()
        })
    }

    /**
     * Update verification succeeded, so the verified profile is stored and sent; the result
     * arrives at handleUpdateEmtProfileSuccess.
     */
    override fun handleUpdateVerifyEmtProfileSuccess(rallarenProfile: EmtProfile?) {
        rallarenSettingsViewModel.rallarenProfile.value = rallarenProfile
        rallarenSettingsViewModel.user.value?.emtProfile = rallarenProfile
        (requestHelpers.getHelper(EmtProfileRequestHelper::class.java) as EmtProfileRequestHelper).updateUserEmtProfile(rallarenProfile)
    }

    override fun handleErrorFromIntent(intent: Intent?) {
        if (intent != null) {
            when {
                // The single code is checked first, so when both extras are present only it is
                // shown and EXTRA_ERROR_CODES stays for a later call; removing each extra stops it
                // from being shown twice.
                intent.hasExtra("EXTRA_ERROR_CODE") && intent.getStringExtra("EXTRA_ERROR_CODE") != null -> {
                    ErrorAlertFactory.showSingleErrorMessage(this, intent.getStringExtra("EXTRA_ERROR_CODE"))
                    intent.removeExtra("EXTRA_ERROR_CODE")
                }
                intent.hasExtra("EXTRA_ERROR_CODES") -> {
                    val codes = intent.getStringArrayExtra("EXTRA_ERROR_CODES")
                    ErrorAlertFactory.showMultipleErrorMessage(this, codes?.asList())
                    intent.removeExtra("EXTRA_ERROR_CODES")
                }
            }
        }
    }

    /**
     * Example: deepLink "X" finishes with RESULT_CANCELED and the codes, while a null deepLink or
     * the user-settings link launches MyAccounts; if drawerController is also null, nothing
     * happens.
     */
    override fun handleFetchEmtProfileError(errorCodes: Array<String>?) {
        // Coming from a deep link other than the user settings one: return the error codes to the caller,
        // otherwise move on to MyAccounts with the error codes
        when {
            deepLink != null && "com.norledex.mobi.android.SETTINGS_USER" != deepLink -> {
                val intent = Intent()
                intent.putExtra("EXTRA_ERROR_CODES", errorCodes)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
            this.drawerController != null -> {
                launchMyAccountsWithErrors(errorCodes)
            }
        }
    }

    /**
     * This is the second half of the missing-address path from onCreate; the address is cached on
     * the session user before content is fetched.
     */
    override fun handleFetchUserAddressSuccess(userAddress: Address?) {
        sessionInfo.user?.userAddress = userAddress
        rallarenSettingsViewModel.fetchRallarenContent()
    }

    /**
     * The launcher is resolved before the error codes are added, and this activity is left running
     * under the new one.
     */
    internal fun launchMyAccountsWithErrors(errorCodes: Array<String>?) {
        val myAccountsDrawerItem = SidePanelDrawerType.MY_ACCOUNTS
        val intent = sidePanelDrawerController.getLaunchIntent(myAccountsDrawerItem)
        sidePanelDrawerController.resolveLauncher(this, intent)
        errorCodes?.let {
            intent.putExtra("EXTRA_ERROR_CODES", errorCodes)
        }
        startActivity(intent)
    }

    /**
     * finish is called before startActivity, and the fade transition then replaces the default
     * animation for this switch.
     */
    internal fun relaunchRallaren() {
        val intent = RallarenActivity.createIntent(this, null)
        finish()
        startActivity(intent)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    /**
     * Read fresh on every access, so writes to sessionInfo.user, such as entitlements or address,
     * are seen at once.
     */
    private val sessionUser: User?
        get() = sessionInfo.user

    @Keep
    companion object {
        /**
         * Extras are added only when non-null, so an absent value reads back as null in onCreate
         * and onNewIntent; the keys must match the ones read there.
         */
        fun createIntent(context: Context, emtId: String?, desiredAction: String?): Intent =
                Intent(context, RallarenSettingsActivity::class.java).apply {
                    emtId?.let {
                        putExtra("EXTRA_EMT_TOKEN", emtId)
                    }
                    desiredAction?.let {
                        putExtra("EXTRA_DEEP_LINK", desiredAction)
                    }
                }
    }
}
