/*
 * Maps the checked radio id in the holder's time-options group to a DateRange on the shared search
 * parameters. When a fixed range replaces a different earlier selection, it asks the holder's
 * listener to fetch transactions. Any id outside the four fixed ranges is treated as custom and
 * opens transaction search instead.
 */
package com.norledex.app.modules.accounts.holders;

import android.widget.RadioGroup;

import com.norledex.app.R;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.tools.DateRange;

public final class DateRangeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final TimeFrameViewHolder holder;
    public DateRangeRadioListener(TimeFrameViewHolder timeFrameViewHolder) {
        this.holder = timeFrameViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TimeFrameViewHolder timeFrameViewHolder = this.holder;
        TransactionSearchParameters searchParameters = timeFrameViewHolder.listener.getSearchParameters();
        if (checkedId == R.id.range_12_months) {
            searchParameters.setDateRange(DateRange.TWELVE_MONTHS);
        } else if (checkedId == R.id.range_6_months) {
            searchParameters.setDateRange(DateRange.SIX_MONTHS);
        } else if (checkedId == R.id.range_3_months) {
            searchParameters.setDateRange(DateRange.THREE_MONTHS);
        } else if (checkedId == R.id.range_4_weeks) {
            searchParameters.setDateRange(DateRange.FOUR_WEEKS);
        } else {
            timeFrameViewHolder.listener.launchSearchTransactions();
            searchParameters.setDateRange(DateRange.CUSTOM);
        }
        // The fetch is skipped for custom ranges and for re-checking the same id. For example,
        // range_6_months checked when it was already previous triggers no fetch.
        if (timeFrameViewHolder.previousDateRangeId != checkedId && searchParameters.getDateRange() != DateRange.CUSTOM) {
            timeFrameViewHolder.listener.fetchTransactions();
        }
    }
}
