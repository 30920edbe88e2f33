/*
 * Runs the bill payment screen: it loads the user's accounts, picks up the payee list, account
 * picker, transaction form and multi-payment fragments from the layout, and handles their
 * callbacks to pay a bill or to add, edit and delete payees. Payee data comes from fetchPayees,
 * and onCompleteServiceRequest posts the result and a re-matched selected payee to the
 * BillPaymentViewModel. Payee changes go through PayeeManager and return through its listener
 * methods, which show a toast or an error and refetch on success. A single payment is submitted
 * from onDataReady through BillPaymentRequestFragment. The form contents and the chosen tab are
 * saved in onSaveInstanceState and restored in onPostCreate.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import mobile.core.app.features.movemoney.billpay.BillPaymentHelperFragment;
import mobile.core.app.features.movemoney.billpay.BillPaymentRequestFragment;
import mobile.core.app.features.movemoney.billpay.PayeeNavigator;
import mobile.core.app.features.movemoney.billpay.SessionGuard;
import mobile.core.app.features.movemoney.billpay.listeners.BackButtonClickListener;
import mobile.core.app.features.movemoney.billpay.listeners.CancelClickListener;
import mobile.core.app.features.movemoney.billpay.listeners.ClearClickListener;
import mobile.core.app.features.movemoney.billpay.payees.PayeeDetailsFragment;
import mobile.core.app.features.movemoney.billpay.payees.PayeeEditFragment;
import mobile.core.app.features.movemoney.billpay.payees.PayeeOptionsFragment;
import mobile.core.app.features.movemoney.billpay.viewmodel.BillPaymentViewModel;
import mobile.core.app.features.movemoney.shared.BillPaymentListener;
import mobile.core.app.features.preferences.PreferencesFlow;
import mobile.core.app.features.preferences.crossborder.CrossBorderPreferencesListener;
import mobile.core.banking.common.main.ComponentBindingAdapters;
import mobile.core.banking.common.main.modules.analytics.tracking.movemoney.PayeeController;
import mobile.core.banking.common.main.modules.analytics.tracking.movemoney.PayeeListController;
import mobile.core.banking.common.main.modules.analytics.tracking.movemoney.PaymentController;
import mobile.core.banking.common.main.modules.dfa.BankingDFALauncher;
import mobile.core.banking.common.main.modules.sidepanel.SidePanelNavigationController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import mobile.core.banking.common.main.session.AppContext;
import mobile.core.ebanking.cache.AccountListProvider;
import mobile.core.ebanking.cache.AccountManager;
import mobile.core.ebanking.managers.PayeeManager;
import mobile.core.ebanking.managers.PaymentManager;
import com.norledex.ebanking.models.interfaces.Receiver;
import mobile.core.ebanking.requests.billpay.BillPaymentsRequest;
import com.norledex.ebanking.requests.payments.FetchPayeesRequest;
import mobile.core.framework.AnimationFactory;
import mobile.core.framework.controllers.dfa.BaseDFASettings;
import mobile.core.framework.controllers.tabs.TabSwitcher;
import mobile.core.framework.service.errors.ServiceError;
import mobile.core.framework.service.errors.ServiceErrorDetail;
import mobile.core.framework.service.errors.ServiceResponse;
import mobile.core.framework.service.requests.ServiceRequest;
import mobile.core.tools.common.ArgumentChecks;
import com.norledex.tools.basic.StringUtils;
import mobile.core.tools.lifecycle.ViewModelProviderHelper;
import com.norledex.tools.system.AccessibilityUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.tools.BillPaymentDestination;
import com.norledex.app.modules.movemoney.billpayments.fragments.AddPayeeFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.MultipleBillPaymentsFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.PayeesFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.TransactionDetailsFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.TransactionDetailsPaymentFragment;
import com.norledex.app.modules.movemoney.shared.AbstractConfirmationFragment;
import com.norledex.app.modules.movemoney.shared.AccountsFragment;
import com.norledex.app.modules.movemoney.shared.EditPersonActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillPaymentActivity extends AppBoyActivity implements TransactionDetailsFragment.Listener, AddPayeeFragment.PayeeSaveListener, PayeesFragment.PayeeActionListener, BillPaymentListener,
        PayeeManager.Listener, PayeeManager.DeleteListener, PayeeManager.EditListener, PayeeNavigator.Listener,
        MultipleBillPaymentsFragment.MaxDateProvider<Payment>, PayeeDetailsFragment.Listener, PaymentManager.Listener, PaymentManager.ResultListener, CrossBorderPreferencesListener, BillPaymentRequestFragment.Listener, AbstractConfirmationFragment.DialogCancelListener, PayeeOptionsFragment.Listener {

    public static final int DEFAULT_FLAG = 0;

    public PayeeNavigator payeeNavigator;
    public PayeesFragment payeesFragment;
    /**
     * Payee last reported through onPayeeSelected2 and cleared by onClearRequested. After each
     * payee fetch it is matched again by account number, and the match is posted to the view
     * model.
     */
    public Payee selectedPayee;
    public TransactionDetailsPaymentFragment transactionDetailsFragment;
    public AccountsFragment accountsFragment;
    public MultipleBillPaymentsFragment multipleBillPaymentsFragment;
    /**
     * Account list read from AccountManager in onCreate. It is handed to accountsFragment and
     * handed again in onPostCreate when state is restored.
     */
    public ArrayList<Account> accounts;
    public BillPaymentViewModel viewModel;
    public PreferencesFlow preferencesFlow;

    /**
     * Created only when the layout has a tab_layout view, so it stays null in other layouts and
     * every use checks for null first.
     */
    public TabSwitcher tabSwitcher;

    /**
     * Set in onCreate and toggled by showPayFormPanel. onSaveInstanceState reads a null
     * selectPayeeContainer as a layout where the payee comes from the view model.
     */
    public View selectPayeeContainer;
    public View transactionDetailsContainer;

    public TextView descriptionTitle;
    public ImageButton backButton;

    @Override
    public void initDependencies() {
        super.initDependencies();
        BillPaymentRequestFragment.getInstance(this.getSupportFragmentManager());
        BillPaymentHelperFragment.getInstance(this.getSupportFragmentManager());
        this.getPayeeManager();
        this.payeeNavigator = new PayeeNavigator();
        serviceLocator.managers.get(PaymentManager.class);
        this.preferencesFlow = new PreferencesFlow();
    }

    @Override
    public void onCreate(@Nullable Bundle abuelasSavedInstanceState) {
        super.onCreate(abuelasSavedInstanceState);
        // The view model is obtained before the aborted check, so viewModel is set even when the
        // rest of setup is skipped.
        viewModel = ViewModelProviderHelper.of(this).get(BillPaymentViewModel.class);
        if (launchState.aborted)
            return;

        reportShortcutUsed(getString(R.string.app_shortcut_id_bill_pay));

        // With no accounts, only the error dialog "0056" is shown and no content view is set, so
        // every view and fragment field stays null.
        if (AccountManager.getInstance().getAccounts().isEmpty()) {
            showErrorDialog("0056");
        } else {
            this.accounts = AccountManager.getInstance().getAccounts();

            if (this.accounts.isEmpty()) {
                showErrorDialog("0056");
            } else {
                this.setContentView(R.layout.activity_billpayment);

                // Screens that pass the 600 large-screen check track both the manage-payees page
                // and the pay-bill page as soon as the screen opens.
                if (AccessibilityUtils.isLargeScreen(this, 600)) {
                    this.getPaymentController().trackManagePayees();
                    this.getPaymentController().trackPayBill();
                }
                selectPayeeContainer = findViewById(R.id.select_payee_container);
                transactionDetailsContainer = findViewById(R.id.transaction_details_container);
                descriptionTitle = findViewById(R.id.description_title);

                this.accounts = AccountManager.getInstance().getAccounts();
                this.transactionDetailsFragment = (TransactionDetailsPaymentFragment) this.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment);
                this.payeesFragment = (PayeesFragment) this.getSupportFragmentManager().findFragmentById(R.id.payees_fragment);

                // The accounts fragment exists only in some layouts, and the view lookup guards
                // the cast and the setAccounts call.
                if (findViewById(R.id.accounts_fragment) != null) {
                    this.accountsFragment = (AccountsFragment) this.getSupportFragmentManager().findFragmentById(R.id.accounts_fragment);
                    this.accountsFragment.setAccounts(this.accounts);
                }

                if (findViewById(R.id.multiple_bill_fragment) != null) {
                    this.multipleBillPaymentsFragment = (MultipleBillPaymentsFragment) getSupportFragmentManager().findFragmentById(R.id.multiple_bill_fragment);
                }
                // Every account that is both default and defaultable is passed to selectAccount,
                // in list order. Nothing is selected when accountsFragment is null.
                for (Account account : this.accounts) {
                    if ((account.isDefaultAccount()) && account.isDefaultable() && accountsFragment != null) {
                        this.accountsFragment.selectAccount(account);
                    }
                }

                boolean isFromUpcomingTransactions = this.getIntent().getBooleanExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", false);
                // An optional "DATE" extra presets the payment date in the form.
                if (this.getIntent().hasExtra("DATE")) {
                    Date date = (Date) getIntent().getSerializableExtra("DATE");
                    transactionDetailsFragment.setDate(date);
                }
                if (isFromUpcomingTransactions) {
                    // show cancel button
                    transactionDetailsFragment.setNegativeButtonLabel(R.string.cancel);
                    transactionDetailsFragment.setNegativeButtonClickListener(new CancelClickListener(this));
                } else {
                    // show clear button on large screens, cancel otherwise
                    int labelResId = AccessibilityUtils.isLargeScreen(this, 600) ? R.string.clear : R.string.cancel;
                    transactionDetailsFragment.setNegativeButtonLabel(labelResId);
                    if (AccessibilityUtils.isSmallScreen(this, 350)) {
                        transactionDetailsFragment.setNegativeButtonClickListener(new ClearClickListener(this));
                    }
                }

                TabLayout tabLayout = findViewById(R.id.tab_layout);
                if (tabLayout != null) {
                    tabSwitcher = new TabSwitcher(tabLayout);
                    // "SINGLE" is added as the default tab. onPostCreate and onSaveInstanceState
                    // use these same keys to restore and record the tab.
                    tabSwitcher.addTab("SINGLE", R.string.billpayment_subtitle_tabs_title_single, findViewById(R.id.single_tab), true);
                    tabSwitcher.addTab("MULTIPLE", R.string.billpayment_subtitle_tabs_title_multiple, findViewById(R.id.multiple_tab), false);
                    tabSwitcher.setup();
                    tabSwitcher.enableLayoutAnimation(findViewById(R.id.tabs_container));
                }

                backButton = findViewById(R.id.back_button);
                if (backButton != null) {
                    backButton.setOnClickListener(new BackButtonClickListener(this));
                }

                // When the view model reports a footer, a SessionGuard is started. Otherwise the
                // footer view, if the layout has one, is hidden.
                if (viewModel.showFooter()) {
                    new SessionGuard(this).init();
                } else {
                    View view = findViewById(R.id.footer);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                triggerCampaign("BillPaymentLandingPageCampaign");


                // Opening a destination from the intent happens only on small screens. The switch
                // uses the enum ordinal, so reordering the BillPaymentDestination constants
                // changes which panel opens. Ordinal 0 opens the pay form, 1 opens the
                // manage-payees panel, and any other value leaves the default view.
                if (AccessibilityUtils.isSmallScreen(this, 350) && this.getIntent() != null && this.getIntent().getExtras() != null) {
                    BillPaymentDestination pageToOpen = (BillPaymentDestination) this.getIntent().getSerializableExtra("BILL_PAYMENT_DESTINATION");

                    if (pageToOpen != null) {
                        switch (pageToOpen.ordinal()) {
                            case 0:
                                showPayFormPanel();
                                break;
                            case 1:
                                selectPayeeContainer.setVisibility(View.VISIBLE);
                                transactionDetailsContainer.setVisibility(View.GONE);
                                descriptionTitle.setText(R.string.billpayment_landing_manage_payees);
                                // This branch needs the containers, the title and the back button
                                // to be present in the small-screen layout. A missing view would
                                // throw here.
                                backButton.setVisibility(View.VISIBLE);
                                this.getPaymentController().trackManagePayees();
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Payees are fetched again on every start, so changes made in another activity, such as
        // the payee edit screen, show up on return.
        this.fetchPayees();
    }

    @Override
    public void onPostCreate(@Nullable Bundle website) {
        super.onPostCreate(website);
        boolean isMultiple = false;

        if (website != null) {
            Payment payment = (Payment) website.getSerializable("SAVE_PAYMENT");

            // Each saved field of the payment is copied back into the transaction form.
            if (payment != null) {
                this.transactionDetailsFragment.setAccount(payment.getFromAccount());

                this.transactionDetailsFragment.setPayee(payment.getToReceiver());

                this.transactionDetailsFragment.setAmount(payment.getAmount().toString());

                this.transactionDetailsFragment.setDate(payment.getStartDate());

                this.transactionDetailsFragment.setFrequencyEndDate(payment.getEndDate());

                this.transactionDetailsFragment.setFrequencyType(payment.getFrequencyType());

                this.transactionDetailsFragment.setPaymentCount(payment.getTransfersCount());

                this.transactionDetailsFragment.setStopCondition(payment.getStopCondition());

                this.transactionDetailsFragment.setEndDateSelected(payment.isEndDateSelected());

                if (accountsFragment != null) {
                    this.accountsFragment.selectAccount(payment.getFromAccount());
                }
            }

            // The selection is cleared and the account list set again before the saved
            // from-account is selected, so the selection ends up made against the current
            // accounts.
            if (accountsFragment != null) {
                this.accountsFragment.clearSelection();
                this.accountsFragment.setAccounts(accounts);

                if (payment != null) {
                    this.accountsFragment.selectAccount(payment.getFromAccount());
                }
            }

            // The saved payee goes back to the view model only in layouts that have the payees
            // fragment.
            if (payment != null && payeesFragment != null) {
                this.viewModel.selectedPayee.postValue(payment.getToReceiver());
            }

            isMultiple = website.getBoolean("SAVE_TAB_IS_MULTIPLE");
        }

        if(tabSwitcher != null) {
            tabSwitcher.selectTab(isMultiple ? "MULTIPLE" : "SINGLE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (transactionDetailsFragment != null) {
            TransactionModel payment = this.transactionDetailsFragment.buildPayment();
            if (payeesFragment != null && selectPayeeContainer == null) {
                payment.setToReceiver(this.viewModel.selectedPayee.getValue());
            }
            if (accountsFragment != null) {
                payment.setFromAccount(this.accountsFragment.selectedAccount);
            }
            savedInstanceState.putSerializable("SAVE_PAYMENT", payment);
        }

        if(tabSwitcher != null) {
            savedInstanceState.putBoolean("SAVE_TAB_IS_MULTIPLE", this.tabSwitcher.isTabSelected("MULTIPLE"));
        }
    }

    /**
     * The three getters below return the trackers held by the activity's analytics object.
     */
    public final PaymentController getPaymentController() {
        return this.getAnalytics().paymentTracking;
    }

    public final PayeeController getPayeeController() {
        return this.getAnalytics().payeeTracking;
    }

    public final PayeeListController getPayeeListController() {
        return this.getAnalytics().payeeListTracking;
    }

    @Override
    public void onCompleteServiceRequest(int serviceId, int messageId, ServiceRequest request, ServiceResponse serviceResponse) {
        super.onCompleteServiceRequest(serviceId, messageId, request, serviceResponse);

        switch (messageId) {
            case 100:
                switch (serviceId) {
                    case 200:
                        List<Payee> payees = AccountListProvider.getInstance().getPayees();
                        viewModel.payees.postValue((ArrayList<Payee>) payees);
                        Payee paAct = selectedPayee;
                        if (paAct != null) {
                            Payee obj = null;
                            // The first payee whose account number matches the selected one,
                            // ignoring case, replaces it. For example, a selection of "ab12"
                            // matches a refreshed "AB12". If no payee matches, null is posted and
                            // the selection in the view model is cleared.
                            for (Payee payee : payees) {
                                if (payee.getAccountNumber().equalsIgnoreCase(paAct.getAccountNumber())) {
                                    obj = payee;
                                    break;
                                }
                            }
                            this.viewModel.selectedPayee.postValue(obj);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onDetailsClosed() {

    }

    @Override
    public void onTransactionCancelled() {

    }

    @Override
    public void onDetailsDismissed(Receiver receiver) {
        onPayeeDeleteRequested((Payee) receiver);
    }

    @Override
    public void onReceiverEdited(boolean success, Receiver receiver) {
        Payee payee = (Payee) receiver;
        // The success flag is passed on as an edit result: true shows the update toast and
        // triggers a refetch.
        onPayeeEdited(success, payee);
    }

    @Override
    public void onPayeeSaved(Payee payette) {
        getPayeeController().trackPayeeSaved();
        this.fetchPayees();
    }

    /**
     * Switches to the pay form: it hides the payee panel, shows the form and back button, and
     * tracks the pay-bill page. It is called from the destination routing in onCreate and from
     * onPayeeEditRequested.
     */
    public final void showPayFormPanel() {
        selectPayeeContainer.setVisibility(View.GONE);
        transactionDetailsContainer.setVisibility(View.VISIBLE);
        descriptionTitle.setText(R.string.billpayment_landing_pay_a_bill);
        backButton.setVisibility(View.VISIBLE);
        getPaymentController().trackPayBill();
    }

    @Override
    public void onPayeeRemoved(Payee payet) {
        onReceiverDeleted(false);
    }

    @Override
    public void onPayeeSelected(Payee payet) {
        refreshPanelForLayout();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_PAYEE", payet);
        BaseDFALauncher navigation = new BankingDFALauncher<>();
        BaseDFASettings settings = new BaseDFASettings();
        settings.setSource(this.getNavigationSource());
        navigation.setUp(PayeeEditFragment.class, bundle, EditPersonActivity.class, settings);
        navigation.launch(this);
    }

    @Override
    public void onPayeeDeleteRequested(Payee payet) {
        // The page from the tracking details is copied onto the controller before the action is
        // tracked. The state is tracked after the confirmation dialog is requested.
        PayeeListController listController = getPayeeListController();
        listController.setPage(listController.trackingData.getDetails().getPage());
        listController.trackAction();
        this.payeeNavigator.showDeleteConfirmation(this, payet);
        getPayeeListController().trackState();
    }

    /**
     * Only a successful delete shows the confirmation toast and refetches the payees. A failure
     * does nothing here.
     */
    public void onReceiverDeleted(boolean success) {
        if (success) {
            AnimationFactory.makeText(this, getString(R.string.delete_receiver_confirmation_toast), Toast.LENGTH_SHORT).show();
            this.fetchPayees();
        }
    }

    @Override
    public void fetchPayees() {
        // The request goes out with message id 100, which is the id onCompleteServiceRequest
        // checks to refresh the view model.
        FetchPayeesRequest request = new FetchPayeesRequest(RequestName.FETCH_PAYEES);
        request.setFlag(911, false);
        this.makeServiceRequest(request, 100);
    }

    @Override
    public void onPayeeDeleteResult(ServiceError error, Payee payet) {
        // Error code "0072" makes PayeeManager retry the delete for the same payee. Any other
        // error is shown to the user.
        if (error.hasCode("0072")) {
            this.getPayeeManager().retryDeletePayee(payet);
        } else {
            ComponentBindingAdapters.showServiceError(this, error);
            onReceiverDeleted(false);
        }
    }

    @Override
    public void onPayeeDeleted(Payee newPayee) {
        this.getPayeeManager().deletePayee(newPayee);
    }

    @Override
    public void onPayeeUpdateError(ServiceError error, Payee payee) {
        // Error code "0082" reopens the update screen for the payee with the flag set to true.
        // Other errors only show the service error.
        if (error.hasCode("0082")) {
            this.payeeNavigator.showUpdatePayee(this, payee, true);
            getPayeeController().trackPayeeDetails();
        } else {
            ComponentBindingAdapters.showServiceError(this, error);
        }
    }

    @Override
    public void onPayeeServiceError(ServiceError serviceError, Payee payet) {
        // The details screen reopens only when "0082" is the only error. If "0082" comes with
        // other errors, the generic error path runs instead. A "0076" error is also sent to error
        // tracking as "E-0076", with the first error's description and message, before the error
        // is shown.
        if (serviceError.hasCode("0082") && serviceError.getErrors().size() == 1) {
            this.payeeNavigator.showPayeeDetails(this, payet, true);
            getPayeeController().trackPayeeDetails();
        } else {
            if (serviceError.hasCode("0076")) {
                ServiceErrorDetail detail = serviceError.getFirstError();
                this.getAnalytics().errorTracking.trackError("E-0076", detail.getDescription(), detail.getMessage());
            }
            ComponentBindingAdapters.showServiceError(this, serviceError);
        }
    }

    @Override
    public void onPayeeDetailsOpened(Payee payet) {
        // Opens the details normally, with false, unlike the error path in onPayeeServiceError,
        // which passes true.
        this.payeeNavigator.showPayeeDetails(this, payet, false);
        getPayeeController().trackPayeeDetails();
    }

    public final PayeeManager getPayeeManager() {
        return serviceLocator.managers.get(PayeeManager.class);
    }

    @Override
    public void onDataReady(Object prescriptionObj) {
        Payment payment = (Payment) prescriptionObj;
        if (!AppContext.getInstance().getSession().hasEntitlement(Entitlements.PAY_BILLS)) {
            ComponentBindingAdapters.showDialog(this, "0011");
        } else {
            if (accountsFragment != null && payment.getFromAccount() == null) {
                payment.setFromAccount(this.accountsFragment.selectedAccount);
            }

            if (AccessibilityUtils.isLargeScreen(this, 600) && payment.getToReceiver() == null) {
                payment.setToReceiver(viewModel.selectedPayee.getValue());
            }
            BillPaymentRequestFragment requests = BillPaymentRequestFragment.getInstance(getSupportFragmentManager());
            Payment[] payments = {payment};
            BillPaymentsRequest request = new BillPaymentsRequest(RequestName.BILL_PAYMENTS, payments);
            request.setFlag(911, false);
            request.setFlag(500, true);
            requests.makeRequest(request, requests.requestCallback);
            requests.cancelled = false;
        }
    }

    @Override
    public void onAddPayeeCompleted(boolean success) {
        if (success) {
            finishFlow(null);
        } else {
            preferencesFlow.start(this, null, false);
        }
    }

    @Override
    public boolean isSingleBillEnabled() {
        return true;
    }

    @Override
    public boolean isSingleTabVisible() {
        return true;
    }

    @Override
    public boolean isMultiplePaymentsEnabled() {
        return true;
    }

    @Override
    public SidePanelDrawerItem getPaymentType() {
        return SidePanelDrawerType.BILL_PAYMENTS;
    }

    @Override
    public void launchEditPayee(Receiver receiver) {
        onPayeeSelected((Payee) receiver);
    }

    @Override
    public void onPayeeSelected2(Payee payet) {
        this.selectedPayee = payet;
    }

    @Override
    public void hideConfirmation() {
        getPreferencesHelper().setConfirmationVisible(false);
    }

    @Override
    public void onPreferencesSaved(boolean preferencesSaved, UserOnlineBankingPreferences prefs) {
        if (prefs != null && preferencesSaved) {
            prefs.setShowCrossBorderAccountPopup(false);
            getPreferencesHelper().updatePreferences(prefs, true, true);
        }
        this.preferencesFlow.finish(this);
    }

    @Override
    public void onPreferencesUpdated(boolean updated, UserOnlineBankingPreferences prefs) {
        // A failed update shows the preferences again instead of passing the result to the
        // superclass.
        if (updated) {
            super.onPreferencesUpdated(updated, prefs);
        } else {
            this.preferencesFlow.showPreferences(prefs, this);
        }
    }

    @Override
    public void showPreferences(UserOnlineBankingPreferences prefs) {
        this.preferencesFlow.showPreferences(prefs, this);
    }

    @Override
    public void onPayeeEditRequested(Payee payet) {
        if (AccessibilityUtils.isSmallScreen(this, 350)) {
            getPaymentController().trackPayBill();
            if (AppContext.getInstance().getSession().hasEntitlement(Entitlements.PAY_BILLS)) {
                transactionDetailsFragment.setPayee(payet);
                showPayFormPanel();
            } else {
                ComponentBindingAdapters.showDialog(this, "0011");
            }
        }
    }

    @Override
    public void addPayee(Payee payet) {
        this.getPayeeManager().addPayee(payet);
    }

    @Override
    public void onPayeeEditRequested2(Payee payet) {
        if (AccessibilityUtils.isLargeScreen(this, 600)) {
            getPayeeListController().trackState();
        }
        this.getPayeeManager().editPayee(payet);
    }

    @Override
    public void onPayeeEdited(boolean success, Receiver receiver) {
        Payee payee = (Payee) receiver;
        if (success) {
            String nickname = payee.getNickname();
            if (StringUtils.isEmpty(nickname)) {
                AnimationFactory.makeText(this, getString(R.string.billpayment_editpayee_toast_confirmation_update_without_nickname), Toast.LENGTH_SHORT).show();
            } else {
                AnimationFactory.makeText(this, getString(R.string.billpayment_editpayee_toast_confirmation_update, nickname), Toast.LENGTH_SHORT).show();
            }
            this.fetchPayees();
        }
    }

    @Override
    public void onPayeeRemovalConfirmed(Payee payet) {
        getPayeeListController().trackRemovalConfirmed();
        onReceiverDeleted(true);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first. When deep links are enabled and the intent carries both
        // the source URI and a destination, both extras are removed, the landing screen is started
        // and this activity finishes. A task-root activity uses the normal back handling, and any
        // other uses the back-pressed dispatcher.
        ArgumentChecks.hideKeyboard(getWindow().getDecorView());
        if (AccessibilityUtils.isDeepLinkEnabled() && getIntent().hasExtra("EXTRA_SOURCE_URI") && this.getIntent().hasExtra("BILL_PAYMENT_DESTINATION")) {
            this.getIntent().removeExtra("EXTRA_SOURCE_URI");
            this.getIntent().removeExtra("BILL_PAYMENT_DESTINATION");
            Intent intent = new Intent("com.norledex.mobi.android.BILL_PAYMENTS_LANDING");

            if(navigationController != null) {
                ((SidePanelNavigationController) navigationController).prepareIntent(this, intent);
            }

            startActivity(intent);
            finish();
        } else if (isTaskRoot()) {
            super.onBackPressed();
        } else {
            mOnBackPressedDispatcher.onBackPressed();
        }

    }

    @Override
    public void onClearRequested() {
        selectedPayee = null;
        viewModel.payees.postValue(null);
        viewModel.selectedPayee.postValue(null);
        if(accountsFragment != null) {
            accountsFragment.clearSelection();
        }
        if (payeesFragment != null) {
            payeesFragment.getListView().setItemChecked(ListView.INVALID_POSITION, true);
        }
        if(transactionDetailsFragment != null) {
            transactionDetailsFragment.clearForm();
        }
    }

    @Override
    public Date getMaxDate() {
        Calendar calendar = Calendar.getInstance();
        ComponentBindingAdapters.ensureInitialized();
        calendar.add(Calendar.YEAR, 5);
        return calendar.getTime();
    }

    /**
     * Only tracking happens here. Landscape tracks the payee list, and any other orientation
     * tracks the manage-payees page.
     */
    public final void refreshPanelForLayout() {
        if (AccessibilityUtils.isLandscape(getApplicationContext())) {
            getPayeeController().trackPayeeList();
        } else {
            getPaymentController().trackManagePayees();
        }
    }

    @Override
    public void refreshPanels() {
        refreshPanelForLayout();
    }

    @Override
    public void trackConfirmationCampaign() {
        triggerCampaign("BillPaymentConfirmationLandingPageCampaign");
    }

    @Override
    public void onDialogCancelled() {
        this.fetchPayees();
    }
}
