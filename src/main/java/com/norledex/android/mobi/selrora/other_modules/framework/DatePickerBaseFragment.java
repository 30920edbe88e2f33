/*
 * An abstract alert-fragment base for date pickers. getDefaultArgs packs the cancel and select
 * buttons and the min, max and initial dates into the arguments, and onCreateView unpacks them
 * into fields before subclasses build their views. Buttons are wired to
 * DatePickerCancelClickListener and DatePickerSelectClickListener, and the back key reports a
 * cancel through Callback. Subclasses provide getSelectedDate and onSetDate. The title shows
 * today's date unless setTitle supplied one.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

import java.util.Date;

public abstract class DatePickerBaseFragment extends AlertFragment {

    protected View dividerView;
    protected TextView titleView;
    protected static final String ARG_SELECTED_DATE = "selected_date";
    protected static final String ARG_MAX_DATE = "max_date";
    protected static final String ARG_MIN_DATE = "min_date";
    protected String mTitle;
    protected Date selectedDate;
    protected Date maxDate;
    protected Date minDate;
    public Callback callback;

    public interface Callback {
        void onDateSelected(Date date);

        void onDateSelectedCancelled();
    }

    /**
     * English uses the LONG2 date format and every other locale uses LONG.
     */
    public static String formatToday() {
        if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
            return SelroRaDelegates.getRequestor()
                    .formatDate(new Date(), SelroRaDelegates.getRequestor().const_DATE_FORMAT_LONG2());
        } else {
            return SelroRaDelegates.getRequestor()
                    .formatDate(new Date(), SelroRaDelegates.getRequestor().const_DATE_FORMAT_LONG());
        }
    }

    /**
     * Null dates are allowed; they are stored as null and read back as null in onCreateView.
     */
    public static Bundle getDefaultArgs(Date minDate, Date maxDate, Date initDate, String negativeBtnLabel, String positiveBtnLabel) {
        int[] defaultButtonIds = {R.id.negative, R.id.positive};
        Bundle bundle = new AlertFragmentFactory.Builder()
                .addButton(R.id.negative, negativeBtnLabel, 0)
                .addButton(R.id.positive, positiveBtnLabel, 0)
                .enableFlagDefaultLabels()
                .setDefaultButtonIds(defaultButtonIds)
                .setupButtons()
                .getArgs();
        bundle.putSerializable(ARG_MIN_DATE, minDate);
        bundle.putSerializable(ARG_MAX_DATE, maxDate);
        bundle.putSerializable(ARG_SELECTED_DATE, initDate);
        return bundle;
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DC_DialogTheme_DatePicker);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract Date getSelectedDate();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Filled here, before onViewCreated, where subclasses apply the range and starting date to
        // their widgets.
        if (getArguments() != null) {
            minDate = (Date) getArguments().getSerializable(ARG_MIN_DATE);
            maxDate = (Date) getArguments().getSerializable(ARG_MAX_DATE);
            selectedDate = (Date) getArguments().getSerializable(ARG_SELECTED_DATE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSetupButtons() {
        setButtonListener(R.id.negative, new DatePickerCancelClickListener(this));
        setButtonListener(R.id.positive, new DatePickerSelectClickListener(this));
    }

    @Override
    public void onSystemBackKeyPressed() {
        super.onSystemBackKeyPressed();
        // The callback is optional, so a picker shown without one just closes on back.
        if (callback != null) {
            callback.onDateSelectedCancelled();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        dividerView = view.findViewById(R.id.divider);
        if(titleView != null){
            // With no override, today's date is written but visibility is left to the layout. An
            // override also shows the title and divider.
            if(mTitle == null){
                titleView.setText(formatToday());
            }else{
                titleView.setText(mTitle);
                titleView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, View view) {
        super.setupDialog(dialog, view);
        // The dialog's own title follows the same rule as the title view.
        if (mTitle == null) {
            getDialog().setTitle(formatToday());
        } else {
            getDialog().setTitle(mTitle);
        }
        setHasBackButton(true);
    }

    @Override
    public void setupAccessibility() {

    }

    /**
     * Updates the range and then lets the subclass apply it. DatePickerFragment's version needs
     * its picker view to exist already.
     */
    final public void set(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        onSetDate();
    }

    abstract public void onSetDate();

    /**
     * Can be called before the view exists, as DateComponentView.show does. The title is then held
     * in mTitle and applied in onViewCreated and setupDialog.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        if(titleView != null){
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

}
