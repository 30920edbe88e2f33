/*
 * Builds the multiple bill-payments screen as a list of PaymentRowView rows inside
 * paymentContainer, with edit, add-bill, cancel and continue controls wired to listeners from the
 * shared bill-payments module. Each row gets payees from BillPaymentViewModel or the
 * AccountListProvider cache, a max date from the host activity, which must implement
 * MaxDateProvider, and the default account from user settings. A fresh screen starts with one row.
 * On recreation, the payments saved in onSaveInstanceState are rebuilt in onResume through a
 * one-shot attach listener. getRowCount, updateTotal, setRowsEnabled and getPaymentsFromRows all
 * walk the container's children except the last one.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import common.core.app.modules.movemoney.billpayments.BillPaymentDataLoader;
import common.core.app.modules.movemoney.billpayments.multiple.AddBillClickListener;
import common.core.app.modules.movemoney.billpayments.multiple.CancelClickListener;
import common.core.app.modules.movemoney.billpayments.multiple.ContinueClickListener;
import common.core.app.modules.movemoney.billpayments.multiple.EditClickListener;
import common.core.app.modules.movemoney.billpayments.multiple.PayeesObserver;
import common.core.app.modules.movemoney.billpayments.viewmodel.BillPaymentViewModel;
import common.core.app.modules.movemoney.billpayments.views.PaymentRowView;
import common.core.banking.mobile.base.context.AppContext;
import common.core.ebanking.managers.AccountListProvider;
import common.core.ebanking.managers.AccountManager;
import com.norledex.tools.system.AccessibilityUtils;
import common.core.utilities.lifecycle.ViewModelProviderHelper;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.activities.FrameworkActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MultipleBillPaymentsFragment<T> extends Fragment implements PaymentRowView.Callback
{
    public LinearLayout paymentContainer;
    public View negativeButton, positiveButton;
    public TextView addBillButton, totalBalanceView, addPayeeButton, editButton;
    /**
     * Obtained with the activity as owner. onViewCreated uses it unchecked even though it is
     * assigned only when an activity is present.
     */
    public BillPaymentViewModel viewModel;
    public ArrayList<Account> accounts;
    /**
     * Set in onAttach by casting the host context; addPaymentRow reads the max date from it for
     * each new row.
     */
    public MaxDateProvider<T> dateProvider;
    /**
     * Non-null only from onViewCreated on recreation until the next onResume, which runs it once
     * and clears it.
     */
    public View.OnAttachStateChangeListener attachListener;

    public final PaymentRowView addPaymentRow(Payment payment)
    {
        // The view model's payees take precedence, and the cached list is the fallback while the
        // view model has no value.
        List payeesResult = viewModel.payees.getValue();
        List payees = payeesResult == null ? (List) AccountListProvider.getCache().getData() : payeesResult;

        PaymentRowView row = new PaymentRowView(getActivity(), payees);
        row.setMaxDate(dateProvider.getMaxDate());

        if (payment != null)
        {
            row.setPayment(payment);
        }

        row.setCallback(this);

        String appContextBankingAccountId =
                AppContext.getInstance().getUserSettings().getDefaultAccountId();
        // The default account is preselected only when an id is set and AccountManager returns an
        // account for it.
        if (!TextUtils.isEmpty(appContextBankingAccountId)
                && AccountManager.getInstance().getAccount(appContextBankingAccountId) != null)
        {
            row.setSelectedAccount(AccountManager.getInstance().getAccount(appContextBankingAccountId));
        }

        // Inserting at getRowCount() places the row just before the trailing child. For example,
        // with 2 rows plus that child, the row goes in at index 2.
        paymentContainer.addView(row, getRowCount());

        // Adding stops at five rows: the fifth row disables add-bill, and only resetRows enables
        // it again.
        if (getRowCount() >= 5)
        {
            addBillButton.setEnabled(false);
        }

        return row;
    }

    public final void setupInitialRow()
    {
        PaymentRowView row = addPaymentRow(null);

        // With exactly one account, the row is locked to it by clearing the picker background and
        // disabling it.
        if (accounts.size() == 1)
        {
            // Make sure user can't change account
            row.accountView.setBackgroundResource(0);
            row.accountView.setEnabled(false);
            row.setSelectedAccount(accounts.get(0));
        }

        // Get the cached payees
        final ArrayList<Payee> payees = (ArrayList<Payee>) AccountListProvider
                .getCache().getData();

        // A null cache counts as not having exactly one payee, so setupOnePayee receives false.
        boolean showOnePayee = payees != null && payees.size() == 1;
        row.setupOnePayee(showOnePayee);

        if (showOnePayee)
        {
            Payee singlePayee = payees.get(0);
            row.setSelectedPayee(singlePayee);
        }
    }

    public void resetRows()
    {
        int i = getRowCount();

        // The loop works from the last row down so lower indices stay valid. Starting from 3 rows,
        // it removes indices 2, 1 and 0 and leaves only the trailing child.
        while (--i >= 0)
        {
            paymentContainer.removeViewAt(i);
        }
        paymentContainer.invalidate();

        addBillButton.setEnabled(true);

        setupInitialRow();
        // The total label goes back to its hint text rather than a formatted zero.
        totalBalanceView.setText(R.string.currency_hint);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Each row is read back into a Payment, and onViewCreated restores the rows from this
        // KEY_PAYMENTS array.
        Payment[] mutableList = getPaymentsFromRows();
        outState.putSerializable("KEY_PAYMENTS", mutableList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        return inflater
                .inflate(R.layout.fragment_billpayment_multiple_paybills,
                        container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null)
        {
            viewModel = ViewModelProviderHelper.of(getActivity()).get(BillPaymentViewModel.class);
        }

        accounts = AccountManager.getInstance().getAccounts();

        addPayeeButton = (TextView) view.findViewById(R.id.multi_bill_add_payee);
        totalBalanceView = (TextView) view.findViewById(R.id.total_balance);
        addBillButton = (TextView) view.findViewById(R.id.multi_bill_add_bill);
        editButton = (TextView) view.findViewById(R.id.multi_bill_edit);
        paymentContainer = (LinearLayout) view.findViewById(R.id.multi_bill_container);

        // Bottom Bar buttons
        negativeButton = view.findViewById(R.id.negative);
        positiveButton = view.findViewById(R.id.positive);

        // The total starts as a formatted zero until updateTotal replaces it.
        totalBalanceView.setText(AccessibilityUtils.formatCurrency(new BigDecimal(0)));

        new BillPaymentDataLoader((FrameworkActivity) getActivity()).load();

        editButton.setOnClickListener(new EditClickListener(this));
        addBillButton.setOnClickListener(new AddBillClickListener(this));
        negativeButton.setOnClickListener(new CancelClickListener(this));
        positiveButton.setOnClickListener(new ContinueClickListener(this));

        // Observing with the view lifecycle owner ties the observer to this view rather than to
        // the fragment instance.
        viewModel.payees.observe(getViewLifecycleOwner(), new PayeesObserver(this));

        // If savedInstanceState is null, then this is the first time the fragment is created and we need to add the first payment row to the fragment
        // Otherwise, the saved payment rows are restored once the fragment resumes
        if (savedInstanceState == null)
        {
            setupInitialRow();
        }
        else
        {
            final Payment[] savedPayments = (Payment[]) savedInstanceState.getSerializable("KEY_PAYMENTS");
            // Restoring is deferred. onResume calls this once with a null view and then clears it.
            attachListener = new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    // Any rows already present are removed first, so the container ends up holding
                    // exactly the saved payments in their saved order.
                    int i = getRowCount();
                    while (--i >= 0)
                    {
                        paymentContainer.removeViewAt(i);
                    }
                    for (Payment payment : savedPayments)
                    {
                        MultipleBillPaymentsFragment.this.addPaymentRow(payment);
                    }
                    // Recomputes the total from the restored rows, since the label still shows the
                    // zero set earlier in onViewCreated.
                    MultipleBillPaymentsFragment.this.updateTotal();
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {

                }
            };
        }
    }

    /**
     * Returns -1 if the container has no children at all.
     */
    public final int getRowCount()
    {
        // The container holds one extra child after the payment rows
        return paymentContainer.getChildCount() - 1;
    }

    public final Payment[] getPaymentsFromRows()
    {
        // The array is sized from the current row count and filled in container order.
        final Payment[] list = new Payment[getRowCount()];

        for (int i = 0; i < getRowCount(); i++)
        {
            PaymentRowView row = (PaymentRowView) paymentContainer.getChildAt(i);
            list[i] = row.getPaymentFromRow();
        }

        return list;
    }

    public void updateTotal()
    {
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < getRowCount(); i++)
        {
            PaymentRowView row = (PaymentRowView) paymentContainer.getChildAt(i);
            // Rows without an amount are skipped. For example, amounts of 10.00, none and 2.50
            // give a total of 12.50.
            if (row.getAmount() != null)
            {
                total = total.add(row.getAmount());
            }
        }

        totalBalanceView.setText(AccessibilityUtils.formatCurrency(total));

    }

    public FragmentManager getFragmentManagerOrNull()
    {
        // Returns null while the fragment has no activity.
        return getActivity() != null ? getActivity()
                .getSupportFragmentManager() : null;
    }

    public final void setRowsEnabled(boolean enabled)
    {
        for (int i = 0; i < getRowCount(); i++)
        {
            ((PaymentRowView) paymentContainer.getChildAt(i)).setRowEnabled(enabled);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (attachListener != null)
        {
            // Passing null works because the listener never reads its view argument. Clearing it
            // afterwards keeps later resumes from rebuilding the rows again.
            attachListener.onViewAttachedToWindow(null);
            attachListener = null;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // An unchecked cast: a host that does not implement MaxDateProvider fails here with a
        // ClassCastException.
        this.dateProvider = (MaxDateProvider<T>) context;
    }

    /**
     * Supplies the date that addPaymentRow passes to each new row's setMaxDate.
     */
    public interface MaxDateProvider<T>
    {
        Date getMaxDate();
    }
}
