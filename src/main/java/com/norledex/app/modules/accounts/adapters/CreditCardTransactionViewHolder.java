package com.norledex.app.modules.accounts.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.framework.ui.views.LoadableLinearLayout;

/**
 * Holds the views of one credit card transaction row, looked up once by
 * CreditCardTransactionAdapter.setupViewHolder and kept as the row's tag.
 */
public class CreditCardTransactionViewHolder {
    public View rowView;
    public TextView dateView;
    public TextView amountView;
    public TextView creditCardNumberView;
    public TextView detailView;
    public TextView pendingView;
    public View rowExtrasView;
    public ImageView chevronView;
    public TextView transactionStatusHeaderView;
    public LoadableLinearLayout transactionStatusLoadingContainer;
    public View dividerView;
}
