/*
 * Runs the signed-in user's profile screens. On creation it requests a fresh user profile and the
 * customer record. It then shows either the main profile view or, when the intent's FRAGMENT_TYPE
 * extra names VerificationContactFragment, a contact-verification form. Callbacks from the edit
 * fragments become CustomerService calls: verify, validate address, update customer. The service
 * results come back through the callback methods implemented here. State is shared through
 * activity-scoped view models: ProfileViewModel holds the original and edited customer and
 * editingType, AddressViewModel holds the address under validation, ContactInfoViewModel holds the
 * verification form fields, and DfaViewModel keeps the SMS validation launcher. editingType is set
 * before each service call, and the result callbacks read it to choose analytics, alert-contact
 * syncing and the next save, then clear it.
 */
package com.norledex.profile.activities;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.banking.main.base.common.analytics.tracking.states.IdentityVerificationAnalyticsTracking;
import app.core.banking.main.base.common.analytics.tracking.states.MyProfileAnalyticsTracking;
import app.core.banking.main.base.common.dfa.DfaModelBuilder;
import app.core.banking.main.base.common.features.config.FeatureConfig;
import app.core.banking.main.base.common.features.config.FeatureConfigs;
import app.core.banking.main.base.session.SessionManager;
import app.core.banking.main.base.session.user.UserSegment;
import app.core.banking.main.base.ui.masthead.BankingMastheadConfig;
import app.core.display.DisplayUtils;
import app.core.ebanking.models.AddressDetails;
import app.core.ebanking.models.AddressValidationResult;
import app.core.ebanking.models.PinCredentials;
import app.core.ebanking.models.ProfileData;
import app.core.ebanking.models.ProfileDetails;
import app.core.ebanking.requests.pin.PinValidationRequest;
import app.core.ebanking.requests.profile.UserProfileRequest;
import app.core.ebanking.services.CustomerService;
import app.core.ebanking.services.UserProfileService;
import app.core.framework.Toasts;
import app.core.framework.navigation.FragmentNavigator;
import app.core.framework.problems.models.Problems;
import app.core.framework.ui.dfa.DfaOptions;
import app.core.framework.ui.masthead.Masthead;
import app.core.framework.ui.masthead.MastheadConfig;
import app.core.profile.ProfileFlowController;
import app.core.profile.listeners.ProfileEditListener;
import app.core.profile.listeners.ProfileNavigationListener;
import app.core.profile.screens.AlternateAddressFragment;
import app.core.profile.screens.MyProfileFragment;
import app.core.profile.screens.VerificationContactFragment;
import app.core.profile.viewmodels.AddressViewModel;
import app.core.profile.viewmodels.ContactInfoViewModel;
import app.core.profile.viewmodels.DfaViewModel;
import app.core.profile.viewmodels.ProfileViewModel;
import app.core.utils.common.FragmentUtils;
import app.core.utils.common.StringUtils;
import app.core.utils.lifecycle.ViewModels;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.fragments.AvatarSelectorFragment;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactIdType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.profile.databinding.ActivitySystemaccessMyProfileBinding;
import com.norledex.profile.fragments.EditAddressFragment;
import com.norledex.profile.fragments.EditEmailAddressFragment;
import com.norledex.profile.fragments.EditEmploymentDetailsFragment;
import com.norledex.profile.fragments.EditPhoneNumbersFragment;
import com.norledex.profile.fragments.SMSValidationFragment;

public class MyProfileActivity extends ParityActivity implements CustomerService.ProfileCallback,
        CustomerService.UpdateCallback, MyProfileFragment.Listener, ProfileEditListener, ProfileNavigationListener,
        SMSValidationFragment.ValidationListener, UserProfileService.Callback, CustomerService.AddressCallback,
        CustomerService.ContactInfoCallback, CustomerService.OccupationCallback, AlternateAddressFragment.Listener {

    /**
     * Found or added in onCreate only outside the verification-contact flow. onPostCreate reads it
     * only in that same branch.
     */
    public AvatarSelectorFragment avatarSelectorFragment;

    /**
     * Obtained in onCreate. Holds the address type being validated, the entered address and any
     * validation issues. It is reset before each validation and whenever the user goes back to the
     * address editor or cancels an alternate address.
     */
    public AddressViewModel addressViewModel;
    /**
     * Created in onCreate on the support fragment manager with my_profile_container as its
     * container. Every screen change in this activity goes through it.
     */
    public FragmentNavigator navigator;
    /**
     * Created in setupDependencies. It classifies service errors as address warnings or
     * alternate-address errors and shows the address warning screen.
     */
    public ProfileFlowController flowController;
    /**
     * Holds the original and edited Customer, the user profile, the profile data and editingType.
     * Every edit screen works on its edited customer.
     */
    public ProfileViewModel profileViewModel;
    /**
     * Assigned only in the verification-contact flow and null otherwise, which is why
     * onCustomerUpdated checks it before use.
     */
    public ContactInfoViewModel contactInfoViewModel;
    /**
     * Keeps the SMS validation launcher so onSmsValidationCompleted can still find the fragment
     * when smsValidationFragment was not set at launch.
     */
    public DfaViewModel dfaViewModel;

    /**
     * Set when the SMS validation launch exposes its fragment. Cleared again after the fragment is
     * closed in onSmsValidationCompleted.
     */
    public SMSValidationFragment smsValidationFragment;

    /**
     * Wraps the entered credentials in a request named VALIDATE_FOUR_DIGIT_PIN and sends it
     * through the customer service's request helper with a fixed request code. The response is not
     * handled in this method.
     */
    @Override
    public void onValidated(final PinCredentials validateOneTimePasscodeV3Auth) {
        CustomerService customerService = getCustomerService();
        PinValidationRequest request = new PinValidationRequest(validateOneTimePasscodeV3Auth, RequestName.VALIDATE_FOUR_DIGIT_PIN);
        customerService.requestHelper.makeRequest(request, 157);
    }

    /**
     * Looks the service up in the dependency container's registry on every call rather than
     * caching it in a field.
     */
    public final CustomerService getCustomerService() {
        return dependencyContainer.services.get(CustomerService.class);
    }

    /**
     * Writes the address chosen in AddressViewModel into the edited customer under the given
     * address type. It then saves with type ADDRESS, which skips the phone cleanup in
     * saveProfileChanges and sends the whole edited customer.
     */
    @Override
    public void onAddressConfirmed(CustomerAddressType customerAddressType) {
        final AddressDetails addressType = addressViewModel.selectedAddress;

        profileViewModel.setAddress(customerAddressType, addressType);

        saveProfileChanges(EditProfileType.ADDRESS);
    }

    /**
     * Reloads the customer for the profile flow, then shows the confirmation and tracks it while
     * editingType still holds the saved type, and finally pops back to the root screen.
     */
    @Override
    public void onCustomerSaved(final Customer customer) {
        getCustomerService().loadCustomer(CustomerFlowType.PROFILE);
        showInfoUpdatedAndTrack();
        navigator.popBackTo(null, false);
    }

    /**
     * Shows the "info updated" toast, then records the matching analytics state. A
     * contact-information save sends the identity-verification confirmation state with form-submit
     * and form-step flags, and is skipped when that state is absent. Every other edit type sends
     * the profile edit confirmation state.
     */
    public final void showInfoUpdatedAndTrack() {
        Toasts.makeText(this, R.string.systemaccess_myprofile_info_updated, 1).show();

        if (EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editingType)) {
            IdentityVerificationAnalyticsTracking helper = getAnalytics().identityVerificationTracking;
            TrackStateAnalyticsData event = helper.trackingData.getIdentityVerificationContactConfirmationState();
            if (event != null) {
                EventsAnalyticsData events = event.getEvents();
                events.setFormSubmit(true);
                events.setFormStep(true);

                FormAnalyticsData form = event.getForm();
                form.setName(form.getName());
                form.setStepName(form.getStepName());

                helper.setPage(event.getPage());
                helper.setEvents(events);
                helper.setForm(form);
                helper.trackState();
            }
        } else {
            MyProfileAnalyticsTracking helper = getAnalyticsHelper();
            TrackStateAnalyticsData event = helper.trackingData.getUserProfileEditConfirmation();
            helper.setEvents(event.getEvents());
            helper.setForm(event.getForm());
            helper.setPage(event.getPage());
            helper.trackState();
        }
    }

    @Override
    public void onContactInformationSaved(final Customer customer) {
        showInfoUpdatedAndTrack();
        finish();
    }

    /**
     * Handles a successful update or verification result. editedCustomer gets a separate Customer
     * built from the result, while setCustomer receives the result itself, so later edits on the
     * edited copy do not alter the instance passed to setCustomer.
     */
    @Override
    public void onCustomerUpdated(final Customer customer) {
        profileViewModel.editedCustomer.setValue(new Customer(customer));
        profileViewModel.setCustomer(customer);

        // Only when the caller is ManageAlertSubscriptionsActivity (class name compared ignoring
        // case) and an edit type is known are changed phones or email mirrored into the session's
        // cached contact info. Returning from that screen then yields RESULT_OK.
        ComponentName componentName = getCallingActivity();
        EditProfileType editProfileType = profileViewModel.editingType;
        if (componentName != null && editProfileType != null
                && "com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity"
                .equalsIgnoreCase(componentName.getClassName())) {
            // The session's customer info is checked for null once here, and each later access
            // fetches it again from the session.
            if (SessionManager.getSession().getUserData().getCustomerInfo() != null) {
                ContactInfo contactInfo = SessionManager.getSession().getUserData().getCustomerInfo().getContactInfo();
                if (contactInfo != null && customer != null) {
                    if (EditProfileType.PHONE.equals(editProfileType) && customer.getPhones() != null) {

                        // Work phone, home and mobile

                        if (customer.getPhones().getMobilePhone() != null) {
                            // Each phone the customer has is turned into an alert Phone carrying
                            // its formatted number and its alert contact id code. Only the work
                            // phone also copies an extension.
                            final Phone mobileEbankingPhone = new Phone();
                            mobileEbankingPhone.setFormattedPhoneNumber(customer.getPhones().getMobilePhone().getPhoneNumber());
                            mobileEbankingPhone.setId(AlertContactIdType.MOBILE_PHONE.getCode());
                            contactInfo.setMobilePhone(mobileEbankingPhone);

                            // Update the cached customer info with the new contact info
                            SessionManager.getSession().getUserData().getCustomerInfo().getContactInfo().setMobilePhone(contactInfo.getMobilePhone());
                        }

                        if (customer.getPhones().getHomePhone() != null) {
                            final Phone homeEbankingPhone = new Phone();
                            homeEbankingPhone.setFormattedPhoneNumber(customer.getPhones().getHomePhone().getPhoneNumber());
                            homeEbankingPhone.setId(AlertContactIdType.HOME_PHONE.getCode());
                            contactInfo.setHomePhone(homeEbankingPhone);

                            // Update the cached customer info with the new contact info
                            SessionManager.getSession().getUserData().getCustomerInfo().getContactInfo().setHomePhone(contactInfo.getHomePhone());
                        }

                        if (customer.getPhones().getWorkPhone() != null) {
                            final Phone workEbankingPhone = new Phone();
                            workEbankingPhone.setFormattedPhoneNumber(customer.getPhones().getWorkPhone().getPhoneNumber());
                            workEbankingPhone.setExtension(customer.getPhones().getWorkPhone().getExtension());
                            workEbankingPhone.setId(AlertContactIdType.WORK_PHONE.getCode());
                            contactInfo.setWorkPhone(workEbankingPhone);

                            // Update the cached customer info with the new contact info
                            SessionManager.getSession().getUserData().getCustomerInfo().getContactInfo().setWorkPhone(contactInfo.getWorkPhone());
                        }
                    }

                    // update email subscriptions
                    if (EditProfileType.EMAIL.equals(editProfileType) && customer.getEmails() != null && customer.getEmails().getEmail() != null) {
                        // The customer's Email object itself is placed on the contact info and
                        // given the EMAIL alert id, while the cached customer info receives the
                        // plain address string.
                        contactInfo.setEmail(customer.getEmails().getEmail());
                        contactInfo.getEmail().setEmailId(AlertContactIdType.EMAIL.getCode());

                        // Update the cached customer info with the new contact info
                        SessionManager.getSession().getUserData().getCustomerInfo().setEmail(customer.getEmailAddress());
                    }
                }
            }

            // finish() does not stop this method, so the editingType reset and the
            // ContactInfoViewModel refresh below still run before the activity closes.
            setResult(RESULT_OK);
            finish();
        }

        // Reset the type being edited
        profileViewModel.editingType = null;

        // Used only in the verification-contact flow. It stores a fresh copy as the new
        // originalCustomer and republishes each form field from the updated customer, using an
        // empty string for any missing value. For example, a customer with no work phone gets
        // workPhone "" and workExtension "".
        if (contactInfoViewModel != null) {
            contactInfoViewModel.originalCustomer = new Customer(customer);
            contactInfoViewModel.customer.setValue(customer);

            CustomerPhones phones = contactInfoViewModel.getCustomer().getPhones();
            String homeNumber = "";
            if (phones != null && phones.getHomePhone() != null && phones.getHomePhone().getPhoneNumber() != null) {
                homeNumber = phones.getHomePhone().getPhoneNumber();
            }
            contactInfoViewModel.homePhone.setValue(homeNumber);

            phones = contactInfoViewModel.getCustomer().getPhones();
            String mobileNumber = "";
            if (phones != null && phones.getMobilePhone() != null && phones.getMobilePhone().getPhoneNumber() != null) {
                mobileNumber = phones.getMobilePhone().getPhoneNumber();
            }
            contactInfoViewModel.mobilePhone.setValue(mobileNumber);

            phones = contactInfoViewModel.getCustomer().getPhones();
            String workNumber = "";
            if (phones != null && phones.getWorkPhone() != null && phones.getWorkPhone().getPhoneNumber() != null) {
                workNumber = phones.getWorkPhone().getPhoneNumber();
            }
            contactInfoViewModel.workPhone.setValue(workNumber);

            phones = contactInfoViewModel.getCustomer().getPhones();
            String workExtension = "";
            if (phones != null && phones.getWorkPhone() != null && phones.getWorkPhone().getExtension() != null) {
                workExtension = phones.getWorkPhone().getExtension();
            }
            contactInfoViewModel.workExtension.setValue(workExtension);

            CustomerEmails emails = contactInfoViewModel.getCustomer().getEmails();
            String emailAddress = "";
            if (emails != null && emails.getEmail() != null && emails.getEmail().getEmailAddress() != null) {
                emailAddress = emails.getEmail().getEmailAddress();
            }
            contactInfoViewModel.email.setValue(emailAddress);
        }

        // Outside the verification-contact flow, it asks the service for the occupation that
        // matches the updated customer's employment occupation code.
        if (!isVerificationContactFlow()) {
            getCustomerService().fetchOccupation(customer.getEmployment().getOccupationCode());
        }
    }

    /**
     * Records the UserProfile.MissingProfile marker as the session's customer info when no profile
     * exists.
     */
    @Override
    public void onUserProfileMissing() {
        SessionManager.getSession().getUserData().setCustomerInfo(UserProfile.MissingProfile);
    }

    /**
     * Runs the base setup first, then creates the flow controller that the address and
     * update-failure callbacks depend on.
     */
    @Override
    public void setupDependencies() {
        super.setupDependencies();

        flowController = new ProfileFlowController();
        // Make sure the services used by this screen exist
        dependencyContainer.services.get(CustomerService.class);
        dependencyContainer.services.get(UserProfileService.class);
    }

    /**
     * A result with one or more issues counts as a warning. For example, two issues store the
     * entered address, set hasValidationIssues and keep both issues for the warning screen. A null
     * result or one with no issues sends the edited customer straight to updateCustomer as an
     * ADDRESS update, without changing editingType.
     */
    @Override
    public void onAddressValidated(final AddressValidationResult addressValidationViewModel) {
        boolean isModified;
        if (addressValidationViewModel != null && addressValidationViewModel.issues.size() != 0) {
            isModified = true;
            final AddressDetails addressObject = profileViewModel.getAddress(addressViewModel.addressType);
            addressViewModel.address = addressObject;
            addressViewModel.hasValidationIssues = isModified;
            addressViewModel.validationIssues = addressValidationViewModel.issues;

            flowController.showAddressWarning(navigator); // just navigate to the warning dialog

            getAnalyticsHelper().trackAddressWarning();
        } else {
            // There were no validation errors, so proceed as normal and make the service call to update the profile details
            getCustomerService().updateCustomer(profileViewModel.getEditedCustomer(), EditProfileType.ADDRESS, CustomerFlowType.PROFILE);
        }
    }

    /**
     * Also reached from onBackPressed when AlternateAddressFragment is on top. It discards the
     * address state and the edited customer's other address, then returns to EditAddressFragment.
     */
    @Override
    public void onAlternateAddressCancelled() {
        addressViewModel.reset();
        profileViewModel.getEditedCustomer().getAddresses().setOtherAddress(null);
        navigator.popBackTo(EditAddressFragment.class, true);
    }

    /**
     * Keeps CONTACT_INFORMATION as editingType so onSmsValidationCompleted saves contact
     * information afterwards. Any other type is cleared here, so completion falls back to a PHONE
     * save.
     */
    @Override
    public void onSmsValidationRequired() {
        if (!EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editingType)) {
            profileViewModel.editingType = null;
        }

        // Set up and launch the SMS validation dfa
        final DfaModelBuilder modelBuilder = new DfaModelBuilder<>();
        DfaOptions options = new DfaOptions();
        options.setStyle(getDialogTheme());
        options.setLayout(R.layout.activity_parity_dialog_description);
        modelBuilder.configure(
                SMSValidationFragment.class,
                null,
                ParityDfaHelperActivity.class,
                options);

        modelBuilder.launch(this);

        dfaViewModel.launcher = modelBuilder;

        if (modelBuilder.hasFragment()) {
            this.smsValidationFragment = (SMSValidationFragment) modelBuilder.getFragment();
        }
    }

    /**
     * Resets the edited customer from a copy of the original before opening the address editor, so
     * edits abandoned on another screen are discarded. It then records the edit-address analytics
     * state.
     */
    @Override
    public void showEditAddress() {
        refreshCustomerFromProfile();
        navigator.navigate(navigator.forFragment(EditAddressFragment.class));
        MyProfileAnalyticsTracking helper = getAnalyticsHelper();
        TrackStateAnalyticsData event = helper.trackingData.getUserProfileEditAddress();
        helper.setEvents(event.getEvents());
        helper.setForm(event.getForm());
        helper.setPage(event.getPage());
        helper.trackState();
    }

    /**
     * The logo is always hidden. The verification-contact flow gets a close button and its own
     * title, and the normal profile gets the navigation drawer instead.
     */
    @Override
    public Masthead createMastheadConfig() {
        final MastheadConfig myProfileMastheadConfig = new BankingMastheadConfig();
        myProfileMastheadConfig.showLogo = false;

        if (isVerificationContactFlow()) {
            myProfileMastheadConfig.showClose = true;
            setTitle(R.string.systemaccess_myprofile_edit_verification_contact_information_title);
        } else {
            myProfileMastheadConfig.showDrawer = true;
        }

        myProfileMastheadConfig.menuRes = R.menu.menu_masthead_actionbar;

        myProfileMastheadConfig.extras = SessionManager.getMastheadOptions();

        return myProfileMastheadConfig;
    }

    /**
     * Clears the pending edit type and pops back to the root profile screen without saving.
     */
    @Override
    public void onCancel() {
        profileViewModel.editingType = null;
        navigator.popBackTo(null, false);
    }

    @Override
    public boolean hasMessageCentre() {
        return getBooleanResource(R.bool.myprofile_has_message_centre);
    }

    @Override
    public boolean requiresSignOn() {
        return true;
    }

    @Override
    public void onProfileRequestFailed(final Problems serviceErrorModel) {
    }

    @Override
    public void onCustomerUpdateFailed(Problems errorModel) {
        handleProblems(errorModel);
    }

    @Override
    public void onContactInformationFailed(Problems errorModel) {
        handleProblems(errorModel);
    }

    @Override
    public FeatureConfig getFeatureConfig() {
        return FeatureConfigs.PROFILE;
    }

    /**
     * The base class may already have finished the launch, in which case nothing here is set up
     * and navigator stays null. Otherwise the layout, navigator and view models are created before
     * the profile and customer are requested, because the callbacks for those requests use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (launchState.finished) {
            return;
        }

        final ActivitySystemaccessMyProfileBinding binding = ActivitySystemaccessMyProfileBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        navigator = new FragmentNavigator(getSupportFragmentManager());
        // Split view needs both the normal profile flow and a screen at least 600 wide by
        // DisplayUtils. For example, a 720-wide screen splits in the normal flow but not in the
        // verification-contact flow.
        navigator.isSplitView = !isVerificationContactFlow() && DisplayUtils.isScreenWidthAtLeast(this, 600);
        navigator.containerId = R.id.my_profile_container;

        profileViewModel = ViewModels.of(this).get(ProfileViewModel.class);

        // Starts from an empty UserProfile and a reset view model on each create. onPostCreate
        // then fills in the display name, and onUserProfileLoaded replaces the profile when the
        // fresh copy arrives.
        profileViewModel.userProfile.setValue(new UserProfile());
        profileViewModel.reset();
        profileViewModel.isFirstLoad = true;

        dfaViewModel = ViewModels.of(this).get(DfaViewModel.class);

        addressViewModel = ViewModels.of(this).get(AddressViewModel.class);

        // Request a fresh copy of the user profile
        getCustomerService().requestHelper.makeRequest(new UserProfileRequest(RequestName.GET_USER_PROFILE), 905);

        // Load the customer
        getCustomerService().loadCustomer(CustomerFlowType.PROFILE);

        if (isVerificationContactFlow()) {
            contactInfoViewModel = ViewModels.of(this)
                    .get(ContactInfoViewModel.class);

            navigator.navigate(navigator.forFragment(VerificationContactFragment.class));

            final IdentityVerificationAnalyticsTracking helper = getAnalytics().identityVerificationTracking;
            final TrackStateAnalyticsData event = helper.trackingData.getIdentityVerificationContactDetailsState();

            if (event != null) {
                final EventsAnalyticsData events = event.getEvents();
                events.setFormStep(true);
                events.setFormView(true);

                final FormAnalyticsData form = event.getForm();
                form.setName(form.getName());
                form.setStepName(form.getStepName());

                helper.setPage(event.getPage());
                helper.setEvents(events);
                helper.setForm(form);
                helper.trackState();
            }
        } else {
            // The profile fragment is added, and its details state tracked, only when no fragment
            // with its canonical-name tag is already in the fragment manager.
            final String myProfileTag = MyProfileFragment.class.getCanonicalName();
            final Fragment myProfile = getSupportFragmentManager().findFragmentByTag(myProfileTag);
            if (myProfile == null) {
                navigator.replace(R.id.my_profile_container, MyProfileFragment.class, false);
                // analytics tracking for track state
                MyProfileAnalyticsTracking helper = getAnalyticsHelper();
                TrackStateAnalyticsData event = helper.trackingData.getUserProfileDetails();
                helper.setPage(event.getPage());
                helper.trackState();
            }

            avatarSelectorFragment = FragmentUtils.findOrAdd(getSupportFragmentManager(), AvatarSelectorFragment.class, R.id.avatar_fragment_container);

            // The same extra that selects the verification flow can also open an editor directly.
            // An email type opens the email editor, and SMS, home or business types open the phone
            // editor, all compared ignoring case. Any other value leaves the main profile showing.
            String type = getIntent().getStringExtra("FRAGMENT_TYPE");
            if (AlertContactType.EMAIL_TYPE.getCode().equalsIgnoreCase(type)) {
                showEditEmail();
            } else if (AlertContactType.SMS_TYPE.getCode().equalsIgnoreCase(type)
                    || AlertContactType.HOME_TYPE.getCode().equalsIgnoreCase(type)
                    || AlertContactType.BUSINESS_TYPE.getCode().equalsIgnoreCase(type)) {
                showEditPhoneNumbers();
            }

        }
    }

    /**
     * With back-stack entries, an alternate-address screen is cancelled as if by its own cancel,
     * and a verification-contact screen finishes with RESULT_CANCELED. Any other screen has the
     * navigator refreshed after the fragment manager call. An empty back stack falls through to
     * the default back dispatcher.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            final Fragment curFrag = navigator.getCurrentFragment();

            if (curFrag instanceof AlternateAddressFragment) {
                onAlternateAddressCancelled();
            } else if (curFrag instanceof VerificationContactFragment) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                getSupportFragmentManager().d0();
                navigator.refresh();
            }
        } else {
            mOnBackPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // navigator is null when onCreate returned early because the launch had already finished.
        if (navigator != null) {
            navigator.refresh();
        }

        if (!isVerificationContactFlow()) {
            // When the session has a card profile it is passed to the avatar selector. Otherwise
            // the selector's view is hidden, provided it already exists.
            if (SessionManager.getSession().hasCardProfile()) {
                final CardProfile cardProfile = SessionManager.getSession().getCardProfile();
                avatarSelectorFragment.setCardProfile(cardProfile);
            } else if (avatarSelectorFragment.getView() != null) {
                avatarSelectorFragment.getView().setVisibility(View.GONE);
            }

            // prime the view with the cached user profile
            final UserProfile profile = profileViewModel.getUserProfile();

            // A business segment without a profile name shows the "small business" string, and
            // every other user shows the session's customer display name.
            profile.setInputNameWithoutTitle(
                    ((UserSegment) SessionManager.getConfiguration().getUserSegment()).isBusiness() &&
                            !((UserSegment) SessionManager.getConfiguration().getUserSegment()).hasProfileName() ?
                            getString(R.string.small_business) :
                            SessionManager.getSession().getUserData().getCustomerDisplayName());

            profileViewModel.userProfile.setValue(profile);
        }
    }

    /**
     * For request code 40 the result reaches the avatar image picker only when at least one result
     * exists and the first permission was granted. Denied or empty results and other codes are
     * dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 40:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    avatarSelectorFragment.imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null profile is ignored, so the profile already published stays in place.
     */
    @Override
    public void onUserProfileLoaded(UserProfile newProfile) {
        if (newProfile != null) {
            profileViewModel.userProfile.setValue(newProfile);
        }
    }

    /**
     * Missing details are replaced with an empty ProfileDetails, so the published value never
     * carries null details.
     */
    @Override
    public void onProfileDataLoaded(ProfileData profileData) {
        if (profileData.details == null) {
            profileData.details = new ProfileDetails();
        }
        profileViewModel.profileData.setValue(profileData);
    }

    @Override
    public void onVerificationCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Clears earlier validation state and remembers the address type. onAddressValidated and
     * onAddressValidationFailed read that type to fetch the entered address, and the edited
     * address for the type is what gets validated.
     */
    @Override
    public void onValidateAddress(CustomerAddressType customerAddressType) {
        addressViewModel.reset();
        addressViewModel.addressType = customerAddressType;
        getCustomerService().validateAddress(profileViewModel.getAddress(customerAddressType));
    }

    /**
     * A null contact info leaves both the view model's profile and the session untouched.
     * Otherwise both receive the same ContactInfo object.
     */
    @Override
    public void onContactInfoRetrieved(final UserProfile originalProfile) {
        final ContactInfo contactInfo = originalProfile.getContactInfo();
        if (contactInfo != null) {
            profileViewModel.userProfile.getValue().setContactInfo(contactInfo);
            SessionManager.getSession().getUserData().getCustomerInfo().setContactInfo(contactInfo);
        }
    }

    @Override
    public void onProfileRefreshRequested() {
    }

    /**
     * editingType is set before verification starts, so the later callbacks know which part of the
     * profile was edited.
     */
    @Override
    public void onVerifyChanges(EditProfileType editProfileType) {
        // set the type being edited
        profileViewModel.editingType = editProfileType;
        getCustomerService().verifyCustomer(profileViewModel.getEditedCustomer(), editProfileType, CustomerFlowType.PROFILE);
    }

    /**
     * setCustomer receives a separate copy of the original, so edits cannot change the original
     * record kept in the view model.
     */
    public final void refreshCustomerFromProfile() {
        // work with our own copy of the original customer
        Customer original = new Customer(profileViewModel.getOriginalCustomer());
        profileViewModel.setCustomer(original);
    }

    @Override
    public void showEditPhoneNumbers() {
        refreshCustomerFromProfile();
        navigator.navigate(navigator.forFragment(EditPhoneNumbersFragment.class));
        MyProfileAnalyticsTracking helper = getAnalyticsHelper();
        TrackStateAnalyticsData event = helper.trackingData.getUserProfileEditPhone();
        helper.setEvents(event.getEvents());
        helper.setForm(event.getForm());
        helper.setPage(event.getPage());
        helper.trackState();
    }

    @Override
    public void showEditEmail() {
        refreshCustomerFromProfile();
        navigator.navigate(navigator.forFragment(EditEmailAddressFragment.class));
        MyProfileAnalyticsTracking helper = getAnalyticsHelper();
        TrackStateAnalyticsData event = helper.trackingData.getUserProfileEditEmail();
        helper.setEvents(event.getEvents());
        helper.setForm(event.getForm());
        helper.setPage(event.getPage());
        helper.trackState();
    }

    /**
     * For PHONE saves, phones the customer never had on file are dropped when left blank. For
     * example, with no home phone on file, an edited home phone with a blank number is removed and
     * never sent. The work phone is dropped only when both its number and its extension are blank.
     * Phones already on file are kept even if blank.
     */
    @Override
    public void saveProfileChanges(EditProfileType editProfileType) {
        // Drop empty phones that the customer did not have on file
        if (EditProfileType.PHONE.equals(editProfileType)) {
            if (profileViewModel != null && profileViewModel.getEditedCustomer() != null
                    && profileViewModel.getEditedCustomer().getPhones() != null
                    && profileViewModel.getOriginalCustomer() != null && profileViewModel.getOriginalCustomer().getPhones() != null) {
                CustomerPhones customerPhones = profileViewModel.getEditedCustomer().getPhones();
                CustomerPhones oldPhones = profileViewModel.getOriginalCustomer().getPhones();
                CustomerPhone updatedCustomerHomePhone = customerPhones.getHomePhone();
                // If we don't have a home phone number on file and the retrieved phone number is empty, clear this out
                if (oldPhones.getHomePhone() == null
                        && updatedCustomerHomePhone != null
                        && StringUtils.isBlank(updatedCustomerHomePhone.getPhoneNumber())) {
                    customerPhones.setHomePhone(null);
                }
                CustomerPhone updatedCustomerMobile = customerPhones.getMobilePhone();
                // If we don't have a mobile phone number on file and the retrieved phone number is empty, clear this out
                if (oldPhones.getMobilePhone() == null
                        && updatedCustomerMobile != null
                        && StringUtils.isBlank(updatedCustomerMobile.getPhoneNumber())) {
                    customerPhones.setMobilePhone(null);
                }
                // Clear out the work phone if we don't have one on file
                CustomerPhone updatedCustomerWorkPhone = customerPhones.getWorkPhone();
                if (oldPhones.getWorkPhone() == null
                        && updatedCustomerWorkPhone != null
                        && StringUtils.isBlank(updatedCustomerWorkPhone.getPhoneNumber())
                        && StringUtils.isBlank(updatedCustomerWorkPhone.getExtension())) {
                    customerPhones.setWorkPhone(null);
                }
            }
        }

        // Set just before the update, so the success callbacks can choose analytics and alert
        // syncing from it.
        profileViewModel.editingType = editProfileType;

        getCustomerService().updateCustomer(profileViewModel.getEditedCustomer(), editProfileType, CustomerFlowType.PROFILE);
    }

    /**
     * Discards any abandoned edits from a copy of the original, opens the employment editor and
     * records the edit-occupation analytics state.
     */
    @Override
    public void showEditEmployment() {

        refreshCustomerFromProfile();
        navigator.navigate(navigator.forFragment(EditEmploymentDetailsFragment.class));
        navigator.fragmentManager.F();
        MyProfileAnalyticsTracking helper = getAnalyticsHelper();
        TrackStateAnalyticsData event = helper.trackingData.getUserProfileEditOccupation();
        helper.setEvents(event.getEvents());
        helper.setForm(event.getForm());
        helper.setPage(event.getPage());
        helper.trackState();
    }

    /**
     * Clears the address validation state and returns to the address editor.
     */
    @Override
    public void returnToEditAddress() {
        addressViewModel.reset();
        navigator.popBackTo(EditAddressFragment.class, true);
    }

    /**
     * Rebuilds the verification form's customer from its fields. A phone is built only when the
     * original customer had a non-blank number or the form has one, and otherwise it is set to
     * null. For example, with no home phone on file and a blank form field, the home phone becomes
     * null. With a number on file and a blank field, buildPhone receives the blank value so the
     * cleared number is sent.
     */
    @Override
    public void saveContactInformation() {

        Customer customer = contactInfoViewModel.getCustomer();

        CustomerPhones customerPhones = customer.getPhones();
        if (customerPhones == null) {
            customerPhones = new CustomerPhones();
            customer.setPhones(customerPhones);
        }
        // set the home phone
        String updatedNumber = null;
        if (contactInfoViewModel.originalCustomer != null) {
            if (contactInfoViewModel.originalCustomer.getPhones() != null && contactInfoViewModel.originalCustomer.getPhones().getHomePhone() != null) {
                updatedNumber = contactInfoViewModel.originalCustomer.getPhones().getHomePhone().getPhoneNumber();
            }
        }
        CustomerPhone homePhone = null;
        if (StringUtils.isNotBlank(updatedNumber) || StringUtils.isNotBlank(contactInfoViewModel.homePhone.getValue())) {
            homePhone = contactInfoViewModel.buildPhone(
                    contactInfoViewModel.homePhone.getValue(),
                    null,
                    customerPhones.getHomePhone());
        }
        customerPhones.setHomePhone(homePhone);

        // set the mobile phone
        updatedNumber = null;
        if (contactInfoViewModel.originalCustomer != null) {
            if (contactInfoViewModel.originalCustomer.getPhones() != null && contactInfoViewModel.originalCustomer.getPhones().getMobilePhone() != null) {
                updatedNumber = contactInfoViewModel.originalCustomer.getPhones().getMobilePhone().getPhoneNumber();
            }
        }
        CustomerPhone mobilePhone = null;
        if (StringUtils.isNotBlank(updatedNumber) || StringUtils.isNotBlank(contactInfoViewModel.mobilePhone.getValue())) {
            mobilePhone = contactInfoViewModel.buildPhone(
                    contactInfoViewModel.mobilePhone.getValue(),
                    null,
                    customerPhones.getMobilePhone());
        }
        customerPhones.setMobilePhone(mobilePhone);

        // set the work phone
        updatedNumber = null;
        String updatedExt = null;
        if (contactInfoViewModel.originalCustomer != null) {
            if (contactInfoViewModel.originalCustomer.getPhones() != null && contactInfoViewModel.originalCustomer.getPhones().getWorkPhone() != null) {
                updatedNumber = contactInfoViewModel.originalCustomer.getPhones().getWorkPhone().getPhoneNumber();
                updatedExt = contactInfoViewModel.originalCustomer.getPhones().getWorkPhone().getExtension();
            }
        }
        CustomerPhone workPhone = null;
        // The work phone is also kept when only an extension exists on file or in the form.
        if (StringUtils.isNotBlank(updatedNumber) || StringUtils.isNotBlank(updatedExt)
                || StringUtils.isNotBlank(contactInfoViewModel.workPhone.getValue())
                || StringUtils.isNotBlank(contactInfoViewModel.workExtension.getValue())) {
            workPhone = contactInfoViewModel.buildPhone(
                    contactInfoViewModel.workPhone.getValue(),
                    contactInfoViewModel.workExtension.getValue(),
                    customerPhones.getWorkPhone());
        }
        customerPhones.setWorkPhone(workPhone);

        // Email
        String updatedEmail = null;
        if (contactInfoViewModel.originalCustomer != null) {
            updatedEmail = contactInfoViewModel.originalCustomer.getEmailAddress();
        }
        CustomerEmails newEmail = null;
        // An email object is sent when the original or the form has an address, and the form is
        // non-blank or the customer already has an email. It is reused or created, and given the
        // normalized form value. For example, with an address on file, an existing email object
        // and a blank field, the normalized blank is sent. With nothing on file and a blank field,
        // emails becomes null.
        if (StringUtils.isNotBlank(updatedEmail) || StringUtils.isNotBlank(contactInfoViewModel.email.getValue())) {
            CustomerEmails currentEmails = customer.getEmails();
            if (!StringUtils.isBlank(contactInfoViewModel.email.getValue()) || (currentEmails != null && currentEmails.getEmail() != null)) {
                newEmail = currentEmails == null ? new CustomerEmails() : currentEmails;
                if (newEmail.getEmail() == null) {
                    newEmail.setEmail(new Email());
                }
                newEmail.getEmail().setEmailAddress(StringUtils.normalize(contactInfoViewModel.email.getValue()));
            }
        }
        customer.setEmails(newEmail);

        Customer updatedCustomer = contactInfoViewModel.getCustomer();
        // Marks the edit as CONTACT_INFORMATION, so the SMS and confirmation paths treat it as a
        // verification-contact save.
        profileViewModel.editingType = EditProfileType.CONTACT_INFORMATION;
        getCustomerService().updateCustomer(updatedCustomer, EditProfileType.CONTACT_INFORMATION, CustomerFlowType.PROFILE);

    }

    /**
     * If the fragment was not captured at launch, it is recovered from the launcher kept in
     * dfaViewModel. After closing it, the save repeats as CONTACT_INFORMATION when that type was
     * kept by onSmsValidationRequired, and as PHONE otherwise.
     */
    @Override
    public void onSmsValidationCompleted() {
        if (smsValidationFragment == null) {
            final BaseDFALauncher launcher = dfaViewModel.launcher;
            if (launcher != null) {
                final boolean isDfaLaunched = launcher.hasFragment();
                if (isDfaLaunched) {
                    smsValidationFragment = (SMSValidationFragment) launcher.getFragment();
                }
            }
        }
        smsValidationFragment.close();
        smsValidationFragment = null;

        if (EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editingType)) {
            saveProfileChanges(EditProfileType.CONTACT_INFORMATION);
        } else {
            saveProfileChanges(EditProfileType.PHONE);
        }
    }

    /**
     * Reads the intent on every call. A missing or different FRAGMENT_TYPE extra yields false.
     */
    public final boolean isVerificationContactFlow() {
        final String fragmentNameExtra = getIntent().getStringExtra("FRAGMENT_TYPE");
        return VerificationContactFragment.class.getCanonicalName().equals(fragmentNameExtra);
    }

    public final MyProfileAnalyticsTracking getAnalyticsHelper() {
        return getAnalytics().myProfileTracking;
    }

    /**
     * An address warning from the service opens the same warning screen as onAddressValidated, but
     * with hasValidationIssues false and no issue list. Any other problem goes to the base problem
     * handling.
     */
    @Override
    public void onAddressValidationFailed(Problems errorModel) {
        if (flowController.isAddressWarning(errorModel)) {
            final AddressDetails addressObject = profileViewModel.getAddress(addressViewModel.addressType);
            addressViewModel.address = addressObject;
            addressViewModel.hasValidationIssues = false;
            addressViewModel.validationIssues = null;

            flowController.showAddressWarning(navigator); // just navigate to the warning dialog

            getAnalyticsHelper().trackAddressWarning();
        } else {
            handleProblems(errorModel);
        }
    }

    /**
     * An alternate-address error keeps editingType and opens AlternateAddressFragment with its
     * analytics state. From there, onAddressConfirmed saves again and onAlternateAddressCancelled
     * backs out. Any other error clears the edit type and goes to the base problem handling.
     */
    @Override
    public void onProfileUpdateFailed(Problems errorModel, EditProfileType editProfileType) {
        if (flowController.isAlternateAddressError(errorModel)) {
            navigator.navigate(navigator.forFragment(AlternateAddressFragment.class));
            navigator.fragmentManager.F();
            // track the alternate address state
            final MyProfileAnalyticsTracking helper = getAnalyticsHelper();
            TrackStateAnalyticsData event = helper.trackingData.getUserProfileAlternateAddress();
            helper.setEvents(event.getEvents());
            helper.setForm(event.getForm());
            helper.setPage(event.getPage());
            helper.trackState();
        } else {
            // clear the type being edited
            profileViewModel.editingType = null;
            handleProblems(errorModel);
        }
    }
}
