/*
 * Runs a two-step registration screen: a form fragment for email details, given the card number,
 * and an agreement fragment. Both are added once to the same container and toggled with show and
 * hide. currentFragmentType records which step is visible, survives recreation through the saved
 * state, and decides the positive button's label and listener. A 200 reply to request method 189
 * moves from the form to the agreement, and a 200 reply to 191 resets the session, records the
 * registration and opens the home screen. A 403 for either method shows the returned error codes,
 * and back press always goes through a cancel confirmation dialog.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import shared.core.accounts.manager.AccountManager;
import shared.core.banking.base.app.ComponentBindingAdapters;
import shared.core.banking.base.app.context.AppContext;
import shared.core.banking.base.app.navigation.sidepanel.SidePanelNavigator;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import shared.core.banking.base.data.registration.RegistrationFormData;
import shared.core.banking.base.openaccount.handlers.CancelDialogListener;
import shared.core.banking.base.openaccount.handlers.NegativeClickListener;
import shared.core.banking.base.openaccount.handlers.ContinueClickListener;
import shared.core.banking.base.openaccount.handlers.BackClickListener;
import shared.core.banking.base.openaccount.handlers.AgreeClickListener;
import shared.core.banking.base.openaccount.fragments.AgreementFragment;
import shared.core.banking.base.openaccount.fragments.RegistrationFragment;
import shared.core.framework.AnimationFactory;
import shared.core.framework.network.requests.ServiceRequest;
import shared.core.framework.network.responses.ServiceResponse;
import shared.core.framework.ui.dialogs.DialogBuilder;
import shared.core.framework.ui.dialogs.CommonDialogFragment;
import shared.core.services.components.errors.ErrorHandler;
import shared.core.services.registration.RegistrationState;
import shared.core.utilities.logging.DebugLog;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.framework.ui.views.ButtonBarComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public class OAORegistrationActivity extends ParityActivity {

    //region Member Variables
    public enum FragmentTypes {
        REGISTRATION, AGREEMENT
    }

    public RegistrationFragment registrationFragment;
    public AgreementFragment agreementFragment;

    /**
     * Read from the intent in onCreate, passed to the registration fragment as the cardNumber
     * argument, and copied into the registration state on success.
     */
    public String cardNumber;

    public Button positiveButton;
    public ImageButton backButton;

    public FragmentTypes currentFragmentType;

    //endregion Member Variables

    public OAORegistrationActivity() {
        // Fresh instances start on the form, and onCreate overrides this from saved state.
        currentFragmentType = FragmentTypes.REGISTRATION;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    //region Component Overrides
    @Override
    public void onServiceRequestTimeout(ServiceRequest serviceRequest) {
        // Read before the superclass handles the timeout, so the check sees the session as it was
        // when the timeout arrived.
        boolean wasSessionActive = AppContext.getSessionInfo().isSessionActive();
        super.onServiceRequestTimeout(serviceRequest);
        // Only when no session was active, and only if the request holds at least one response, a
        // toast is shown and the home screen opened. With an empty map nothing more is done.
        if (!wasSessionActive) {
            HashMap responses = serviceRequest.responses;
            Iterator requestInfoItr = responses.keySet().iterator();
            if (requestInfoItr.hasNext()) {
                // Only the first key of the map is looked at.
                ServiceResponse serviceResponse = (ServiceResponse) responses.get((Integer) requestInfoItr.next());
                serviceResponse.getError();
                AnimationFactory.makeToast(this, getString(R.string.inactivity), 1).show();
                Intent intent = ((SidePanelNavigator) navigator).createIntent(SidePanelDrawerType.HOME);
                startActivity(intent);
                finish();
            }
        }
    }
    //endregion Component Overrides

    public final boolean validateRegistrationFields() {
        RegistrationFormData form = this.registrationFragment.getFormData();
        if ((form.getEmail() == null) || (form.getConfirmEmail() == null)) {
            return false;
        }
        DebugLog.debug(form.getEmail(), form.getConfirmEmail());

        ArrayList<String> errorCodes = new ArrayList<>();

        if (form.getEmail().length() == 0) {
            errorCodes.add("0015");
        }
        if (form.getConfirmEmail().length() == 0) {
            errorCodes.add("0016");
        }
        if ((form.getConfirmEmail().length() != 0) && (!form.getEmail().equals(form.getConfirmEmail())))
            errorCodes.add("0017");
        if (!errorCodes.isEmpty()) {
            // Throws if the activity has no error component, before any error is shown.
            Objects.requireNonNull((ErrorHandler) getErrorComponent());
            ComponentBindingAdapters.showErrors(this, errorCodes);
        }

        return errorCodes.isEmpty();
    }

    /**
     * Both fragments stay added and only their visibility changes. The back button appears, and
     * the positive button switches to the Agree label and listener.
     */
    public final void showAgreementFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.show(agreementFragment);
        trans.hide(registrationFragment);
        trans.commit();

        backButton.setVisibility(android.view.View.VISIBLE);
        currentFragmentType = FragmentTypes.AGREEMENT;

        positiveButton.setText(R.string.registration_agree);
        positiveButton.setOnClickListener(new AgreeClickListener(this));
    }

    /**
     * Mirrors showAgreementFragment: the back button becomes invisible but keeps its space, and
     * the positive button returns to Continue.
     */
    public final void showRegistrationFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.show(registrationFragment);
        trans.hide(agreementFragment);
        trans.commit();

        backButton.setVisibility(android.view.View.INVISIBLE);
        currentFragmentType = FragmentTypes.REGISTRATION;

        positiveButton.setText(getString(R.string.button_continue));
        positiveButton.setOnClickListener(new ContinueClickListener(this));
    }

    /**
     * Builds a dialog with no title and two buttons. Both buttons share one CancelDialogListener,
     * keyed by their ids, which is given the dialog itself.
     */
    public final void showCancelDialog() {
        String bodyTxt = getString(R.string.registration_cancel_message);

        DialogBuilder builder = new DialogBuilder();
        builder.setTitle(null);
        builder.setMessage(bodyTxt);
        builder.addButton(R.id.negative, getString(R.string.registration_cancel_negative), 0);
        builder.addButton(R.id.positive, getString(R.string.registration_cancel_positive), 0);

        CommonDialogFragment cancellationDialog = builder.build();
        CancelDialogListener listener = new CancelDialogListener(this, cancellationDialog);
        cancellationDialog.listeners.put(R.id.negative, listener);
        cancellationDialog.listeners.put(R.id.positive, listener);

        FragmentManager fm = getSupportFragmentManager();
        cancellationDialog.showDialog(fm.beginTransaction(), "SHOW_ADD_CONTACT");
    }

    //region Service Request Response

    @Override
    public void onCompleteServiceRequest(int requestInfo, int requestMethod, ServiceRequest serviceRequest, ServiceResponse serviceResponse) {
        super.onCompleteServiceRequest(requestInfo, requestMethod, serviceRequest, serviceResponse);
        // requestMethod picks the call (189 or 191) and requestInfo the outcome (200 or 403). Any
        // other combination does nothing beyond the superclass handling.
        switch (requestMethod) {
            case 189:
                switch (requestInfo) {
                    case 200:
                        showAgreementFragment();
                        break;
                    case 403:
                        ArrayList<String> errorCodes = serviceResponse.getError().getErrorCodes();
                        Objects.requireNonNull((ErrorHandler) getErrorComponent());
                        ComponentBindingAdapters.showErrors(this, errorCodes);
                        break;
                }
                break;
            case 191:
                switch (requestInfo) {
                    case 200:
                        // Cached account data is cleared and the session reset before the
                        // registration state is filled in and home is opened.
                        AccountManager.getInstance().clearCachedData();
                        AppContext.getSessionInfo().resetSession();
                        getRegistrationData().cardNumber = cardNumber;
                        // The email comes from the response data, which must be a
                        // RegistrationFormData for this cast to succeed.
                        getRegistrationData().email = ((RegistrationFormData) serviceResponse.data).getEmail();
                        getRegistrationData().complete = true;
                        // Taken from the form fragment's checkbox as it stands when the reply
                        // arrives.
                        getRegistrationData().optIn = registrationFragment.optInCheckBox.isChecked();
                        Intent intent = ((SidePanelNavigator) navigator).createIntent(SidePanelDrawerType.HOME);
                        DebugLog.log("open CV: ", serviceResponse.toString());
                        startActivity(intent);
                        finish();
                        break;
                    case 403:
                        ArrayList<String> errorCodes = serviceResponse.getError().getErrorCodes();
                        Objects.requireNonNull((ErrorHandler) getErrorComponent());
                        ComponentBindingAdapters.showErrors(this, errorCodes);
                        break;
                }
                break;
        }
    }

    //endregion

    //region Lifecycle Callbacks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reregistration);

        Intent intent = getIntent();
        cardNumber = intent.getStringExtra("RERegistrationActivity_CardNumber");
        intent.getStringExtra("RERegistrationActivity_fillfillmentOption");

        // On recreation the fragment manager already holds the tagged fragments, so they are
        // looked up instead of added again. Adding them again would put a second copy in the
        // container.
        if (getSupportFragmentManager().findFragmentByTag("RegistrationFragment") == null) {
            registrationFragment = new RegistrationFragment();

            Bundle args = new Bundle();
            args.putString("cardNumber", cardNumber);

            registrationFragment.setArguments(args);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            trans.add(R.id.registration_fragment_layout, registrationFragment, "RegistrationFragment");
            trans.commit();
        } else {
            registrationFragment = (RegistrationFragment) getSupportFragmentManager().findFragmentByTag("RegistrationFragment");
        }

        if (getSupportFragmentManager().findFragmentByTag("AgreementFragment") == null) {
            agreementFragment = new AgreementFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            trans.add(R.id.registration_fragment_layout, agreementFragment, "AgreementFragment");
            trans.commit();
        } else {
            agreementFragment = (AgreementFragment) getSupportFragmentManager().findFragmentByTag("AgreementFragment");
        }

        // Restores which step was shown, and onPostCreate then applies it.
        if (savedInstanceState != null) {
            currentFragmentType = (FragmentTypes) savedInstanceState.getSerializable("fragmentTypes");
        }

        // The positive button lives inside the button bar, so it is found through the bar's view.
        positiveButton = (Button) findViewById(R.id.button_bar).findViewById(R.id.positive);

        backButton = (ImageButton) findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so the restored currentFragmentType and both fragment fields are
        // already set. It wires the negative button and the positive button for the current step,
        // then shows that step's fragment, which sets the positive button the same way again. The
        // fragment switch runs even when no button bar is found.
        super.onPostCreate(savedInstanceState);

        ButtonBarComponent buttonBar = (ButtonBarComponent) findViewById(R.id.button_bar);
        if (buttonBar != null) {
            getIntent().getStringExtra("RERegistrationActivity_fillfillmentOption");

            Button cancelButton = (Button) buttonBar.findViewById(R.id.negative);
            cancelButton.setOnClickListener(new NegativeClickListener(this));

            if (currentFragmentType == FragmentTypes.REGISTRATION) {
                positiveButton.setText(getString(R.string.button_continue));
                positiveButton.setOnClickListener(new ContinueClickListener(this));

            } else {
                positiveButton.setText(R.string.registration_agree);
                positiveButton.setOnClickListener(new AgreeClickListener(this));
            }
        }

        if (currentFragmentType == FragmentTypes.REGISTRATION) {
            showRegistrationFragment();
        } else {
            showAgreementFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press never leaves directly and always asks through the cancel dialog.
        showCancelDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Under the same key that onCreate reads back.
        outState.putSerializable("fragmentTypes", currentFragmentType);
    }
    //endregion

    //region Abstracted Methods
    @Override
    public SidePanelDrawerItem getDrawerItem() {
        return SidePanelDrawerType.OPEN_ACCOUNT;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public boolean isMenuEnabled() {
        return true;
    }
    //endregion

    //region Helper Methods
    public RegistrationState getRegistrationData() {
        // Fetched from the app data store on each call, so the fields written on success go there
        // rather than into this activity.
        return AppContext.getDataStore().getRegistrationState();
    }
    //endregion
}
