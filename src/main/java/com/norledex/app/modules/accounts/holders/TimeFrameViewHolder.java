/*
 * Presents the transaction time frame as a radio group of five ranges bound to
 * TransactionSearchParameters. All buttons share one BoldTypefaceCheckedListener, and two
 * TimeFrameListenerSetup tasks are posted to run after setupView returns. previousDateRangeId
 * records the range last bound or set, and reset checks it again. The Listener must be set before
 * onBind, which calls it without a null check.
 */
package com.norledex.app.modules.accounts.holders;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norledex.app.R;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.system.SupportUtils;

public class TimeFrameViewHolder extends BaseViewHolder<TransactionSearchParameters> {

    /**
     * Callbacks this holder needs from its owner. onBind calls
     * getAccessibilityTraverseViewBeforeTimeFrameView; the other methods are not called in this
     * class.
     */
    public interface Listener {
        TransactionSearchParameters getSearchParameters();
        void fetchTransactions();
        void launchSearchTransactions();
        View getAccessibilityTraverseViewBeforeTimeFrameView();
    }

    public Listener listener;
    public RadioGroup timeOptions;
    public RadioButton range4Weeks;
    public RadioButton rangeCustom;
    /**
     * Starts at the four-week button, so a reset before any bind selects four weeks.
     */
    public int previousDateRangeId = R.id.range_4_weeks;

    public TimeFrameViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    public TimeFrameViewHolder(View view) {
        super(view);
    }

    @Override
    public void setupView(View view) {
        timeOptions = view.findViewById(R.id.time_options);
        // One listener instance is shared by all five buttons.
        BoldTypefaceCheckedListener listener = new BoldTypefaceCheckedListener();
        range4Weeks = bindRadioButton(view, R.id.range_4_weeks, listener);
        bindRadioButton(view, R.id.range_3_months, listener);
        bindRadioButton(view, R.id.range_6_months, listener);
        bindRadioButton(view, R.id.range_12_months, listener);
        rangeCustom = bindRadioButton(view, R.id.range_custom, listener);

        // Posting defers both setups until the views' message queue runs them, after setupView has
        // returned. The arguments 0 and 1 tell the two tasks apart.
        timeOptions.post(new TimeFrameListenerSetup(this, 0));
        rangeCustom.post(new TimeFrameListenerSetup(this, 1));
    }

    /**
     * Sets the normal typeface before attaching the listener, so the starting style does not
     * depend on the layout.
     */
    public static RadioButton bindRadioButton(View timeOption, int buttonId, BoldTypefaceCheckedListener listener) {
        RadioButton button = timeOption.findViewById(buttonId);
        button.setTypeface(null, Typeface.NORMAL);
        button.setOnCheckedChangeListener(listener);
        return button;
    }

    public void setPreviousDateRangeId(int previousDateRangeId) {
        this.previousDateRangeId = previousDateRangeId;
    }

    public void check(int checkedId) {
        timeOptions.check(checkedId);
    }

    @Override
    public void onBind(TransactionSearchParameters item) {
        // Checks the range stored in the parameters and saves it as the reset target. A null item
        // keeps the current selection and the saved id.
        if (item != null) {
            timeOptions.check(item.getDateRange().radioButtonId);
            setPreviousDateRangeId(item.getDateRange().radioButtonId);
        }

        // Orders accessibility traversal so the four-week button comes after the view the listener
        // supplies.
        SupportUtils.setAccessibilityTraverseAfter(range4Weeks, listener.getAccessibilityTraverseViewBeforeTimeFrameView());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Removes only the group's checked-change listener; the per-button typeface listeners stay.
     */
    public void clearListener() {
        timeOptions.setOnCheckedChangeListener(null);
    }

    /**
     * Reselects the saved range. RadioGroup.check notifies any group checked-change listener when
     * the selection changes.
     */
    public void reset(){
        timeOptions.check(previousDateRangeId);
    }


}
