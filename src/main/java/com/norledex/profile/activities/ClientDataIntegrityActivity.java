package com.norledex.profile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mobile.core.accessibility.AccessibilityUtils;
import mobile.core.bank.app.base.context.AppContext;
import mobile.core.bank.app.base.modules.analytics.tracking.profile.ClientDataIntegrityAnalytics;
import mobile.core.bank.app.base.modules.sidepanel.drawer.SidePanelDrawerItem;
import mobile.core.bank.app.base.modules.sidepanel.drawer.SidePanelDrawerType;
import mobile.core.bank.app.base.navigation.options.ClientDataIntegrityNavigationOption;
import mobile.core.ebanking.models.AddressModel;
import mobile.core.ebanking.models.AddressUpdate;
import mobile.core.ebanking.models.OptionList;
import mobile.core.ebanking.models.SelectionOption;
import mobile.core.ebanking.models.profile.flags.AddressFlags;
import mobile.core.ebanking.presenters.ActivityHelper;
import mobile.core.ebanking.presenters.ClientDataIntegrityPresenter;
import mobile.core.ebanking.requests.profile.FetchDeferredFlagRequest;
import mobile.core.ebanking.requests.profile.FetchRequest;
import mobile.core.ebanking.requests.profile.defer.DeferRequest;
import mobile.core.profile.ErrorHandler;
import mobile.core.profile.fragments.AddressSummaryFragment;
import mobile.core.profile.fragments.EditAddressFragment;
import mobile.core.profile.listeners.DialogListener;
import mobile.core.profile.listeners.ProfileEditListener;
import mobile.core.profile.viewmodels.AddressState;
import mobile.core.profile.viewmodels.ContactInfoHolder;
import mobile.core.ui.AnimationFactory;
import mobile.core.ui.dialogs.alert.AlertDialog;
import mobile.core.ui.dialogs.alert.DialogBuilder;
import mobile.core.ui.errors.service.ServiceError;
import mobile.core.ui.fragments.FragmentNavigator;
import mobile.core.ui.navigation.config.NavigationConfig;
import mobile.core.ui.navigation.config.NavigationOption;
import mobile.core.utils.text.StringUtils;
import mobile.core.utils.viewmodel.ViewModelProviderHelper;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

/**
 * Controller for the CDI flow.
 * This activity wraps around a
 * {@link FragmentNavigator}
 * and moves the user through the various screens. It also interacts with the
 * {@link ClientDataIntegrityPresenter}.
 * Based on events sent from the presenter it will move to the corresponding
 * screen.
 */
public class ClientDataIntegrityActivity extends ParityActivity implements
        ClientDataIntegrityPresenter.AddressListener,
        ClientDataIntegrityPresenter.DeferralListener,
        ClientDataIntegrityPresenter.FetchListener,
        ClientDataIntegrityPresenter.TypeListener,
        ClientDataIntegrityPresenter.ValueListener,
        ProfileEditListener,
        DialogListener,
        ClientDataIntegrityPresenter.EditListener,
        ClientDataIntegrityPresenter.ResultListener,
        EditAddressFragment.Listener {

    /**
     * Holds the customer, flags and pending address updates for the flow; created in onCreate, so
     * it stays null if the session timed out.
     */
    public ContactInfoHolder viewModel;

    public AddressState addressState;

    public FragmentNavigator fragmentNavigator;

    public ErrorHandler errorHandler;

    /**
     * True means the check cannot be skipped. It is the inverse of the deferred value the service
     * sends.
     */
    public boolean deferralActive;

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        errorHandler = new ErrorHandler();
        //  Look up the presenter ahead of use
        serviceLocator.presenters.get(ClientDataIntegrityPresenter.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  Make sure the session is still there
        if (sessionState.timedOut) {
            return;
        }

        //  Create the layout
        setContentView(R.layout.activity_clientdataintegrity);

        //  Get and instance of our view model to hold our data
        viewModel = ViewModelProviderHelper.of(this).get(ContactInfoHolder.class);
        // Both view models are scoped to this activity, so fragments asking the same provider get
        // the same instances.
        addressState = ViewModelProviderHelper.of(this).get(AddressState.class);

        //  Get and instance of the fragment navigator for our content
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager());
        // Animations are turned off and every screen goes into the single container below.
        fragmentNavigator.animate = false;
        fragmentNavigator.containerId = R.id.client_data_integrity_container;

        //  Ask for with the max number of defers before CDI has to take effect
        ClientDataIntegrityPresenter presenter = getPresenter();
        RequestName requestName = RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG;
        FetchDeferredFlagRequest request = new FetchDeferredFlagRequest(requestName);
        // The request's hashCode is used as the request code, so the response is matched by that
        // value. The fixed codes 900 and 901 used elsewhere must not collide with it.
        presenter.requestHandler.sendRequest(request, requestName.hashCode());

        //  Start the flow based on the current type of profile flow
        getPresenter().startFlow(CustomerFlowType.CDI);
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public SidePanelDrawerItem getDrawerItem() {
        return SidePanelDrawerType.CLIENT_DATA_INTEGRITY;
    }

    @Override
    public NavigationConfig getPageConfig() {
        NavigationOption config = new ClientDataIntegrityNavigationOption();
        config.hasHeader = false;
        config.showBack = true;
        config.tracking = AppContext.getSessionTracking();
        return config;
    }

    /**
     * Respond to a button click on the summary screen which should kick off the
     * profile edit flow
     */
    @Override
    public void onEditProfileRequested(final EditProfileType type) {
        getPresenter().updateAddress(viewModel.getNewAddress());
    }

    @Override
    public void onDeferredValueChanged(final ClientDataIntegrityDeferredValue value) {
        // A null value is treated as not deferred, which makes deferral active.
        updateDeferredState(value != null && value.getDeferredValue());
    }

    @Override
    public void onNoDeferral() {
        updateDeferredState(false);
    }

    @Override
    public void onDeferralFailed(final ServiceError error) {
        showError(error);
    }

    @Override
    public void onDefer() {
        //  Get our analytics object
        ClientDataIntegrityAnalytics cdi = getAnalyticsTracker();

        //  Go ahead and defer the client data integrity check
        ClientDataIntegrityPresenter presenter = getPresenter();
        DeferRequest request = new DeferRequest(RequestName.DEFER_CLIENT_DATA_INTEGRITY);
        // Sets option 911 to false before the request is sent; the meaning of the option is not
        // shown here.
        request.setOption(911, false);
        presenter.requestHandler.sendRequest(request, 901);

        //  Track the skip action
        cdi.trackInteraction(cdi.data.getClientDataIntegrityDetailsSkip().getInteractionAnalyticsData(), false);

        cdi.trackScreen();
    }

    /**
     * The address flow
     */

    @Override
    public void onAddressOptions(final OptionList options) {
        // With no suggested options the address is refreshed instead. The address screen is only
        // shown when the list has entries.
        if (options == null
                || options.list.size() == 0) {
            getPresenter().refreshAddress(viewModel.getCustomer(),
                    null,
                    CustomerFlowType.CDI);
        } else {
            AddressModel address = viewModel.getAddress(addressState.addressType);
            addressState.address = address;
            addressState.hasOptions = true;
            addressState.options = options.list;

            // The navigator is attached before the address screen is shown, so errors from that
            // screen can navigate.
            errorHandler.attachNavigator(fragmentNavigator);

            getAnalyticsTracker().showAddressFragment();
        }
    }

    @Override
    public void onAddressValidated(final ServiceError error) {
        if (errorHandler.isValid(error)) {
            AddressModel address = viewModel.getAddress(addressState.addressType);
            addressState.address = address;
            addressState.hasOptions = false;
            // Options are cleared so the screen does not show suggestions left over from an
            // earlier attempt.
            addressState.options = null;

            errorHandler.attachNavigator(fragmentNavigator);

            getAnalyticsTracker().showAddressFragment();
        } else {
            showError(error);
        }
    }

    @Override
    public void onAddressUpdate(final AddressUpdate update) {
        // Consumers of updates may expect a non-null option, so an empty selection is filled in.
        if (update.option == null) {
            //  Fill in a dummy selection option
            update.option = new SelectionOption();
        }
        viewModel.updates.setValue(update);
    }

    /*
        Begin the edit process
     */
    @Override
    public void onBeginEdit() {
        addressState.addressType = CustomerAddressType.MAIN_ADDRESS;
        getPresenter().startAddressFlow(viewModel.getCustomer(), null, CustomerFlowType.CDI);
    }

    @Override
    public void onAddressEdited() {
        //  Show the main fragment
        showMainFragment();

        getAnalyticsTracker().showSummary();
    }

    @Override
    public void onUpdateFailed(final ServiceError error) {
        //  Show error message
        showError(error);
    }

    @Override
    public void onDismissEdit() {
        //  Clear all the address flow info
        addressState.clear();

        //  Go 'back' to the main fragment
        fragmentNavigator.popTo(AddressSummaryFragment.class, true);
    }

    @Override
    public void onCloseEditAddress() {
        addressState.clear();
        // Closing drops the other address too, unlike onDismissEdit, which only clears the flow
        // state.
        viewModel.getCustomer().getAddresses().setOtherAddress(null);
        fragmentNavigator.popTo(AddressSummaryFragment.class, true);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetryAddress(final CustomerAddressType type) {
        //  Put back the original address
        AddressModel model = addressState.originalAddress;
        // Restores the address saved before the edit, so the refresh starts from the unedited
        // value.
        viewModel.updateAddressType(type, model);

        //  Get the refreshed customer
        getPresenter().refreshAddress(viewModel.getCustomer(), null, CustomerFlowType.CDI);
    }

    @Override
    public void onAddressTypeSelected(final CustomerAddressType type) {
        //  Clear any previous flow info
        addressState.clear();

        //  Set the new address type that is being edited
        addressState.addressType = type;

        //  Get the address we are trying to update
        AddressModel address = viewModel.getAddress(type);

        //  Send the address for update
        getPresenter().updateAddress(address);
    }

    @Override
    public void onEditProfile(final ServiceError error, final EditProfileType type) {
        // Only inline errors may open the edit address screen. Every other error falls through to
        // the dialog.
        boolean inlineError = errorHandler.isInlineError(error);
        if (inlineError) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            boolean editShown = false;
            // The screen counts as shown if the entry under the top is EditAddressFragment, or the
            // top entry is. With fewer than 2 entries it always counts as not shown, even if the
            // top entry is EditAddressFragment. Entries are matched by canonical class name.
            if (backStackEntryCount >= 2) {
                //  Check whether the edit address screen is already on the back stack
                String name = fragmentManager.getBackStackEntryAt(backStackEntryCount - 2).getName();
                if (StringUtils.isNotEmpty(name)) {
                    if (!name.equalsIgnoreCase(EditAddressFragment.class.getCanonicalName())) {
                        int topIndex = fragmentNavigator.fragmentManager.getBackStackEntryCount() - 1;
                        boolean equals;
                        if (topIndex >= 0) {
                            FragmentManager.BackStackEntry entry = fragmentNavigator.fragmentManager.getBackStackEntryAt(topIndex);
                            equals = EditAddressFragment.class.getCanonicalName().equals(entry.getName());
                        } else {
                            equals = false;
                        }
                        if (equals) {
                            editShown = true;
                        }
                    } else {
                        editShown = true;
                    }
                }
            }

            if (!editShown) {
                fragmentNavigator.showFragment(fragmentNavigator.findFragment(EditAddressFragment.class));
                // Runs the pending transaction now so the screen is in place before the analytics
                // calls below.
                fragmentNavigator.fragmentManager.executePendingTransactions();

                ClientDataIntegrityAnalytics cdi = getAnalyticsTracker();

                //  Analytics tracking
                TrackStateAnalyticsData tracks = cdi.data.getClientDataIntegrityAlternateAddress();
                cdi.trackEvents(tracks.getEvents());
                cdi.trackForm(tracks.getForm());
                cdi.trackPage(tracks.getPage());
                cdi.trackDone();
                // Returns early, so the stored error is kept and no dialog is shown.
                return;
            }
        }

        //  Clear the stored error
        viewModel.error = null;

        //  Show the error
        showError(error);
    }

    /*
        Profile update finished, show success message
     */
    @Override
    public void onInformationUpdated(final Customer customer) {
        // A long toast confirms the update; the activity finishes after the analytics are tracked.
        AnimationFactory.makeText(this,
                R.string.clientdataintegrity_details_message_information_updated, Toast.LENGTH_LONG)
                .show();

        //  Get our analytics object
        ClientDataIntegrityAnalytics cdi = getAnalyticsTracker();

        //  Analytics tracking
        TrackStateAnalyticsData tracks = cdi.data.getClientDataIntegrityConfirmation();
        cdi.trackEvents(tracks.getEvents());
        cdi.trackForm(tracks.getForm());
        cdi.trackPage(tracks.getPage());
        cdi.trackDone();

        //  Done
        finish();
    }

    @Override
    public void onFlagsUpdated(final AddressFlags flags) {
        // Flags are replaced only when at least one address flag is set; otherwise the earlier
        // flags are kept. The deferred value is set either way.
        if (flags.hasAddress
                || flags.hasMailing
                || flags.hasAlternate
                || flags.hasOther
                || flags.hasPrevious) {
            //  Update our flags
            viewModel.flags = flags;
        }

        //  Save the updated deferred state
        viewModel.flags.deferred = deferralActive;

        //  Go back to the top fragment
        showMainFragment();

        getAnalyticsTracker().showSummary();
    }

    @Override
    public void onCustomerFetched(final Customer customer) {
        viewModel.setCustomer(customer);

        //  Tell the presenter to get the ball rolling and kick off the type
        //  flags
        ClientDataIntegrityPresenter presenter = getPresenter();
        FetchRequest request = new FetchRequest(RequestName.FETCH_CLIENT_DATA_INTEGRITY_FIELDS);
        // Fixed request code 900 for the field fetch.
        presenter.requestHandler.sendRequest(request, 900);

        //  Get the occupation data
        getPresenter().fetchOccupation(customer.getEmployment().getOccupationCode());
    }
    @Override
    public void onCloseFailed(final ServiceError error) {
        //  Close the activity even on error
        finish();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCustomerUpdated(final Customer customer) {
        //  Nothing for now
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A single stack entry is the summary, so back leaves the flow. Back from the edit screen
        // also clears the other address.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            Fragment fragment = fragmentNavigator.getCurrentFragment();
            if (fragment instanceof EditAddressFragment) {
                onCloseEditAddress();
            } else {
                fragmentManager.popBackStack();
            }
        } else {
            navigateUp();
        }
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK, including error exits and onCloseFailed.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void onEditCancelled(final EditProfileType type) {
    }

    @Override
    public void showProgress() {
        ActivityHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        ActivityHelper.hideProgress(this);
    }

    @Override
    public void showErrorDialog(ServiceError error) {
        String message = AppContext.getStringProvider().getString(error.getMessageKey());
        // Each occurrence of the message key inside the message is swapped for its accessible
        // text, so screen readers get a readable description.
        String contentDescription = message.replace(error.getMessageKey(), AccessibilityUtils.getAccessibleText(error.getMessageKey()));

        DialogBuilder builder = new DialogBuilder();
        builder.withDefaults();
        builder.setTitle(null);
        builder.setMessage("\u2022 " + message);
        builder.setContentDescription(contentDescription);
        builder.setButton(R.id.positive, R.string.ok, 0);
        final AlertDialog dialog = builder.build();
        error.getMessageKey();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(false, false);
                // Acknowledging the error closes the whole flow, not just the dialog.
                finish();
            }
        };

        dialog.buttonListeners.put(R.id.positive, listener);
        dialog.show(getSupportFragmentManager(), "dialog_error");
    }

    /**
     * Get an instance of our main client data integrity presenter
     *
     * @return ClientDataIntegrityPresenter
     */
    public final ClientDataIntegrityPresenter getPresenter() {
        return serviceLocator.presenters.get(ClientDataIntegrityPresenter.class);
    }

    /**
     * Set the new deferral value and show the summary screen.
     *
     * @param deferred the deferred value received from the service
     */
    public final void updateDeferredState(final boolean deferred) {
        // Inverted: a deferred value of true turns deferral off, and false turns it on.
        deferralActive = !deferred;

        // Saved on the flags so the summary screen can decide whether to offer the skip option.
        viewModel.flags.deferred = deferralActive;

        //  Show the top fragment
        showMainFragment();

        if (deferralActive) {
            // Tracks event "6088" only when deferral is active.
            getActivityComponent().tracker.trackEvent("6088", null, null);
        }
    }

    /**
     * Show the first page of the flow which is the summary fragment
     */
    public final void showMainFragment() {
        //  Show the top fragment
        fragmentNavigator.showFragment(fragmentNavigator.findFragment(AddressSummaryFragment.class));
    }

    public final ClientDataIntegrityAnalytics getAnalyticsTracker() {
        return getActivityComponent().analyticsTracker;
    }
}
