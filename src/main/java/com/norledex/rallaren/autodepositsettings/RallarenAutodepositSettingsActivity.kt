/*
 * Runs the autodeposit settings flow inside a navigation host and routes between the manage list,
 * register, confirmation and edit screens and their bottom sheets. Server results arrive through
 * the request helper callbacks. Those callbacks write into a shared view model (registrations,
 * activeRegistration, activeAccount) that the screens read, then move the navigation graph. Adds
 * and updates always go through a validate request first, and only its success sends the real
 * request. The graph is inflated at creation but only attached once the first fetch shows whether
 * any registrations exist, which decides the start screen.
 */
package com.norledex.rallaren.autodepositsettings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.extensions.getFormattedUrl
import com.norledex.android.mobi.banking.interfaces.ErrorFragmentButtonCallback
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAutoDepositManageAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAutoDepositRegisterAnalyticsTracking
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.adapters.interfaces.RallarenAutodepositSettingsEventListener
import com.norledex.rallaren.autodepositsettings.adapters.interfaces.RallarenAutodepositSettingsListeners
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsViewProvider
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BurntToast
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.Log
import com.norledex.tools.system.ViewModelProviders
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity implements request helper callbacks, fragment event listeners, error button and
 * bottom sheet listeners. Each callback turns a server result or user action into a view model
 * change, a request, or a navigation step.
 */
@AndroidEntryPoint
class RallarenAutodepositSettingsActivity : Hilt_RallarenAutodepositSettingsActivity(),
    EmtAutodepositSettingsRequestHelper.FetchRegistrationsCallback,
    EmtAutodepositSettingsRequestHelper.UpdateRegistrationsCallback,
    RallarenAutodepositSettingsEventListener,
    RallarenAutodepositSettingsListeners,
    ErrorFragmentButtonCallback,
    BaseBottomSheetDialogListener,
    RallarenAccountsBottomSheetFragment.Listener {

    /**
     * Assigned in onActivityCreate; touching it or navigationGraph earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationHostFragment: NavHostFragment
    /**
     * Inflated in onActivityCreate but attached only after the first fetch picks its start
     * destination.
     */
    lateinit var navigationGraph: NavGraph
    /**
     * Stays null until the first fetch result attaches the graph, or until getNavController finds
     * a controller. The fetch callbacks test this field directly to decide whether the graph still
     * needs its start destination.
     */
    @JvmField
    var navController: NavController? = null
    @JvmField
    val logTag = RallarenAutodepositSettingsActivity::class.java.canonicalName

    /**
     * Builds the verification and discard dialogs, and calls back into this activity when the user
     * confirms.
     */
    lateinit var viewProvider: RallarenAutodepositSettingsViewProvider

    /**
     * Shared with the hosted fragments; set in onActivityCreate, so getViewModel cannot be called
     * before that.
     */
    lateinit var model: RallarenAutodepositSettingsViewModel

    override fun getViewModel(): ViewModel = model

    // region Request Helper Callbacks
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Registration here is what lets the autodepositRequestHelper getter find the helper
        // later.
        requestHelpers.registerHelper(EmtAutodepositSettingsRequestHelper::class.java)
    }

    override fun handleAddRegistrationSuccess(registration: EmtAutodepositRegistration?) {
        // Stored before navigating because the navigation step reads activeRegistration to track
        // its registration type.
        model.activeRegistration.value = registration
        navigateRegisterAutodepositToRegisterAutodepositConfirmation()
    }

    override fun handleAddRegistrationValidateSuccess(registration: EmtAutodepositRegistration?) {
        // Second half of the add flow: sendRegisterRequest sends addRegistrationValidate, its
        // success lands here and sends the real add, and that success lands in
        // handleAddRegistrationSuccess.
        autodepositRequestHelper.addRegistration(registration)

        logCustomAppBoyEvent("AutodepositConfirmationLandingPageCampaign")
    }

    override fun handleDeleteRegistrationSuccess() {
        // Reads the registration that was just deleted before it is cleared below; if it is null,
        // no toast or tracking happens. For example, PENDING_CONFIRMATION gives the cancel toast,
        // while ACTIVE with MOBILE gives the phone-unregistered toast.
        model.activeRegistration.value?.run {
            when (registrationStatus) {
                EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION,
                EmtAutodepositRegistrationStatusType.UNDER_REVIEW -> {
                    manageAnalyticsTracking.trackRallarenAutoDepositManageCancelConfirmationState(registrationType)

                    BurntToast.makeText(this@RallarenAutodepositSettingsActivity, R.string.rallaren_autodeposit_settings_toast_cancel, Toast.LENGTH_SHORT).show()
                }

                EmtAutodepositRegistrationStatusType.ACTIVE -> {
                    manageAnalyticsTracking.trackRallarenAutoDepositManageUnregisterConfirmationState(registrationType)
                    when (registrationType) {
                        EmtDirectDepositRegistrationType.EMAIL -> BurntToast.makeText(this@RallarenAutodepositSettingsActivity,
                                R.string.rallaren_autodeposit_settings_toast_unregistered_email,
                                Toast.LENGTH_SHORT
                        ).show()

                        EmtDirectDepositRegistrationType.MOBILE -> BurntToast.makeText(this@RallarenAutodepositSettingsActivity,
                                R.string.rallaren_autodeposit_settings_toast_unregistered_phone,
                                Toast.LENGTH_SHORT
                        ).show()

                        else -> {
                            // No-op
                        }
                    }
                }

                else -> {
                    // No-op
                }
            }
        }

        // Cleared only after the status check above, which needs the old value.
        model.activeRegistration.value = null

        // The after-deletion fetch matters for the empty case:
        // handleFetchRegistrationsEmptySuccess finishes the activity when its flag is true.
        autodepositRequestHelper.fetchRegistrationsAfterDeletion()
    }

    override fun handleExceedRegistrationLimitError(problems: Problems?) {
        problems?.run {
            // Inside run, this is the Problems object, so the activity has to be named explicitly
            // for the alert.
            alertFactory.showSingleErrorMessage(this@RallarenAutodepositSettingsActivity, code)

            // This model belongs to Problems and is not the activity's view model, which it
            // shadows in this scope.
            val errorModel = this.model
            analyticsTrackingManager.errorsPackage.trackErrorState(errorModel.code,
                    errorModel.type,
                    errorModel.field
            )
        }
    }

    /**
     * An empty list after a delete closes the screen. An empty first load (navController still
     * null) opens the register screen with a blank registration. An empty result once the graph is
     * attached changes nothing.
     */
    override fun handleFetchRegistrationsEmptySuccess(isAfterDeleteRequest: Boolean) {
        if (isAfterDeleteRequest) {
            finish()
        } else {
            navController ?: run {
                registerAnalyticsTracking.trackRallarenAutoDepositRegisterDetailsState()
                val emptyRegistration = EmtAutodepositRegistration()
                model.activeRegistration.value = emptyRegistration
                // The start destination must be set before the graph is assigned, because
                // assigning a graph makes the controller show its start destination.
                navigationGraph.setStartDestination(R.id.rallarenAutodepositSettingsRegisterAutodepositFragment)
                navigationHostFragment.navController.graph = navigationGraph
                navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            }
        }
    }

    override fun handleFetchRegistrationsSuccess(registrations: Array<EmtAutodepositRegistration>?) {
        // Every successful fetch replaces the list and drops any in-progress registration.
        model.registrations.value = registrations
        model.activeRegistration.value = null

        // Copied to a local value so the null check smart-casts.
        val controller = navController
        if (controller == null) {
            navigationGraph.setStartDestination(R.id.rallarenAutodepositSettingsManageAutodepositsFragment)
            navigationHostFragment.navController.graph = navigationGraph
            navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        } else {
            // The fetch that follows confirmation or editing returns the user to the list. On any
            // other destination, such as the list itself, the screen stays where it is.
            when (controller.currentDestination?.id) {
                R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment -> {
                    navigateRegisterAutodepositConfirmationToManageAutodeposits()
                }

                R.id.rallarenAutodepositSettingsEditAutodepositFragment -> {
                    navigateEditAutodepositToManageAutodeposits()
                }
            }
        }

        // Tracked on every non-empty fetch, whether or not navigation happened.
        registerAnalyticsTracking.trackRallarenAutoDepositRegisterListState()
    }

    override fun handleUpdateRegistrationSuccess(registration: EmtAutodepositRegistration?) {
        // Tracking only happens for a non-null registration, but the saved toast and refetch below
        // always run.
        registration?.run {
            manageAnalyticsTracking.trackRallarenAutoDepositManageEditConfirmationState(registrationType)
        }

        BurntToast.makeText(
            this,
            R.string.rallaren_autodeposit_settings_toast_saved,
            Toast.LENGTH_SHORT
        ).show()

        // The refetch completes the edit flow: handleFetchRegistrationsSuccess sees the edit
        // destination and navigates back to the list.
        autodepositRequestHelper.fetchRegistrations()
    }

    override fun handleUpdateRegistrationValidateSuccess(registration: EmtAutodepositRegistration?) {
        // Second half of the update flow started by updateAutodepositRegistrationRequest.
        autodepositRequestHelper.updateRegistration(registration)
    }

    /**
     * Looked up on each access; it depends on onSetupServiceLayer having registered the helper,
     * and the cast fails if another type comes back.
     */
    val autodepositRequestHelper: EmtAutodepositSettingsRequestHelper
        get() {
            val helper: RequestHelper = requestHelpers.getHelper(EmtAutodepositSettingsRequestHelper::class.java)
            return helper as EmtAutodepositSettingsRequestHelper
        }

    // endregion

    // region Activity Lifecycle Callbacks
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.activity_rallaren_autodeposit_settings)
        // The result is set to OK up front, so every way out of this screen reports OK.
        setResult(Activity.RESULT_OK)

        // The cast throws if the layout has no NavHostFragment under that id.
        navigationHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host leaves back presses to its fragment back stack, which holds no dialog destination: its
        // controller takes them, so that onBackPressed closes the sheet on top.
        (navigationHostFragment.navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)
        // The graph is not assigned here; the fetch callbacks choose its start destination first.
        navigationGraph = navigationHostFragment.navController.navInflater.inflate(R.navigation.rallaren_autodeposit_settings_activity_navigation)

        viewProvider = RallarenAutodepositSettingsViewProvider(this)
        model = ViewModelProviders.of(this).get(RallarenAutodepositSettingsViewModel::class.java)

        // User and account list are copied into the view model for the fragments to read.
        model.user = sessionInfo.user
        model.accounts = AccountsManager.getInstance().emtToAccounts

        logCustomAppBoyEvent("InteracRallaRenAutoDepositSettingsLandingPageCampaign")
    }

    override fun onStart() {
        super.onStart()
        // A reload happens only when the host has no fragment back stack, so returning to a pushed
        // screen such as edit keeps its state. If the fragment is missing, the comparison is null
        // against 0, so no reload happens.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.backStackEntryCount == 0) {
            reloadAutodepositRegistrations()
        }
    }
    // endregion

    // region Event Listener
    override fun onAlertCancelRegistration(registration: EmtAutodepositRegistration?) {
        // Stored first so handleDeleteRegistrationSuccess can choose its toast from the
        // registration's status.
        model.activeRegistration.value = registration

        autodepositRequestHelper.deleteRegistration(registration)
    }

    override fun onAlertUnregisterAutodeposit(registration: EmtAutodepositRegistration?) {
        autodepositRequestHelper.deleteRegistration(registration)
    }

    /**
     * Toolbar back goes through the same destination-based handling as the system back key.
     */
    override fun onBackNavigate(view: View) = onBackPressed()

    // endregion

    // region Error callback listener
    override fun onErrorFragmentButtonLeftAction(code: String?, view: View?) {}

    /**
     * Only this one error code resets the view model and moves from the register screen to the
     * list; the left button does nothing.
     */
    override fun onErrorFragmentButtonRightAction(code: String?, view: View?) {
        if (code == "5530") {
            model.reset()
            navigateRegisterAutodepositToManageAutodeposits()
        }
    }
    // endregion

    // region Implementation methods
    override fun onBackPressed() {
        // Handling depends on the current destination. The list finishes the activity, and
        // register and edit ask before discarding. Confirmation and any destination not listed,
        // such as the bottom sheets, fall through to superOnBackPressed. Without a controller, the
        // default back handling runs.
        if (getNavController() != null) {
            getNavController()?.run {
                currentDestination?.run {
                    when (id) {
                        R.id.rallarenAutodepositSettingsManageAutodepositsFragment -> {
                            finish()
                            return
                        }

                        R.id.rallarenAutodepositSettingsRegisterAutodepositFragment -> {
                            showDiscardAutodepositSetupVerificationDialog()
                            return
                        }

                        R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment -> {
                            // The reload resets the model and refetches. When that fetch returns,
                            // the current destination is already the list, so
                            // handleFetchRegistrationsSuccess does not navigate again.
                            reloadAutodepositRegistrations()
                            navigateRegisterAutodepositConfirmationToManageAutodeposits()
                        }

                        R.id.rallarenAutodepositSettingsEditAutodepositFragment -> {
                            registerAnalyticsTracking.trackRallarenAutoDepositRegisterListState()
                            viewProvider.showDiscardAutodepositSettingsEditAutodepositDialog {
                                navigateEditAutodepositToManageAutodeposits()
                            }
                            // Returns without default back handling; leaving the edit screen
                            // happens only through the dialog's confirm callback.
                            return
                        }
                    }
                }
            }
            superOnBackPressed()
            return
        }

        super.onBackPressed()
    }

    override fun reloadAutodepositRegistrations() {
        // The reset comes before the fetch, so stale state is cleared whatever the fetch returns.
        model.reset()
        autodepositRequestHelper.fetchRegistrations()
    }

    // endregion

    // region Navigation methods
    override fun launchContactMethodBottomSheet() {
        navigateRegisterAutodepositToContactMethodBottomSheet()
    }

    override fun launchSelectAccountBottomSheet() {
        // Uses the field, not getNavController, so nothing happens before a controller is cached,
        // or on destinations other than register and edit.
        navController?.run {
            when (currentDestination?.id) {
                R.id.rallarenAutodepositSettingsRegisterAutodepositFragment -> {
                    navigateRegisterAutodepositToSelectAccount()
                }

                R.id.rallarenAutodepositSettingsEditAutodepositFragment -> {
                    navigateEditAutodepositToSelectAccount()
                }
            }
        }
    }

    override fun onBottomSheetCloseButtonClicked(view: View?, fragmentName: String) {
        view?.run {
            // The keyboard is hidden from the sheet's view before the sheet is closed through the
            // usual back handling.
            Utils.hideKeyboard(this)
        }

        navigateBack()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateManageAutodepositsToRegisterAutodeposit() {
        registerAnalyticsTracking.trackRallarenAutoDepositRegisterDetailsState()
        // Each navigate call does nothing when no controller is found, and throws if the action is
        // not defined from the current destination.
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsManageAutodepositsFragment_to_rallarenAutodepositSettingsRegisterAutodepositFragment)
    }

    override fun navigateRegisterAutodepositToContactMethodBottomSheet() {
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenRegisterContactMethodBottomSheetFragment)
    }

    override fun navigateRegisterAutodepositToRegisterAutodepositConfirmation() {
        // Tracks the type of the registration stored by handleAddRegistrationSuccess, if one is
        // set.
        model.activeRegistration.value?.run {
            registerAnalyticsTracking.trackRallarenAutoDepositRegisterConfirmationState(registrationType)
        }

        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment)
    }

    override fun navigateRegisterAutodepositToManageAutodeposits() {
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAutodepositSettingsManageAutodepositsFragment)
    }

    override fun navigateRegisterAutodepositToSelectAccount() {
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAccountsBottomSheetFragment)
    }

    override fun navigateRegisterAutodepositConfirmationToManageAutodeposits() {
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment_to_rallarenAutodepositSettingsManageAutodepositsFragment)
    }

    override fun navigateEditAutodepositToSelectAccount() {
        // The edit screen uses the register screen's action id to reach the account sheet; the
        // graph declares that action on the edit destination too.
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAccountsBottomSheetFragment)
    }

    override fun navigateEditAutodepositToManageAutodeposits() {
        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsEditAutodepositFragment_to_rallarenAutodepositSettingsManageAutodepositsFragment)
    }

    override fun navigateManageAutodepositsToEditAutodeposit() {
        manageAnalyticsTracking.trackRallarenAutoDepositManageEditDetailsState()

        getNavController()?.navigate(R.id.action_rallarenAutodepositSettingsManageAutodepositsFragment_to_rallarenAutodepositSettingsEditAutodepositFragment)
    }
    // endregion

    // region Rallaren Registration Callback
    override fun sendRegisterRequest(emtAutodepositRegistration: EmtAutodepositRegistration) {
        // Registration starts with validation; see handleAddRegistrationValidateSuccess for the
        // rest of the chain.
        autodepositRequestHelper.addRegistrationValidate(emtAutodepositRegistration)
    }

    override fun verifyCancelAutodeposit(registration: EmtAutodepositRegistration?) {
        registration?.run {
            manageAnalyticsTracking.trackRallarenAutoDepositManageCancelVerificationState(registrationType)
        }

        // The dialog is shown even for a null registration; only the tracking is skipped.
        viewProvider.showRemoveAutodepositVerification(registration)
    }

    override fun verifyUnregisterAutodeposit(registration: EmtAutodepositRegistration?) {
        registration?.run {
            manageAnalyticsTracking.trackRallarenAutoDepositManageUnregisterVerificationState(registrationType)
        }

        viewProvider.showUnregisterAutodepositVerification(registration)
    }

    override fun updateAutodepositRegistrationRequest(registration: EmtAutodepositRegistration?) {
        // Updates are validated first; handleUpdateRegistrationValidateSuccess sends the real
        // update.
        autodepositRequestHelper.updateRegistrationValidate(registration)
    }

    override fun showDiscardAutodepositSetupVerificationDialog() {
        // Confirming the discard leaves the register screen for the list; cancelling keeps the
        // user on the register screen.
        viewProvider.showDiscardAutodepositSetupVerificationDialog(DebouncedOnClickListener {
            navigateRegisterAutodepositToManageAutodeposits()
        })
    }

    override fun launchRegisterAutodeposit() {
        // A blank registration is stored before navigating, so the register screen starts from an
        // empty form and not from a previous entry.
        val emptyRegistration = EmtAutodepositRegistration()
        model.activeRegistration.value = emptyRegistration

        navigateManageAutodepositsToRegisterAutodeposit()
    }

    override fun launchEditAutodeposit(registration: EmtAutodepositRegistration?) {
        // The edit screen reads both values; a null registration leaves both null.
        model.activeRegistration.value = registration
        model.activeAccount.value = registration?.account
        navigateManageAutodepositsToEditAutodeposit()
    }

    override fun launchRallarenAutodepositTermsAndConditions() {
        launchWebsite(
            getFormattedUrl(
                getString(R.string.rallaren_landing_terms_and_conditions_url)
            ),
            false
        )
    }
    // endregion

    // region Implementation methods
    val manageAnalyticsTracking: RallarenAutoDepositManageAnalyticsTracking
        get() = analyticsTrackingManager.rallarenAutoDepositManagePackage

    /**
     * Both tracking getters read the package from analyticsTrackingManager on each access.
     */
    val registerAnalyticsTracking: RallarenAutoDepositRegisterAnalyticsTracking
        get() = analyticsTrackingManager.rallarenAutoDepositRegisterPackage

    /**
     * Reports a constant true to the listener interfaces this activity implements.
     */
    override val isReceivingMoney: Boolean
        get() = true

    /**
     * Looks the controller up lazily and caches it. A failed lookup is logged and returns null,
     * and because the field stays null the lookup is retried on the next call.
     */
    fun getNavController(): NavController? {
        if (navController == null) {
            try {
                navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            } catch (ex: Exception) {
                Log.d(logTag, "Nav host fragment not found:" + ex.message)
            }
        }
        return navController
    }
    // endregion
}
