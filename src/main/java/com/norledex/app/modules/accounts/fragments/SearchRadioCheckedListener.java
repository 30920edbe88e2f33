/*
 * Serves two radio groups of SearchTransactionFragment from one class, chosen by mode. Mode 0
 * stores the checked id as the credit card status. Any other mode treats the checked id as a date
 * range.
 */
package com.norledex.app.modules.accounts.fragments;

import android.widget.RadioGroup;

public final class SearchRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final SearchTransactionFragment fragment;

    public SearchRadioCheckedListener(SearchTransactionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Mode 0 only records the id. In other modes, onDateRangeSelected runs only when the id
        // differs from selectedRangeId, so checking the range that is already selected does
        // nothing. This listener never writes selectedRangeId itself.
        switch (this.mode) {
            case 0:
                this.fragment.creditCardStatusId = i;
                return;
            default:
                SearchTransactionFragment searchTransactionFragment = this.fragment;
                if (searchTransactionFragment.selectedRangeId != i) {
                    searchTransactionFragment.onDateRangeSelected(i);
                    return;
                }
                return;
        }
    }
}
