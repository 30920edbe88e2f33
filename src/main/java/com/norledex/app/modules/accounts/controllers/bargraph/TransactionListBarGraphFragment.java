/*
 * Plain bar graph for a transaction list. It inflates its layout and fills the selected-day bubble
 * with the date, a description or a transaction count, and the day's amount. The bubble's three
 * children are cached by index in setupBarInfoView and filled by populateBarInfoView on each
 * selection.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.norledex.app.R;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

/**
 * Simple transaction bargraph
 *
 */
public class TransactionListBarGraphFragment extends BarGraphFragment {

    public TextView dateLabel;
    public TextView descriptionLabel;
    public TextView valueLabel;

    public TransactionListBarGraphFragment() { }

    public static TransactionListBarGraphFragment newInstance(@ColorInt int barColour) {
        TransactionListBarGraphFragment fragment = new TransactionListBarGraphFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLOR, barColour);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph, container, false);
    }

    @Override
    public void populateBarInfoView(BarContainerViewHolder.BarData data, int position) {
        dateLabel.setText(DateUtils.formatDate(data.getDate(), DateUtils.getShortFormat()));
        // TextUtils.isEmpty also covers null, so days without a description show a pluralised
        // transaction count; otherwise the description goes through StringUtils.truncate with 20.
        if (TextUtils.isEmpty(data.getDescription())) {
            descriptionLabel.setText(getResources().getQuantityString(R.plurals.myaccounts_details_heading_transaction,
                    data.getTransactionCount(),
                    data.getTransactionCount()));
        } else {
            descriptionLabel.setText(StringUtils.truncate(20, data.getDescription()));
        }

        // The amount shown is the bar's top value minus its bottom value.
        valueLabel.setText(CurrencyUtils.formatCurrency(data.getTopValue().subtract(data.getBottomValue())));
    }

    @Override
    public void setupBarInfoView(ViewGroup infoView) {
        // The bubble's children must be in this order: date, description, value.
        dateLabel = (TextView) infoView.getChildAt(0);
        descriptionLabel = (TextView) infoView.getChildAt(1);
        valueLabel = (TextView) infoView.getChildAt(2);
    }
}
