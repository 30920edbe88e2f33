/*
 * Date-picker callbacks for the from and to fields of a SearchTransactionFragment. The bounds keep
 * the from date on or before the to date: each field is limited by the date chosen in the other,
 * falling back to the fragment's minDate and maxDate. Selecting a date in one field opens the
 * other field's picker until both are chosen, and then the CUSTOM range button is checked.
 */
package com.norledex.app.modules.accounts.fragments;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.norledex.ebanking.tools.DateRange;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;

import java.util.Date;

public final class SearchDateRangeListener extends DateComponentView.Listener {

    /**
     * These flags track which of the two fields has received a date since the last completed pair;
     * both are reset once the pair is complete.
     */
    public boolean toDateChanged;
    public boolean fromDateChanged;
    public final SearchTransactionFragment fragment;

    public SearchDateRangeListener(@NonNull final SearchTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Date getMaxDate(final @NonNull DateComponentView view) {
        if (fragment.fromDateComponent == view) {
            final Date toDate = fragment.toDateComponent.getDate();
            return toDate != null ? toDate : new Date(fragment.maxDate);

        } else if (fragment.toDateComponent == view) {
            return new Date(fragment.maxDate);
        }

        // Any view other than the two fields gets null.
        return null;
    }

    @Override
    public final Date getMinDate(final @NonNull DateComponentView view) {
        if (fragment.fromDateComponent == view) {
            return new Date(fragment.minDate);

        } else if (fragment.toDateComponent == view) {
            final Date fromDate = fragment.fromDateComponent.getDate();
            return fromDate != null ? fromDate : new Date(fragment.minDate);
        }

        return null;
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        return fragment.getActivity().getSupportFragmentManager();
    }

    @Override
    public final void onDateSelected(final BaseComponentView view,
                                     final Date selectedDate) {
        if (view == fragment.fromDateComponent) {
            fromDateChanged = true;
        } else if (view == fragment.toDateComponent) {
            toDateChanged = true;
        }
        // Example: picking a from date sets only fromDateChanged, so the to picker opens next.
        // Picking a to date then sets both flags, clears them and selects CUSTOM.
        if (toDateChanged && fromDateChanged) {
            toDateChanged = false;
            fromDateChanged = false;

            final RadioGroup group = fragment.dateRangeGroup;
            final DateRange radio = DateRange.CUSTOM;
            group.check(radio.radioButtonId);
            fragment.selectedRangeId = radio.radioButtonId;
        } else if (!fromDateChanged) {
            fragment.fromDateComponent.show();
        } else if (!toDateChanged) {
            fragment.toDateComponent.show();
        }
    }

    @Override
    public final void onDateSelectedCancelled(final BaseComponentView view) {
        // A cancelled picker restores the previously selected range button and applies that range
        // again.
        fragment.dateRangeGroup.check(fragment.selectedRangeId);
        fragment.onDateRangeSelected(fragment.selectedRangeId);
    }
}
