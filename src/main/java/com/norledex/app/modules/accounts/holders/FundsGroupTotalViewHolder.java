/*
 * Shows a totals row: a title with the total label in bold, a formatted funds amount, and an
 * optional exchange-rate line. Data holds the title, the funds and an optional rate, and it is
 * Serializable. setupView has to run before onBind so the three TextViews are set.
 */
package com.norledex.app.modules.accounts.holders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.viewholders.BaseViewHolder;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundsGroupTotalViewHolder extends BaseViewHolder<FundsGroupTotalViewHolder.Data> {

    protected TextView exchangeRateView;
    protected TextView messageView;
    protected TextView totalView;

    public FundsGroupTotalViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    public FundsGroupTotalViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Data data) {
        final String totalLabel = getString(R.string.myaccounts_consolidated_label_total);
        // Wraps each occurrence of the localized total label in <strong> and parses the result as
        // HTML. For example, the title "Total CAD" with the label "Total" becomes
        // "<strong>Total</strong> CAD", and the label shows in bold. The title must not be null.
        messageView.setText(Html.fromHtml(data.title.replace(totalLabel, "<strong>" + totalLabel + "</strong>")));
        ViewContentUtils.formatFunds(data.funds, totalView);

        if (exchangeRateView != null) {
            // The rate line appears only when a rate was passed to the three-argument constructor.
            // GONE removes its space from the layout.
            if (data.exchangeRate == null) {
                exchangeRateView.setVisibility(View.GONE);
            } else {
                exchangeRateView.setVisibility(View.VISIBLE);
                // The BigDecimal is converted to float for the format string, so a rate with many
                // digits is rounded to float precision.
                exchangeRateView.setText(Html.fromHtml(getContext().getString(R.string.myaccounts_consolidated_foreign_exchange_rate, data.exchangeRate.floatValue())));
            }
        }
    }

    @Override
    public void setupView(View view) {
        messageView = view.findViewById(R.id.total);
        totalView = view.findViewById(R.id.total_balance);
        exchangeRateView = view.findViewById(R.id.exchange_rate);
    }

    public static class Data implements Serializable {
        String title;
        Funds funds;
        BigDecimal exchangeRate;
        /**
         * This constructor leaves exchangeRate null, which hides the rate line in onBind.
         */
        public Data(String title, Funds funds) {
            this.title = title;
            this.funds = funds;
        }

        public Data(String title, Funds funds, BigDecimal exchangeRate) {
            this.title = title;
            this.funds = funds;
            this.exchangeRate = exchangeRate;
        }
    }
}
