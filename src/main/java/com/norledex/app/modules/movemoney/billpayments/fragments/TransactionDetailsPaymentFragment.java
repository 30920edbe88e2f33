/*
 * Payment entry form built on TransactionDetailsFragment with Payment and Payee. It fills the
 * first receiver spinner with payees and the second with source accounts, and limits the
 * transfer-count field. On submit it assembles a Payment from the current field values and hands
 * it to the listener. Choosing add in the payee spinner opens SearchPayeeActivity under request
 * code 492, and onActivityResult forwards the returned payee to the listener. Cancel clears the
 * form and notifies the listener on tablets, but finishes the activity on phones.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lib.core.app.modules.billpayments.support.AddPayeeHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PayeesManager;
import lib.core.framework.views.ReceiverAdapter;
import lib.core.tools.ui.ViewUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.billpayments.activities.SearchPayeeActivity;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TransactionDetailsPaymentFragment extends TransactionDetailsFragment<Payment, Payee>
{
    @Override
    public void onViewCreated(@NotNull final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Limits the transfer count to three digits, so at most 999.
        contentBinding.frequencyEndComponent.getNumberComponent().setMaxLength(3);
        contentBinding.frequencyEndComponent.getNumberComponent().setTitle(getString(R.string.billpayments_frequency_button_num_transactions));
        contentBinding.frequencyEndComponent.getNumberButton().setContentDescription(getString(R.string.billpayments_frequency_button_num_transactions));
        contentBinding.frequencyEndComponent.getDateComponent().setDatePickerOverrideTitle(getString(R.string.ending_on));
        contentBinding.frequencyEndComponent.setPreventDatePopup(true);
    }

    /**
     * From-account and payee are set only when the spinner's selected item has the expected type;
     * otherwise the Payment keeps whatever its constructor gives them.
     */
    public Payment buildPayment()
    {
        Payment payment = new Payment();

        final ReceiverComponentView secondComponent = contentBinding.secondComponent;
        final ReceiverAdapter receiverAdapter = secondComponent != null ? secondComponent.getAdapter() : null;
        final Object fromItem = receiverAdapter != null ? receiverAdapter.selectedItem : null;
        Account fromAccount = fromItem instanceof Account ? (Account) fromItem : null;
        if (fromAccount != null)
        {
            payment.setFromAccount(fromAccount);
        }

        final ReceiverComponentView firstComponent = contentBinding.firstComponent;
        ReceiverAdapter payeeAdapter = firstComponent != null ? firstComponent.getAdapter() : null;
        final Object toItem = payeeAdapter != null ? payeeAdapter.selectedItem : null;
        Payee toReceiver = toItem instanceof Payee ? (Payee) toItem : null;
        if (toReceiver != null)
        {
            payment.setToReceiver(toReceiver);
        }

        payment.setAmount(contentBinding.currencyComponent.getAmount());
        payment.setStartDate(contentBinding.dateComponent.getDate());
        final FrequencyEndComponentView frequencyEndComponent = contentBinding.frequencyEndComponent;
        // The end date is taken only in end-date mode; in other modes null is stored.
        final DateComponentView endDateComponent = frequencyEndComponent.isEndDateMode() ? frequencyEndComponent.getDateComponent() : null;
        payment.setEndDate(endDateComponent != null ? endDateComponent.getDate() : null);
        payment.setFrequencyType(contentBinding.frequencyComponent.getFrequency());

        // The count stays zero unless number mode is on and parsing succeeds. For example, "12"
        // gives 12, while empty text throws NumberFormatException and leaves 0. A missing
        // component becomes the text "null", which also fails and leaves 0.
        int frequencyCount = 0;
        if (frequencyEndComponent.isNumberMode())
        {
            try {
                final SimpleComponentView numberComponent = frequencyEndComponent.getNumberComponent();
                frequencyCount = Integer.parseInt(String.valueOf(numberComponent != null ? numberComponent.getContent() : null));
            } catch (NumberFormatException ignored) {
                // Empty or non-numeric input leaves the count at zero
            }
        }
        payment.setTransfersCount(frequencyCount);
        payment.setStopCondition(contentBinding.frequencyEndComponent.getStopCondition());
        // Reads the component's public endDateSelected field directly rather than deriving it from
        // the mode.
        payment.setEndDateSelected(contentBinding.frequencyEndComponent.endDateSelected);

        return payment;
    }

    @Override
    public void cancel()
    {
        // On tablets the form stays on screen and is reset after notifying the listener; on phones
        // the whole activity is closed.
        if (ViewUtils.isTablet(getContext()))
        {
            if (listener != null)
            {
                listener.onCancelled();
            }

            clearForm();
        }
        else
        {
            getActivity().finish();
        }
    }

    @Override
    public void submit()
    {
        // Builds the payment from the fields as they are now, with no validation here.
        listener.onDataReady(buildPayment());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 492 matches the request started from onAddSelected; a payee is forwarded only when the
        // result carries one and a listener is set.
        if (requestCode == 492)
        {
            if (data != null && data.getSerializableExtra("BILL_PAYMENT_ADD_PAYEE") != null && listener != null)
            {
                Payee payee = (Payee) data.getSerializableExtra("BILL_PAYMENT_ADD_PAYEE");
                listener.onPayeeSelected(payee);
            }
        }
    }

    @Override
    public void bindFirstComponent(final ReceiverComponentView component)
    {
        // The raw cast passes the manager's payee list straight to the spinner, with the view
        // model's selected payee preselected.
        component.setReceivers((ArrayList) PayeesManager.getInstance().getData(), getViewModel().getSelectedPayee(requireContext()));
        component.setTitle(R.string.payee);
        component.setSpinnerListener(new ReceiverAdapter.Listener<Payee>()
        {
            @Override
            public void onItemSelected(final Payee item, final View view, final int position)
            {
                ViewUtils.hideKeyboard(component);
            }


            @Override
            public void onAddSelected()
            {
                // Adding a payee is offered only from a FrameworkActivity, and only when
                // AddPayeeHelper.canAddPayee(false) allows it.
                if (getActivity() instanceof FrameworkActivity)
                {
                    final FrameworkActivity activity = (FrameworkActivity) getActivity();
                    final AddPayeeHelper controller = new AddPayeeHelper(activity);
                    if (controller.canAddPayee(false))
                    {
                        Intent intent = new Intent(getActivity(), SearchPayeeActivity.class);
                        startActivityForResult(intent, 492);
                    }
                }

            }
        });
    }

    @Override
    public void bindSecondComponent(final ReceiverComponentView component)
    {
        // The from-account spinner lists the accounts held by AccountsManager and only hides the
        // keyboard when one is picked.
        component.setAccounts(AccountsManager.getInstance().getAccounts());
        component.setTitle(R.string.transferfunds_label_from_account);
        component.setSpinnerListener(new ReceiverAdapter.Listener<Account>()
        {
            @Override
            public void onItemSelected(Account item, View view, int position)
            {
                ViewUtils.hideKeyboard(component);
            }
        });
    }
}
