/*
 * Adds an optional heading line to the funds group total row. Data extends the parent Data with a
 * heading string. onBind shows the heading only when it receives this subclass, and when given
 * plain parent Data it removes the heading entirely.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.ebanking.models.Funds;

import java.math.BigDecimal;

public class MutualFundFundsTotalViewHolder extends FundsGroupTotalViewHolder {

    protected TextView headingView;

    /**
     * The heading is private and is read through the static getHeading rather than an instance
     * getter.
     */
    public static class Data extends FundsGroupTotalViewHolder.Data {

        private String heading;

        public Data(String availableHeading, String currencyCode, Funds value) {
            super(currencyCode, value);
            heading = availableHeading;
        }

        /**
         * The extra fx argument goes to the parent Data unchanged.
         */
        public Data(String availableHeading, String currencyCode, Funds value, BigDecimal fx) {
            super(currencyCode, value, fx);
            heading = availableHeading;
        }

        public static String getHeading(Data item) {
            return item.heading;
        }
    }

    public MutualFundFundsTotalViewHolder(ViewGroup parent, int spanCount) {
        super(parent, spanCount);
    }

    public MutualFundFundsTotalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(FundsGroupTotalViewHolder.Data item) {
        super.onBind(item);

        // The instanceof check lets one holder serve both data kinds. GONE drops the heading's
        // space when there is no heading.
        if (item instanceof MutualFundFundsTotalViewHolder.Data) {
            headingView.setText(MutualFundFundsTotalViewHolder.Data.getHeading((Data) item));
            headingView.setVisibility(View.VISIBLE);
        } else {
            headingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        // The parent's views are bound first, then the heading.
        headingView = view.findViewById(R.id.heading);
    }
}
