/*
 * Credit-card variant of the bar graph. It inflates its own layout and fills the selected-day
 * bubble with the date and separate pending and posted rows. newInstance stores the bar colour in
 * the arguments for the base class's onCreate. setupBarInfoView caches the bubble's children by
 * index, and populateBarInfoView fills them on each selection.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.norledex.app.R;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

public class CreditCardBarGraphFragment extends BarGraphFragment {

    public TextView dateLabel;
    public TextView postedCountLabel;
    public TextView postedValueLabel;
    public TextView pendingCountLabel;
    public TextView pendingValueLabel;

    public CreditCardBarGraphFragment() {
    }

    /**
     * Fragments are created through this factory so the colour is kept in the arguments bundle,
     * which Android restores when the fragment is recreated.
     */
    public static CreditCardBarGraphFragment newInstance(@ColorInt int barColour) {
        CreditCardBarGraphFragment fragment = new CreditCardBarGraphFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLOR, barColour);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph_creditcard, container, false);
    }

    @Override
    public void populateBarInfoView(BarContainerViewHolder.BarData data, int position) {
        dateLabel.setText(DateUtils.formatDate(data.getDate(), DateUtils.getShortFormat()));

        // A row pair is hidden when its count is 0. Otherwise the count is both the plural
        // selector and the format argument, and the amount is that segment's top value minus its
        // bottom value.
        if (data.getPendingTransactionCount() == 0) {
            pendingCountLabel.setVisibility(View.GONE);
            pendingValueLabel.setVisibility(View.GONE);
        } else {
            pendingCountLabel.setVisibility(View.VISIBLE);
            pendingCountLabel.setText(getResources().getQuantityString(R.plurals.myaccounts_details_heading_pending_transaction,
                    data.getPendingTransactionCount(),
                    data.getPendingTransactionCount()));
            pendingValueLabel.setVisibility(View.VISIBLE);
            pendingValueLabel.setText(CurrencyUtils.formatCurrency(data.getPendingTopValue().subtract(data.getPendingBottomValue())));
        }

        // Posted rows follow the same rule, independently of the pending ones, so a day may show
        // either or both.
        if (data.getPostedTransactionCount() == 0) {
            postedCountLabel.setVisibility(View.GONE);
            postedValueLabel.setVisibility(View.GONE);
        } else {
            postedCountLabel.setVisibility(View.VISIBLE);
            postedCountLabel.setText(getResources().getQuantityString(R.plurals.myaccounts_details_heading_posted_transaction,
                    data.getPostedTransactionCount(),
                    data.getPostedTransactionCount()));
            postedValueLabel.setVisibility(View.VISIBLE);
            postedValueLabel.setText(CurrencyUtils.formatCurrency(data.getPostedTopValue().subtract(data.getPostedBottomValue())));
        }
    }

    @Override
    public void setupBarInfoView(ViewGroup infoView) {
        // Relies on the bubble's child order: date, pending count, pending amount, posted count,
        // posted amount.
        dateLabel = (TextView) infoView.getChildAt(0);
        pendingCountLabel = (TextView) infoView.getChildAt(1);
        pendingValueLabel = (TextView) infoView.getChildAt(2);
        postedCountLabel = (TextView) infoView.getChildAt(3);
        postedValueLabel = (TextView) infoView.getChildAt(4);
    }
}
