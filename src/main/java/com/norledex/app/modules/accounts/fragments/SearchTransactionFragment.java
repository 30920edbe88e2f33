/*
 * Provides a form, usable as a dialog, for filtering an account's transactions by keyword, date
 * range, amount limits, transaction type and method, and, for credit cards, posting status.
 * onViewCreated reads the account id and the saved TransactionSearchParameters from the arguments,
 * finds and configures the fields, and restores the saved date range and card status.
 * populateFields can later refill the form from another parameter set. The button bar and radio
 * groups forward to small listener classes that hold this fragment. submitSearch copies the field
 * values into the parameters object and hands it to the host's Listener. Both submitSearch and
 * cancelSearch clear the listener so that the following dismiss does not report a cancel a second
 * time.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.adapters.TransactionLocationAdapter;
import com.norledex.app.modules.accounts.adapters.TxMethodAdapter;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.SessionConfig;
import com.norledex.ebanking.models.TransactionMethod;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.TransactionType;
import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.fendetro.callbacks.DispatchingClickListener;
import observers2.ObserverDispatcher;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint
public class SearchTransactionFragment extends SearchTransactionBaseFragment implements View.OnClickListener {
    public TransactionLocationAdapter locationAdapter;
    public RadioGroup creditCardStatusGroup;
    public TransactionSearchParameters searchParameters;
    /**
     * Radio button id of the chosen range, set from the saved parameters in onViewCreated and by
     * onDateRangeSelected for preset ranges.
     */
    public int selectedRangeId;
    public SimpleComponentView keywordComponent;
    public CurrencyComponentView lowerLimitComponent;
    public CurrencyComponentView upperLimitComponent;
    public SpinnerComponentView transactionTypeSpinner;
    public SpinnerComponentView transactionMethodSpinner;
    public DateComponentView fromDateComponent;
    public DateComponentView toDateComponent;
    public RadioGroup dateRangeGroup;

    // Transaction items
    public TransactionMethod transactionMethod;
    /**
     * transactionMethod and transactionType are copied into the search in submitSearch only when
     * their spinner is visible.
     */
    public TransactionType transactionType;
    public Account account;
    public TxMethodAdapter txMethodAdapter;
    /**
     * Date bounds in epoch milliseconds, both set in onViewCreated: maxDate is a session default,
     * and minDate is the start of today minus the configured maximum range in months.
     */
    public long minDate;
    public long maxDate;
    /**
     * Elapsed real time of the last accepted click on the custom range button; onClick uses it to
     * drop repeat clicks within 200 ms.
     */
    public long lastClickTime = 0;
    public final SearchDateRangeListener dateListener = new SearchDateRangeListener(this);
    public View keywordContainer;
    /**
     * Checked id of the credit card status group, captured in onViewCreated and turned back into a
     * status in submitSearch.
     */
    public int creditCardStatusId;

    public interface Listener {
        void onCancel();
        void onSearch(TransactionSearchParameters search);
    }

    public Listener listener;

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container) {
        // leave this empty as we use custom layout.
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup container) {
        inflater.inflate(R.layout.fragment_accounts_details_search_transactions, container, true);
    }

    @Override
    public String getDescriptionTitle() {
        return getString(R.string.myaccounts_search_transactions_description_search);
    }

    public final BoldOnCheckedChangeListener radioCheckListener = new BoldOnCheckedChangeListener();

    /**
     * Stores the account id rather than the account under "account", together with the search
     * parameters; onViewCreated reads the id back and looks the account up in AccountsManager.
     */
    public static Bundle createArgs(final Account account, final TransactionSearchParameters search) {
        Bundle arg = new Bundle();
        arg.putSerializable("account", account.getAccountId());
        arg.putSerializable("search", search);
        return arg;
    }

    public final void setupRadioButton(final int id, final View content) {
        // Each radio button starts with a normal typeface and shares the same checked-change
        // listener instance.
        final RadioButton radio = (RadioButton) content.findViewById(id);
        radio.setTypeface(null, Typeface.NORMAL);
        radio.setOnCheckedChangeListener(radioCheckListener);
    }

    public final void populateFields(TransactionSearchParameters parameters) {
        searchParameters = parameters;

        // set the keyword title
        if (StringUtils.isEmpty(parameters.getKeyword())) {
            keywordComponent.reset();
        } else {
            keywordComponent.setContent(parameters.getKeyword());
        }

        dateRangeGroup.check(parameters.getDateRange().radioButtonId);
        fromDateComponent.setDate(new Date(parameters.getFromDate()));
        toDateComponent.setDate(new Date(parameters.getToDate()));

        {
            SimpleComponentView lowerLimitField = lowerLimitComponent;
            BigDecimal lowerLimit = parameters.getLowerLimit();
            String currencyCode = account.getCurrencyCode();
            // A zero limit is shown as an empty field rather than a formatted amount. For example,
            // 0.00 leaves the box blank, while 25.50 is written with the account's currency code.
            if (lowerLimit.doubleValue() != 0) {
                lowerLimitField.setContentAmount(lowerLimit, currencyCode);
            } else {
                lowerLimitField.setContent("");
            }
            SimpleComponentView upperLimitField = upperLimitComponent;
            BigDecimal upperLimit = parameters.getUpperLimit();
            String currencyCode2 = account.getCurrencyCode();
            if (upperLimit.doubleValue() != 0) {
                upperLimitField.setContentAmount(upperLimit, currencyCode2);
            } else {
                upperLimitField.setContent("");
            }
        }

        // The saved type is found in the location adapter's items by comparing getValue results,
        // so an equal value matches even when it is a different object. With no saved type, a
        // visible spinner falls back to its first entry.
        if (parameters.getTransactionType() != null) {
            List<TransactionType> transactionTypeList = locationAdapter.getItems();
            TransactionType transactionType = parameters.getTransactionType();
            Iterator<TransactionType> it = transactionTypeList.iterator();
            int index = -1;
            while (true) {
                if (it.hasNext()) {
                    TransactionType type = it.next();
                    type.getValue();
                    if (type.getValue().equals(transactionType.getValue())) {
                        index = transactionTypeList.indexOf(type);
                        break;
                    }
                } else {
                    break;
                }
            }
            transactionTypeSpinner.getSpinner().setSelection(index);
        } else if(transactionTypeSpinner.getVisibility() == View.VISIBLE) {
            transactionTypeSpinner.getSpinner().setSelection(0);
        }

        // The transaction method uses the same value-based lookup, against the method adapter's
        // items.
        if (parameters.getTransactionMethod() != null) {
            List<TransactionMethod> transactionMethodList = txMethodAdapter.getItems();
            TransactionMethod transactionMethod = parameters.getTransactionMethod();
            int index = -1;
            for (TransactionMethod method : transactionMethodList) {
                method.getValue();
                if (method.getValue().equals(transactionMethod.getValue())) {
                    index = transactionMethodList.indexOf(method);
                    break;
                }
            }
            transactionMethodSpinner.getSpinner().setSelection(index);
        } else if(transactionMethodSpinner.getVisibility() == View.VISIBLE) {
            transactionMethodSpinner.getSpinner().setSelection(0);
        }

        // For a custom range, the from-date picker is opened unless the arguments carry
        // KEY_CUSTOM_DATE_RANGE as true.
        boolean showCustomDate = getArguments().getBoolean("KEY_CUSTOM_DATE_RANGE", false);
        if (parameters.getDateRange() == DateRange.CUSTOM && !showCustomDate) {
            fromDateComponent.show();
        }
    }

    public final void onDateRangeSelected(int checkedId) {
        // ignore if selecting custom date range - this has a separate callback!
        if (checkedId == R.id.range_custom) return;
        selectedRangeId = checkedId;

        // The start is midnight today moved back by the chosen period. For example, range_3_months
        // gives midnight three months earlier. An id that matches none of the presets leaves the
        // start at midnight today.
        Calendar start = DateUtils.setTimeToStartOfDay(Calendar.getInstance());
        if (checkedId == R.id.range_4_weeks) {
            start.add(Calendar.WEEK_OF_YEAR, -4);
        } else if (checkedId == R.id.range_3_months) {
            start.add(Calendar.MONTH, -3);
        } else if (checkedId == R.id.range_6_months) {
            start.add(Calendar.MONTH, -6);
        } else if (checkedId == R.id.range_12_months) {
            start.add(Calendar.YEAR, -1);
        }

        // The end is the end of today plus five days, so every preset sets the to-date five days
        // after today.
        Calendar end = DateUtils.setTimeToEndOfDay(Calendar.getInstance());
        end.add(Calendar.DAY_OF_YEAR, 5);


        fromDateComponent.setDate(start.getTime());
        toDateComponent.setDate(end.getTime());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the redemption fragments, this cast is unconditional, so a host that does not
        // implement Listener fails at attach with a ClassCastException.
        listener = (Listener) context;
    }

    // handle the custom date range
    @Override
    public void onClick(View v) {
        // Clicks within 200 ms of the last accepted click are dropped. For example, clicks at 1000
        // ms and 1150 ms open the picker once; a third click at 1210 ms opens it again, because
        // 1210 - 1000 is 210.
        if (SystemClock.elapsedRealtime() - lastClickTime < 200) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.range_custom) {
            fromDateComponent.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class's dfaActivityClass to the accounts helper activity before any view
        // is created.
        dfaActivityClass = AccountDfaHelperActivity.class;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dismissing while the listener is still set counts as a cancel; the listener is nulled
        // here so that a later dismiss cannot report the cancel again.
        if (listener != null) {
            listener.onCancel();
            listener = null;
        }
    }

    public SearchTransactionFragmentViewModel viewModel;

    @Override
    public void onViewCreated(final View contentView, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        // This view model is scoped to this fragment, not to the parent.
        viewModel = new ViewModelProvider(this).get(SearchTransactionFragmentViewModel.class);

        String accountId = null;
        if (getArguments() != null)
            accountId = getArguments().getString("account");
        account = AccountsManager.getInstance().getAccount(accountId);

        searchParameters = (TransactionSearchParameters) getArguments().getSerializable("search");
        keywordContainer = contentView.findViewById(R.id.keyword_search_container);
        keywordComponent = (SimpleComponentView) contentView.findViewById(R.id.search);
        keywordComponent.getTitleView().setVisibility(View.GONE);

        lowerLimitComponent = (CurrencyComponentView) contentView.findViewById(R.id.lower_limit);
        // Both limit fields show the symbol of the account's currency.
        String symbol = CurrencyUtils.Currency.getCurrencyByCode(account.getCurrencyCode()).getSymbol();
        lowerLimitComponent.setCurrencySymbol(symbol);
        upperLimitComponent = (CurrencyComponentView) contentView.findViewById(R.id.upper_limit);
        upperLimitComponent.setCurrencySymbol(symbol);

        transactionTypeSpinner = (SpinnerComponentView) contentView.findViewById(R.id.transaction_type);
        transactionTypeSpinner.getSpinner().setPrompt(getString(R.string.myaccounts_search_transactions_heading_transaction_type));
        transactionMethodSpinner = (SpinnerComponentView) contentView.findViewById(R.id.transaction_method);
        transactionMethodSpinner.getSpinner().setPrompt(getString(R.string.myaccounts_search_transactions_heading_transaction_method));

        fromDateComponent = (DateComponentView) contentView.findViewById(R.id.from_date_component);
        fromDateComponent.setDateListener(dateListener);
        fromDateComponent.setDatePickerOverrideTitle(getString(R.string.myaccounts_search_transactions_heading_from));
        fromDateComponent.setDatePickerOverrideNext(getString(R.string.myaccounts_search_transactions_button_set));

        toDateComponent = (DateComponentView) contentView.findViewById(R.id.to_date_component);
        toDateComponent.setDateListener(dateListener);
        toDateComponent.setDatePickerOverrideTitle(getString(R.string.myaccounts_search_transactions_heading_to));
        toDateComponent.setDatePickerOverrideNext(getString(R.string.myaccounts_search_transactions_button_set));

        RadioButton range_custom = (RadioButton) contentView.findViewById(R.id.range_custom);
        range_custom.setOnClickListener(this);

        ButtonBarComponent buttonBarComponent = (ButtonBarComponent) contentView.findViewById(R.id.buttonbar);
        // The negative and positive buttons get the same listener class, with indexes 0 and 1; the
        // third button gets a dispatching listener that also holds the content view.
        buttonBarComponent.setButtonListener(R.id.negative, new SearchTransactionClickListener(this,0));
        buttonBarComponent.setButtonListener(R.id.button_third, new DispatchingClickListener(22, this, contentView));
        buttonBarComponent.setButtonListener(R.id.positive, new SearchTransactionClickListener(this,1));

        // For example, with a configured maximum of 12 months for this account kind, minDate is
        // midnight today minus 12 months. Credit cards and other accounts are looked up separately
        // in the config.
        maxDate = SessionConfig.Defaults.MAX_TRANSACTION_SEARCH_DATE.getTime();
        Calendar minMaximumDateAllowed = DateUtils.setTimeToStartOfDay(Calendar.getInstance());
        minMaximumDateAllowed.add(Calendar.MONTH, SERVICES.getConfig().getMaximumDateRangeInMonths(account.isCreditCard()) * -1);
        minDate = minMaximumDateAllowed.getTime().getTime();

        // Transaction locations are requested for the account type, and the UI state is observed
        // with this fragment as lifecycle owner.
        viewModel.fetchTransactionLocations(getAccount().getType());
        viewModel.getUiState().observe(this, new ObserverDispatcher(this, 8));

        dateRangeGroup = (RadioGroup) contentView.findViewById(R.id.date_range);
        // Clearing the selection before the listener is attached keeps that clear silent; the
        // later check of the saved range does reach the listener.
        dateRangeGroup.check(-1);
        dateRangeGroup.setOnCheckedChangeListener(new SearchRadioCheckedListener(this, 1));

        setupRadioButton(R.id.range_4_weeks, contentView);
        setupRadioButton(R.id.range_3_months, contentView);
        setupRadioButton(R.id.range_6_months, contentView);
        setupRadioButton(R.id.range_12_months, contentView);
        setupRadioButton(R.id.range_custom, contentView);

        dateRangeGroup.check(searchParameters.getDateRange().radioButtonId);
        selectedRangeId = searchParameters.getDateRange().radioButtonId;
        // For a custom range the saved from and to dates are restored directly, since
        // onDateRangeSelected returns early for range_custom.
        if (selectedRangeId == DateRange.CUSTOM.radioButtonId) {
            toDateComponent.setDate(new Date(searchParameters.getToDate()));
            fromDateComponent.setDate(new Date(searchParameters.getFromDate()));
        }

        // The keyword field is shown only when the account rules allow keyword search.
        if (BANKING.getRules().getAccountRules().canSearchByKeyword(account)) {
            keywordContainer.setVisibility(View.VISIBLE);
        } else {
            keywordContainer.setVisibility(View.GONE);
        }

        View creditCardTransactionTypeSelectorHolder = contentView.findViewById(R.id.credit_card_transaction_type_selector_holder);

        if (account.isCreditCard()) {
            creditCardTransactionTypeSelectorHolder.setVisibility(View.VISIBLE);
            // creditCardStatusGroup is assigned only for credit cards, which is why submitSearch
            // checks it for null.
            creditCardStatusGroup = (RadioGroup) contentView.findViewById(R.id.credit_card_transaction_status_radios);

            // Same order as the date group: clear the selection, attach the listener, then check
            // the saved status and remember its id.
            creditCardStatusGroup.check(-1);
            creditCardStatusGroup.setOnCheckedChangeListener(new SearchRadioCheckedListener(this, 0));

            setupRadioButton(R.id.credit_card_transaction_status_all, contentView);
            setupRadioButton(R.id.credit_card_transaction_status_pending, contentView);
            setupRadioButton(R.id.credit_card_transaction_status_posted, contentView);

            CreditCardTransactionStatus transactionStatus = searchParameters.getCreditCardTransactionStatus();
            creditCardStatusGroup.check(transactionStatus.radioButtonId);
            creditCardStatusId = creditCardStatusGroup.getCheckedRadioButtonId();
        } else {
            creditCardTransactionTypeSelectorHolder.setVisibility(View.GONE);
        }

        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementSearchState();
    }

    /**
     * Notifies the host and then drops the listener so that onDismiss does not report a second
     * cancel; the dismiss only runs when the fragment is shown as a dialog.
     */
    public static void cancelSearch(SearchTransactionFragment fragment) {
        fragment.listener.onCancel();
        fragment.listener = null;
        if (fragment.isDialog) {
            fragment.dismiss();
        }
    }

    public static void submitSearch(SearchTransactionFragment fragment) {
        // Each field is written into the existing searchParameters object, which is then handed to
        // the host.
        final String keyword = fragment.keywordComponent.getContent();
        fragment.searchParameters.setKeyword(keyword);
        // The date range is derived from whichever radio button is checked in the date group.
        final DateRange newDateRange = DateRange.getDateRangeByRadioButtonId(fragment.dateRangeGroup.getCheckedRadioButtonId());
        fragment.searchParameters.setDateRange(newDateRange);
        fragment.searchParameters.setFromDate(fragment.fromDateComponent.getDate().getTime());
        fragment.searchParameters.setToDate(fragment.toDateComponent.getDate().getTime());
        fragment.searchParameters.setLowerLimit(fragment.lowerLimitComponent.getAmount());
        fragment.searchParameters.setUpperLimit(fragment.upperLimitComponent.getAmount());

        // Type and method are overwritten only when their spinner is visible, so hidden spinners
        // leave the saved values in place.
        if (fragment.transactionTypeSpinner.getVisibility() == View.VISIBLE) {
            fragment.searchParameters.setTransactionType(fragment.transactionType);
        }
        if (fragment.transactionMethodSpinner.getVisibility() == View.VISIBLE) {
            fragment.searchParameters.setTransactionMethod(fragment.transactionMethod);
        }
        if (fragment.creditCardStatusGroup != null) {
            if (fragment.creditCardStatusGroup.getVisibility() == View.VISIBLE) {
                fragment.searchParameters.setCreditCardTransactionStatus(CreditCardTransactionStatus.getTransactionStatusByRadioButtonId(fragment.creditCardStatusId));
            }
        }

        fragment.listener.onSearch(fragment.searchParameters);
        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementClickAction(fragment.getAccount().getType().code);

        // Cleared after onSearch so the dismiss below does not also report a cancel through
        // onDismiss.
        fragment.listener = null;
        if (fragment.isDialog) {
            fragment.dismiss();
        }
    }

    public Account getAccount() {
        return account;
    }
}
