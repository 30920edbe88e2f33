/*
 * Lets a date component view edit an input view holder's date. The picker is limited to dates from
 * 120 years before now up to now, and the fragment manager comes from the holder's activity. After
 * a pick or a cancel, a date equal to today is cleared from the view. Only a pick writes the value
 * back through the holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.framework.views.component.BaseComponentView;

import java.util.Calendar;
import java.util.Date;

/**
 * Simple extension of the date component listener implemented to handle logic necessary for adding calling store value to model after user sets date
 */
public final class OAInputDateListener extends DateComponentView.Listener {

    public final OAInputViewHolder holder;

    public OAInputDateListener(final OAInputViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDateSelectedCancelled(BaseComponentView view) {
        DateComponentView dateView = (DateComponentView)view;
        if (SelroRaDelegates.getRequestor().isToday(dateView.getDate())) {
            dateView.setDate(null);
        }
    }

    /**
     * Checks the date the view holds, not the date argument. When that date is today, the view is
     * emptied before storeValueToModel copies the view's value into the model.
     */
    @Override
    public final void onDateSelected(BaseComponentView view, Date date) {
        DateComponentView dateView = (DateComponentView)view;
        if (SelroRaDelegates.getRequestor().isToday(dateView.getDate())) {
            dateView.setDate(null);
        }
        holder.storeValueToModel();
    }

    @Override
    public final Date getMaxDate(DateComponentView view) {
        return new Date();
    }

    @Override
    public final Date getMinDate(DateComponentView view) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -120);
        return new Date(calendar.getTimeInMillis());
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        // Works only when the holder's context is a FragmentActivity; any other context fails the
        // cast.
        return ((FragmentActivity)holder.getContext()).getSupportFragmentManager();
    }
}
