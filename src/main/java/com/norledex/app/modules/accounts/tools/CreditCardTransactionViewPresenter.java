/*
 * Serves as the data-binding source for the credit card transaction list. It holds four bindable
 * properties: the free transactions header visibility, the group divider colour, and a click
 * listener and a layout change listener for the graph. Each setter stores its value and then
 * notifies its BR id so that bound views refresh. getAdapter builds the transaction row adapter
 * from the view model's highlight state and the masked card number rule for the view model's
 * account.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.BR;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter;
import com.norledex.framework.adapters.BaseDateAdapter;
import com.norledex.framework.utils.Visibility;

import java.util.ArrayList;

public class CreditCardTransactionViewPresenter extends BaseObservable {

    public final CreditCardTransactionListViewModel viewModel;

    /**
     * Starts as INVISIBLE, which keeps the header's layout space, until a caller sets it.
     */
    @Visibility
    public int freeTransactionsHeaderVisibility = View.INVISIBLE;
    /**
     * The default is the account_deposit_a colour resource id. It is replaced only through the
     * setter, which also notifies the binding.
     */
    public int groupDividerBackgroundColor =  R.color.account_deposit_a;
    /**
     * Both graph listeners start null, and the binding receives null until they are set.
     */
    public View.OnClickListener graphOnClickListener;
    public View.OnLayoutChangeListener graphOnLayoutChangeListener;

    public CreditCardTransactionViewPresenter(CreditCardTransactionListViewModel creditCardTransactionListViewModel) {
        this.viewModel = creditCardTransactionListViewModel;
    }

    public void setFreeTransactionsHeaderVisibility(@Visibility final int freeTransactionsHeaderVisibility) {
        this.freeTransactionsHeaderVisibility = freeTransactionsHeaderVisibility;
        notifyPropertyChanged(BR.freeTransactionsHeaderVisibility);
    }

    @Bindable
    public int getFreeTransactionsHeaderVisibility() {
        return freeTransactionsHeaderVisibility;
    }

    public void setGroupDividerBackgroundColor(@ColorInt int groupDividerBackgroundColor) {
        this.groupDividerBackgroundColor = groupDividerBackgroundColor;
        notifyPropertyChanged(BR.groupDividerBackgroundColor);
    }

    @Bindable
    @ColorRes
    public int getGroupDividerBackgroundColor() {
        return groupDividerBackgroundColor;
    }

    @Bindable
    public View.OnLayoutChangeListener getGraphOnLayoutChangeListener() {
        return graphOnLayoutChangeListener;
    }

    public void setGraphOnClickListener(View.OnClickListener graphOnClickListener) {
        this.graphOnClickListener = graphOnClickListener;
        notifyPropertyChanged(BR.graphOnClickListener);
    }

    public void setGraphOnLayoutChangeListener(View.OnLayoutChangeListener graphOnLayoutChangeListener) {
        this.graphOnLayoutChangeListener = graphOnLayoutChangeListener;
        notifyPropertyChanged(BR.graphOnLayoutChangeListener);
    }

    @Bindable
    public View.OnClickListener getGraphOnClickListener() {
        return graphOnClickListener;
    }

    public BaseAdapter getAdapter(BaseDateAdapter.OnClickListener listener, Context context) {
        // The adapter starts with an empty list. The lambda marks the highlighted row as seen on
        // the view model when the adapter calls it.
        CreditCardTransactionAdapter creditCardTransactionAdapter =  new CreditCardTransactionAdapter(R.layout.row_accounts_details_credit_card_transaction, new ArrayList<>(), listener, context, viewModel.getShouldShowHighlightFlag(), viewModel.getHighlightAccountDetailsPageRowTransaction(), () -> viewModel.setHighlightAccountDetailsPageRowTransactionSeen());
        // Whether card numbers are masked comes from the credit card rules applied to the view
        // model's account.
        creditCardTransactionAdapter.setShowMaskedCreditCardNumber(BANKING.getRules().getCreditCardAccountRules().showMaskedCreditCardNumber(viewModel.getAccount()));
        return  creditCardTransactionAdapter;
    }
}
