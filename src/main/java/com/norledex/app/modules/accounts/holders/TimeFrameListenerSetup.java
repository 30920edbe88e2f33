/*
 * A Runnable that attaches one listener to the holder when run, chosen by the action code. Action
 * 0 puts the date-range listener on the time-options group, and every other value puts the
 * custom-range click listener on rangeCustom.
 */
package com.norledex.app.modules.accounts.holders;

public final class TimeFrameListenerSetup implements Runnable {
    public final int action;
    public final TimeFrameViewHolder holder;
    public TimeFrameListenerSetup(TimeFrameViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }
    @Override
    public final void run() {
        int action = this.action;
        TimeFrameViewHolder timeFrameViewHolder = this.holder;
        switch (action) {
            case 0:
                timeFrameViewHolder.timeOptions.setOnCheckedChangeListener(new DateRangeRadioListener(timeFrameViewHolder));
                return;
            default:
                timeFrameViewHolder.rangeCustom.setOnClickListener(new CustomRangeClickListener(timeFrameViewHolder));
                return;
        }
    }
}
