/*
 * Runs a client data integrity flow in which the activity asks UserProfileRequestHelper for data
 * and reacts to the helper's callbacks by filling two shared view models and showing fragments in
 * one panel container. onCreate requests the deferred-status flag and the customer record. The
 * customer result triggers the fields and occupation fetches, and the fields result shows the
 * details fragment. Continuing validates the customer and then the matched home address, which
 * either updates the customer directly or opens an address validation fragment whose selection is
 * saved later. An update error can divert into an alternate address fragment, and the view models
 * and panel manipulator must exist before any of these callbacks run.
 */
package com.norledex.cdi.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ClientDataIntegrityAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.MultiActionClickListener;
import com.norledex.cdi.MyProfileViewProvider;
import com.norledex.cdi.R;
import com.norledex.cdi.fragments.AlternateAddressFragment;
import com.norledex.cdi.fragments.ClientDataIntegrityDetailsFragment;
import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;
import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.cdi.models.EditAddressValidationViewModel;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.UserProfileRequestHelper;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.OccupationReadOnly;
import com.norledex.ebanking.models.SuggestedAddresses;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.framework.tools.BurntToast;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

public class ClientDataIntegrityActivity extends ParityActivity implements
        UserProfileRequestHelper.FetchClientDataIntegrityFieldsCallback,
        UserProfileRequestHelper.FetchCustomerCallback,
        UserProfileRequestHelper.DeferClientDataIntegrityCallback,
        UserProfileRequestHelper.UpdateCustomerCallback,
        UserProfileRequestHelper.ValidateMatchedAddressCallback,
        MyProfileFlowCallback,
        ClientDataIntegrityFlowCallback,
        UserProfileRequestHelper.FetchCustomerOccupationCallback,
        UserProfileRequestHelper.FetchCdiDeferredStatusCallback,
        AlternateAddressFragment.Listener {

    // General
    public BasePanelStateManipulator panelManipulator;
    /**
     * Holds the inverse of the server's deferred value, as set by applyDeferredStatus, and stays
     * false until that callback runs. handleFetchClientDataIntegrityFieldsSuccess copies whatever
     * value it holds at that moment, and applyDeferredStatus writes it to the model again if the
     * status arrives later.
     */
    public boolean deferredStatus;

    // View Model
    public MyProfileDetailsViewModel profileViewModel;
    /**
     * Carries the address type under edit, the original address, the suggestions and the selection
     * between the validation callbacks and the fragments; it is reset before each address save and
     * on each cancel.
     */
    public EditAddressValidationViewModel addressViewModel;

    // View Providers
    public MyProfileViewProvider viewProvider;

    /**
     * The intent needs no extras, because all flow data is fetched once the activity starts.
     */
    public static Intent createIntent(@NonNull final Context context) {
        return new Intent(context, ClientDataIntegrityActivity.class);
    }

    @Override
    public ActionbarController<AppCompatActivity> createActionbarController() {
        // No controller is supplied; the masthead is set up through setupSupportActionbar at the
        // end of onCreate instead.
        return null;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before the layout, view models and panel manipulator are built, so no fetches
        // are started for a sessionless finish.
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_clientdataintegrity);
        // Init viemodels
        profileViewModel = ViewModelProviders.of(this).get(MyProfileDetailsViewModel.class);
        // Both models come from the activity's provider, and every callback below reads or writes
        // them.
        addressViewModel = ViewModelProviders.of(this).get(EditAddressValidationViewModel.class);
        // Init panel manipulator
        panelManipulator = new BasePanelStateManipulator(getSupportFragmentManager());
        panelManipulator.setDialogMode(false);
        // The container id has to be set before the first show() call, which the fetch callbacks
        // make.
        panelManipulator.setContainerId(R.id.client_data_integrity_container);

        //Fetch CDI Status
        getUserProfileHelper().fetchMaxDeferredCdiFlag();

        // Fetch customer attributes to kick things off
        getUserProfileHelper().fetchCustomer(CustomerFlowType.CDI);

        ActivityExtensionsKt.setupSupportActionbar(this, null, MastheadNavigationType.NONE);
    }

    @Override
    public void finish() {
        // Every finish path reports RESULT_OK, including the finish after a failed customer fetch
        // and the one after a deferral.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();

        // The provider is used only by the error and validation callbacks, to decide on and launch
        // the address fragments.
        viewProvider = new MyProfileViewProvider();
        // Register helpers
        getRequestHelpers().registerHelper(UserProfileRequestHelper.class);
    }

    @Override
    public boolean hasAuthenticationHelper() {
        return true;
    }

    @Override
    public void handleFetchCustomerSuccess(final Customer customer) {
        // update view model
        profileViewModel.updateCustomer(customer);
        // fetch client data integrity fields
        getUserProfileHelper().fetchClientDataIntegrityFields();

        // The occupation is fetched alongside the fields, and its result is stored by
        // handleFetchCustomerOccupationSuccess.
        getUserProfileHelper().fetchCustomerOccupationDetails(customer.getEmployment().getOccupationCode());
    }

    @Override
    public void handleFetchCustomerError(final Problems problems) {
        finish();
    }

    @Override
    public void handleFetchClientDataIntegrityFieldsSuccess(final ClientDataIntegrityFields clientDataIntegrityFields) {
        // True when any of the five requirement flags is set; the fields are stored on the model
        // only in that case.
        boolean showDetailsPage = clientDataIntegrityFields.isHomeAddressRequired() ||
                clientDataIntegrityFields.isHomePhoneRequired() ||
                clientDataIntegrityFields.isEmailRequired() ||
                clientDataIntegrityFields.isOccupationRequired() ||
                clientDataIntegrityFields.isUnknownRequired();
        if (showDetailsPage) {
            profileViewModel.setClientDataIntegrityFields(clientDataIntegrityFields);
        }
        // The deferred flag goes onto whatever fields object the model holds, whether or not this
        // response was stored.
        profileViewModel.getClientDataIntegrityFields().setDeferredStatus(deferredStatus);
        // The details fragment is shown even when nothing is required, and applyDeferredStatus may
        // show it a second time.
        panelManipulator.show(ClientDataIntegrityDetailsFragment.class);
        getClientDataIntegrityAnalytics().trackClientDataIntegrityDetailsState();
    }

    @Override
    public void handleFetchClientDataIntegrityFieldsFailure() {
        // A failed fields fetch still leads to the details page, so the user is not left on an
        // empty container.
        panelManipulator.show(ClientDataIntegrityDetailsFragment.class);
        getClientDataIntegrityAnalytics().trackClientDataIntegrityDetailsState();
    }

    @Override
    public void handleDeferClientDataIntegritySuccess() {
        this.finish();
    }

    @Override
    public void onSkip() {
        // A successful deferral finishes the activity, while a failed one shows the alert built
        // below.
        getUserProfileHelper().deferClientDataIntegrity();
        getClientDataIntegrityAnalytics().trackClientDataIntegrityDetailsSkipAction();
    }

    @Override
    public void handleDeferClientDataIntegrityFailure(final Problems problems) {
        String alertBody = getFormat().getErrorFormatter().getFormattedApiError(problems.getCode());
        // The visible message keeps the raw code, and the content description replaces each
        // occurrence of it with the form from toNumbersReadIndividually.
        String contentDescription = alertBody.replace(problems.getCode(), AccessibilityUtils.toNumbersReadIndividually(problems.getCode()));
        SimpleAlertFragment simpleAlertFragment = new AlertFragmentFactory.Builder()
                .disableFlagDialerLinks()
                .addTitle(null)
                .addMessage("\u2022 " + alertBody)
                .addMessageContentDescription(contentDescription)
                .addButton(com.norledex.android.mobi.banking.R.id.positive, com.norledex.android.mobi.banking.R.string.ok, 0)
                .create();
        problems.getCode();
        simpleAlertFragment.setRightButtonListener(new MultiActionClickListener(3, this, simpleAlertFragment));
        simpleAlertFragment.show(getSupportFragmentManager(), "dialog_error");
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With more than one entry, back either cancels the alternate address step or pops one
        // entry; with one or none, for example a stack holding only the details fragment, it logs
        // out instead of leaving the flow.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            if (panelManipulator.getVisibleFragment() instanceof AlternateAddressFragment) {
                onCancelAlternateAddress();
            } else {
                fragmentManager.popBackStackImmediate();
            }
        } else {
            performLogout();
        }
    }

    /**
     * Does nothing, so a cancel from the flow callback leaves the current panel in place.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Looks up the helper registered in onSetupServiceLayer; the calls in onCreate depend on that
     * registration having happened.
     */
    public final UserProfileRequestHelper getUserProfileHelper() {
        return getRequestHelpers().getHelper(UserProfileRequestHelper.class);
    }

    @Override
    public void onSaveCustomer(final EditProfileType editProfileType) {
    }

    @Override
    public void handleUpdateCustomerInformationSuccess(final Customer customer) {

    }

    @Override
    public void handleUpdateCustomerSuccess(final Customer customer) {
        // A successful update shows a toast, tracks the confirmation state and finishes with
        // RESULT_OK.
        BurntToast.makeText(this, R.string.clientdataintegrity_details_message_information_updated, Toast.LENGTH_LONG).show();
        //Tracking
        getClientDataIntegrityAnalytics().trackClientDataIntegrityConfirmationState();
        finish();
    }

    @Override
    public void handleUpdateCustomerError(final Problems problems, final EditProfileType mProfileType) {
        if (viewProvider.shouldStartAlternateAddressFlow(problems)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            // Since && binds tighter than ||, the alternate flow starts when there are fewer than
            // two entries, when the entry below the top has an empty name, or when that entry is
            // not named after AlternateAddressFragment and the manipulator does not report it as
            // the previous fragment. For a stack of [Details, AlternateAddress, Validation], the
            // entry at count - 2 matches, so the error falls through to default handling rather
            // than reopening the fragment.
            if (count < 2 ||
                    !StringUtils.isNotEmpty(fragmentManager.getBackStackEntryAt(count - 2).getName()) ||
                    !fragmentManager.getBackStackEntryAt(count - 2).getName()
                            .equalsIgnoreCase(AlternateAddressFragment.class.getCanonicalName()) &&
                            !panelManipulator.isPreviousFragmentOf(AlternateAddressFragment.class)) {
                viewProvider.launchAlternateAddressFragment(panelManipulator);
                getClientDataIntegrityAnalytics().trackClientDataIntegrityAlternateAddressState();
                return;
            }
        }

        // The edit type is cleared before default error handling, so a later save starts without
        // it.
        profileViewModel.setCurrentEditProfileType(null);

        handleDefaultError(problems);
    }

    @Override
    public void onCancelAlternateAddress() {
        addressViewModel.reset();
        // Drops the other address from the customer so that the rejected alternate is not sent
        // with the next update.
        profileViewModel.getCustomer().getAddresses().setOtherAddress(null);
        panelManipulator.goBackToFragmentQueued(ClientDataIntegrityDetailsFragment.class);
    }

    @Override
    public void onCancelValidateCustomerAddress() {
        addressViewModel.reset();
        panelManipulator.goBackToFragmentQueued(ClientDataIntegrityDetailsFragment.class);
    }

    @Override
    public void handleValidateMatchedAddressSuccess(final SuggestedAddresses suggestedAddresses) {
        // With no suggestions, the customer is saved as it stands; otherwise the original address
        // is looked up by the type stored in addressViewModel and shown next to the suggestions.
        if (suggestedAddresses == null || suggestedAddresses.getAddressList().size() == 0) {
            Customer customer = profileViewModel.getCustomer();
            getUserProfileHelper().updateCustomer(customer, null, CustomerFlowType.CDI);
        } else {
            Address originalAddress = profileViewModel.getAddress(addressViewModel.getCustomerAddressType());
            addressViewModel.setOriginalAddress(originalAddress);
            addressViewModel.setAddressRecognized(true);
            addressViewModel.setSuggestedAddresses(suggestedAddresses.getAddressList());
            viewProvider.launchEditAddressValidationFragment(panelManipulator);
            getClientDataIntegrityAnalytics().trackClientDataIntegrityAddressValidationState();
        }
    }

    @Override
    public void handleValidateMatchedAddressError(final Problems problems) {
        // An unknown-address error still opens the validation fragment, marked as not recognized
        // and without suggestions; every other error takes the default path.
        if (viewProvider.shouldStartValidateAddressFlowWithUnknownAddress(problems)) {
            Address originalAddress = profileViewModel.getAddress(addressViewModel.getCustomerAddressType());
            addressViewModel.setOriginalAddress(originalAddress);
            addressViewModel.setAddressRecognized(false);
            addressViewModel.setSuggestedAddresses(null);
            viewProvider.launchEditAddressValidationFragment(panelManipulator);
            getClientDataIntegrityAnalytics().trackClientDataIntegrityAddressValidationState();
            return;
        }

        handleDefaultError(problems);
    }

    @Override
    public void onContinue() {
        // MAIN_ADDRESS is set so that the matched-address callbacks look up the main address as
        // the original, matching the home address that handleValidateCustomerSuccess validates.
        addressViewModel.setCustomerAddressType(CustomerAddressType.MAIN_ADDRESS);
        Customer customer = profileViewModel.getCustomer();
        getUserProfileHelper().validateCustomer(customer, null, CustomerFlowType.CDI);
    }

    @Override
    public void onSaveCustomerAddress(@NonNull CustomerAddressType customerAddressType) {
        // The reset comes before setting the type, so suggestions or a selection from an earlier
        // attempt are not carried over.
        addressViewModel.reset();
        addressViewModel.setCustomerAddressType(customerAddressType);
        Address address = profileViewModel.getAddress(customerAddressType);
        getUserProfileHelper().validateMatchedAddress(address);
    }

    @Override
    public void handleValidateCustomerSuccess(final EditProfileType mProfileType) {
        // The second step of onContinue: once the customer is valid, the home address is checked,
        // and the result arrives in handleValidateMatchedAddress*.
        Address mainAddressForActiveCustomer = profileViewModel.getHomeAddressForActiveCustomer();
        getUserProfileHelper().validateMatchedAddress(mainAddressForActiveCustomer);
    }

    @Override
    public void handleValidateCustomerError(final Problems problems) {
        handleDefaultError(problems);
    }

    @Override
    public void onSaveValidateCustomerAddress(final CustomerAddressType customerAddressType) {
        // The address picked in the validation fragment replaces the address of the given type
        // before the whole customer is sent; the outcome arrives in handleUpdateCustomer*.
        Address selectedAddress = addressViewModel.getSelectedAddress();
        profileViewModel.updateAddress(customerAddressType, selectedAddress);
        getUserProfileHelper().updateCustomer(profileViewModel.getCustomer(), null, CustomerFlowType.CDI);
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.SETTINGS_USER;
    }

    @Override
    public void handleFetchCustomerOccupationSuccess(final Occupation occupation) {
        // Fills a missing read-only part with an empty object, so anything reading the active
        // occupation gets a non-null value.
        if (occupation.getOccupationReadOnly() == null) {
            occupation.setOccupationReadOnly(new OccupationReadOnly());
        }
        profileViewModel.setActiveOccupation(occupation);
    }

    @Override
    public void handleFetchCustomerOccupationError(final Problems problems) {
        handleDefaultError(problems);
    }

    public final ClientDataIntegrityAnalyticsTracking getClientDataIntegrityAnalytics() {
        return getAnalyticsTrackingManager().getClientDataIntegrityPackage();
    }

    @Override
    public void handleCdiDeferredStatusSuccess(final ClientDataIntegrityDeferredValue t) {
        // A null response counts as not deferred, the same as a failure.
        applyDeferredStatus(t != null && t.getDeferredValue());
    }

    @Override
    public void handleCdiDeferredStatusFailure() {
        applyDeferredStatus(false);
    }

    public final void applyDeferredStatus(final boolean deferredValue) {
        // The value is inverted: a server value of true gives false, while false, null or a
        // failure gives true and records the error-state event below.
        deferredStatus = !deferredValue;
        profileViewModel.getClientDataIntegrityFields().setDeferredStatus(deferredStatus);
        // Shows the details page again so that it reflects the updated flag.
        panelManipulator.show(ClientDataIntegrityDetailsFragment.class);
        if (deferredStatus) {
            // The errors package records this event only when deferredStatus is true.
            getAnalyticsTrackingManager().getErrorsPackage().trackErrorState("6088", null, null);
        }
    }
}
