package com.norledex.cdi.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a date picked in a date component to the given function as a Calendar; the picker is shown
 * on the fragment's activity.
 */
public final class EditAddressDateListener extends DateComponentView.Listener {

    public final Fragment fragment;
    public final Function1<Calendar, Unit> onDateChanged;

    public EditAddressDateListener(Fragment fragment, Function1<Calendar, Unit> onDateChanged) {
        this.fragment = fragment;
        this.onDateChanged = onDateChanged;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return fragment.getActivity() != null ? fragment.getActivity().getSupportFragmentManager() : null;
    }

    @Override
    public void onDateSelected(BaseComponentView component, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        onDateChanged.invoke(calendar);
    }
}
