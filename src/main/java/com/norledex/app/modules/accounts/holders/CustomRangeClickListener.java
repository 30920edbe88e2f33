/*
 * Handles taps on the holder's custom-range control. Only when custom was already the previous
 * date-range selection does it reopen transaction search and mark the shared search parameters as
 * a custom range.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.app.R;
import com.norledex.ebanking.tools.DateRange;

public final class CustomRangeClickListener implements View.OnClickListener {
    public final TimeFrameViewHolder holder;
    public CustomRangeClickListener(TimeFrameViewHolder timeFrameViewHolder) {
        this.holder = timeFrameViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TimeFrameViewHolder timeFrameViewHolder = this.holder;
        // Both checks must pass; otherwise the tap does nothing here.
        if (timeFrameViewHolder.rangeCustom != null && timeFrameViewHolder.previousDateRangeId == R.id.range_custom) {
            timeFrameViewHolder.listener.launchSearchTransactions();
            timeFrameViewHolder.listener.getSearchParameters().setDateRange(DateRange.CUSTOM);
        }
    }
}
