/*
 * Runs the screen for editing verification contact details: it hosts
 * EditVerificationContactInformationFragment, reacts to that fragment's save and cancel events,
 * and handles the callbacks from the user-profile and sign-on request helpers. On creation it
 * resets the profile view model and fetches the user profile and customer, which fill both view
 * models. Saving validates the customer. A successful validation triggers an update. If the update
 * asks for SMS validation, a dialog launcher is shown and stored in phoneNumbersViewModel. A
 * validated PIN dismisses the dialog and repeats the save, and the final update success shows a
 * toast and closes the screen.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.settings.contactinformation.fragment.EditVerificationContactInformationFragment
import com.norledex.app.modules.systemaccess.settings.contactinformation.listener.EditVerificationContactInformationInteractionListener
import com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel.EditVerificationContactInformationViewModel
import com.norledex.cdi.fragments.SMSValidationFragment
import com.norledex.cdi.listeners.MyProfileFlowCallback
import com.norledex.cdi.models.EditPhoneNumbersViewModel
import com.norledex.cdi.models.MyProfileDetailsViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper.FetchProfileCallback
import com.norledex.ebanking.helpers.UserProfileRequestHelper
import com.norledex.ebanking.helpers.UserProfileRequestHelper.FetchCustomerCallback
import com.norledex.ebanking.helpers.UserProfileRequestHelper.FetchCustomerOccupationCallback
import com.norledex.ebanking.helpers.UserProfileRequestHelper.UpdateCustomerCallback
import com.norledex.ebanking.helpers.UserProfileRequestHelper.UserProfileCallback
import com.norledex.ebanking.helpers.UserProfileRequestHelper.ValidateMatchedAddressCallback
import com.norledex.ebanking.models.Occupation
import com.norledex.ebanking.models.SMSPin
import com.norledex.ebanking.models.SuggestedAddresses
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BurntToast

/**
 * Implements the callback interfaces of both request helpers, the fragment listener and the SMS
 * dialog listener, so each asynchronous result is routed back into one of the methods below.
 */
class EditContactInformationActivity : ParityActivity(),
    FetchCustomerCallback, UserProfileCallback, MyProfileFlowCallback,
    EditVerificationContactInformationInteractionListener,
    SMSValidationFragment.Listener, FetchProfileCallback, ValidateMatchedAddressCallback,
    FetchCustomerOccupationCallback, UpdateCustomerCallback{

    /**
     * Holds the customer that onSaveCustomer and handleValidateCustomerSuccess send to the helper,
     * along with the current edit type; onCreate resets it to defaults on every creation.
     */
    private val profileViewModel: MyProfileDetailsViewModel by viewModels()

    // Keeps the SMS validation launcher between the dialog launch and the PIN validation
    private val phoneNumbersViewModel: EditPhoneNumbersViewModel by viewModels()

    /**
     * Receives the fetched customer and a separate original instance; getUpdatedCustomer supplies
     * the customer validated by onSaveEditVerificationContactInformation.
     */
    val verificationViewModel : EditVerificationContactInformationViewModel by viewModels()

    // SMS validation dialog, kept so it can be dismissed once the PIN is validated
    private var smsValidationFragment: SMSValidationFragment? = null

    /**
     * getUserProfileRequestHelper looks the helper up by class, so every fetch, validate and
     * update call here depends on this registration.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        getRequestHelpers().registerHelper(UserProfileRequestHelper::class.java)
        getRequestHelpers().registerHelper(SignonRequestHelper::class.java)
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.SETTINGS_USER

    /**
     * With no controller and the default action bar turned off, the masthead comes only from
     * setupSupportActionbar in onCreate.
     */
    override fun createActionbarController(): ActionbarController<*>? = null

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    override fun hasMessageCentre(): Boolean {
        return getBoolean(R.bool.myprofile_has_message_centre)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the layout, fetches and tracking when the session is missing, so none of
        // the later steps run.
        if (isFinishingWithoutSession()) return
        setContentView(R.layout.activity_systemaccess_my_profile)
        // On recreation the fragment manager restores the existing fragment; replacing it again
        // would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.my_profile_container, EditVerificationContactInformationFragment()).commit()
        }

        // Runs on every creation, including recreation, so the activity-scoped view model is
        // cleared and then refilled by the two fetches below.
        getProfileViewModel().run {
            setToDefaultUserProfile()
            setToDefaultCustomer()
            setEditUserProfileFlow(true)
        }

        // Fetch latest userProfile
        getUserProfileRequestHelper().fetchUserProfile()
        // Fetch latest customer
        getUserProfileRequestHelper().fetchCustomer(CustomerFlowType.PROFILE)

        getAnalyticsTrackingManager().securityHubPackage.trackIdentityVerificationContactDetailsState()

        val navigationType = MastheadNavigationType.BACK
        setTitle(R.string.systemaccess_myprofile_edit_verification_contact_information_title)
        setupSupportActionbar(title, navigationType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
        return true
    }

    /**
     * All three cancel paths set RESULT_CANCELED before finishing, so the caller sees a
     * cancellation.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The address and occupation callbacks have empty bodies here; contact changes go through
     * onSaveEditVerificationContactInformation instead.
     */
    override fun onCancelAlternateAddress() {

    }

    override fun onCancelValidateCustomerAddress() {

    }

    override fun onCancelEditVerificationContactInformation() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Stores the edit type, then validates the profile view model's customer;
     * handleValidateCustomerSuccess receives the same type back.
     */
    override fun onSaveCustomer(editProfileType: EditProfileType) {
        getProfileViewModel().setCurrentEditProfileType(editProfileType)
        getUserProfileRequestHelper().validateCustomer(
            getProfileViewModel().getCustomer(),
            editProfileType,
            CustomerFlowType.PROFILE
        )
    }

    override fun onSaveCustomerAddress(customerAddressType: CustomerAddressType) {
    }

    override fun onSaveValidateCustomerAddress(customerAddressType: CustomerAddressType) {
    }

    /**
     * Validates the customer built by verificationViewModel as CONTACT_INFORMATION; the follow-up
     * update in handleValidateCustomerSuccess sends the profile view model's customer instead.
     */
    override fun onSaveEditVerificationContactInformation() {
        val customer = verificationViewModel.getUpdatedCustomer()
        getUserProfileRequestHelper().validateCustomer(
            customer,
            EditProfileType.CONTACT_INFORMATION,
            CustomerFlowType.PROFILE)
    }

    /**
     * JvmName gives this function its own JVM name, so it doesn't clash with the getter that the
     * delegated property generates.
     */
    @JvmName("profileViewModelOf")
    private fun getProfileViewModel() = profileViewModel

    private fun getUserProfileRequestHelper(): UserProfileRequestHelper {
        return getRequestHelpers().getHelper(UserProfileRequestHelper::class.java)
    }

    // ----------------------------
    // UserProfileRequestHelper
    // ----------------------------

    override fun handleValidateCustomerSuccess(editProfileType: EditProfileType) {
        // A successful validation always leads to an update with the same edit type and flow, and
        // that update may in turn request SMS validation.
        getProfileViewModel().setCurrentEditProfileType(editProfileType);
        getUserProfileRequestHelper().updateCustomer(
            getProfileViewModel().getCustomer(),
            editProfileType,
            CustomerFlowType.PROFILE)
    }

    override fun handleValidateCustomerError(problems: Problems) {
        handleDefaultError(problems)
    }

    /**
     * After recreation the field is null, but the launcher survives in phoneNumbersViewModel. For
     * example, after a rotation during the SMS step, the dialog is recovered from that launcher so
     * it can still be dismissed.
     */
    override fun handleValidateSMSPinSuccess() {
        // Grab the DFA dialog instance only if the SMS flow did start
        if (smsValidationFragment == null) {
            phoneNumbersViewModel.getParityDfaLauncher()?.let {
                if(it.isDialog()) {
                    smsValidationFragment = it.dialog
                }
            }
        }

        //Dismiss SMS Dialog if not null
        if (smsValidationFragment != null) {
            smsValidationFragment!!.dismiss()
            smsValidationFragment = null
        }

        // Repeats validate and update for CONTACT_INFORMATION now that the PIN has passed.
        onSaveCustomer(EditProfileType.CONTACT_INFORMATION)
    }

    /**
     * The result of this call arrives in handleValidateSMSPinSuccess.
     */
    override fun validateFourDigitPin(smsPin: SMSPin) {
        getUserProfileRequestHelper().validateFourDigitPin(smsPin)
    }

    override fun handleUpdateCustomerError(
        problems: Problems,
        editProfileType: EditProfileType
    ) {
        // Clears the stored edit type, so a failed update leaves no edit type pending.
        getProfileViewModel().setCurrentEditProfileType(null)
        handleDefaultError(problems)
    }

    /**
     * Completion is handled in handleUpdateCustomerInformationSuccess instead.
     */
    override fun handleUpdateCustomerSuccess(customer: Customer) {}

    /**
     * The original slots get new Customer instances built from the fetched one, while the working
     * slots get the fetched instance itself.
     */
    override fun handleFetchCustomerSuccess(customer: Customer) {
        getProfileViewModel().setOriginalCustomer(Customer(customer))
        getProfileViewModel().updateCustomer(customer)
        getProfileViewModel().setCurrentEditProfileType(null)
        verificationViewModel.originalCustomer = Customer(customer)
        verificationViewModel.setCustomer(customer)
    }

    /**
     * Only the profile view model's original is cleared; verificationViewModel keeps whatever it
     * held.
     */
    override fun handleFetchCustomerError(problem: Problems) {
        getProfileViewModel().setOriginalCustomer(null)
    }

    override fun handleValidateMatchedAddressSuccess(suggestedAddresses: SuggestedAddresses) {

    }

    override fun handleValidateMatchedAddressError(problems: Problems) {

    }

    override fun handleFetchCustomerOccupationError(problems: Problems) {
        handleDefaultError(problems)
    }

    override fun handleFetchCustomerOccupationSuccess(customerOccupation: Occupation) {
    }

    override fun handleFetchUserProfileSuccess(userProfile: UserProfile) {
        getProfileViewModel().updateUserProfile(userProfile)
    }

    /**
     * Does nothing when the session has no user.
     */
    override fun handleFetchUserProfileError() {
        getSessionInfo().user?.apply {
            customerInfo = UserProfile.MissingProfile
        }
    }

    // ----------------------------
    // SignonRequestHelper
    // ----------------------------

    override fun handleFetchProfileSuccess(userProfile: UserProfile) {
        // Runs only when the profile carries contact info, which is then copied into the active
        // profile (if it is a UserProfile) and into the session user's customer info.
        userProfile.contactInfo?.let { contactInfo ->
            getProfileViewModel().let {
                (it.activeUserProfile.value as? UserProfile)?.setContactInfo(contactInfo)
            }
            getSessionInfo().user?.let {
                it.customerInfo?.setContactInfo(contactInfo)
            }
        }
    }

    override fun handleFetchProfileFailure() {

    }

    /**
     * This is the end of a successful save: it confirms the change, tracks the confirmation state
     * and closes the screen.
     */
    override fun handleUpdateCustomerInformationSuccess(customer: Customer?) {
        // Success
        BurntToast.makeText(
            this,
            R.string.systemaccess_myprofile_info_updated,
            Toast.LENGTH_LONG
        ).show()

        analyticsTrackingManager.securityHubPackage.trackIdentityVerificationContactConfirmationState()
        finish()
    }

    /**
     * The launcher is stored in phoneNumbersViewModel so that handleValidateSMSPinSuccess can
     * still reach the dialog if this activity instance is replaced.
     */
    override fun handleUpdateCustomerNGA() {
        // Open SMS Validation Dialog

        val dfaLauncher = ParityDfaLauncher<SMSValidationFragment>()

        // Setup launcher
        dfaLauncher.setup(
            SMSValidationFragment::class.java,
            null,
            ActivityArgsBuilder()
                .setModule(drawerSelection)
                .setLayoutId(R.layout.activity_parity_dialog_description))

        // Launch
        dfaLauncher.showDialog(this)

        // Save launcher in view model
        phoneNumbersViewModel.setParityDfaLauncher(dfaLauncher)

        // Retrieve instance to dismiss later
        if (dfaLauncher.isDialog) {
            // A reference is kept only when the launcher shows the fragment as a dialog, because
            // only then is there something to dismiss.
            smsValidationFragment = dfaLauncher.dialog
        }
    }


}
