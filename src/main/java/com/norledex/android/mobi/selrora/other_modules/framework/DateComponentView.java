/*
 * A compound view that shows a formatted date in a TextView and opens a date-picker fragment when
 * the date or icon is clicked, or when the editable field gains focus. show picks the fragment
 * type from dateType, registers this view as its Callback, and shows it under the "DATE_PICKER"
 * tag using the Listener's FragmentManager. The picker reports back through onDateSelected or
 * onDateSelectedCancelled, which update the text, forward to the Listener and clear focus.
 * Attributes are read in init and the child views are bound in onFinishInflate, which must run
 * before setEnabled, setDate or a callback touches dateView.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.framework.views.component.BaseComponentView;

import java.util.Date;

public class DateComponentView extends BaseComponentView implements View.OnClickListener, DatePickerBaseFragment.Callback {

    public static final int DEFAULT_FLAG = 0;

    public Date date;
    public String dateFormat;
    public TextView dateView;
    public ImageView iconView;
    /**
     * Supplies the FragmentManager and optional min and max dates. Without a listener, or if it
     * returns no manager, show does nothing.
     */
    public Listener dateListener;
    public DatePickerBaseFragment datePickerFragment;
    public String datePickerTitle;
    public String datePickerNextLabel;
    public boolean dateSet;
    /**
     * The values 2 and 3 select the month/year picker and any other value selects the full date
     * picker; the XML attribute defaults to 1.
     */
    public int dateType;
    /**
     * When false, onFinishInflate writes today's date into the text. show sets it to true once a
     * picker has been displayed.
     */
    protected boolean showNoInitDate;

    public abstract static class Listener {

        public Date getMinDate(DateComponentView component) {
            return null;
        }

        public Date getMaxDate(DateComponentView component) {
            return null;
        }

        public void onDateSelectedCancelled(BaseComponentView component) {

        }

        public abstract void onDateSelected(BaseComponentView component, Date date);

        public abstract FragmentManager getSupportFragmentManager();
    }

    public void show() {
        this.show(false);
    }

    /**
     * isFlagSelected only reaches the month/year picker, where it is OR-ed with dateType 3. It has
     * no effect on the full date picker, and a disabled view opens nothing.
     */
    public void show(boolean isFlagSelected) {

        if (isEnabled() && dateListener != null && dateListener.getSupportFragmentManager() != null) {
            // only dismiss the previous date picker not any others
            AlertFragmentFactory.dismissPreviousMessage(dateListener.getSupportFragmentManager(), "DATE_PICKER");

            DatePickerBaseFragment fragment = null;
            switch (dateType) {
                case 2:
                case 3:
                    // The month/year picker uses the cancel and next labels from resources and
                    // starts at the current date.
                    fragment = DatePickerMonthYearFragment.newInstance(dateListener.getMinDate(this),
                            dateListener.getMaxDate(this),
                            getResources().getString(R.string.dc_cancel),
                            getResources().getString(R.string.dc_transferfunds_button_next), dateType == 3 || isFlagSelected);
                    ((DatePickerMonthYearFragment)fragment).setSelectedDate(date);
                    break;
                default:
                    // The full picker gets a null negative label and datePickerNextLabel as its
                    // positive label. Its range and starting date come from the Listener and the
                    // date field.
                    fragment = DatePickerFragment.newInstance(dateListener.getMinDate(this),
                            dateListener.getMaxDate(this),
                            date, null, datePickerNextLabel);


            }
            // Kept so that reset can drop the reference.
            this.datePickerFragment = fragment;
            this.datePickerFragment.setCancelable(true);
            this.datePickerFragment.setCallback(this);
            if (datePickerTitle != null) {
                this.datePickerFragment.setTitle(datePickerTitle);
            }
            FragmentManager fm = dateListener.getSupportFragmentManager();
            datePickerFragment.show(fm, "DATE_PICKER");
            //Sets the no date initialize flag once the picker is shown.
            setShowNoInitDate(true);
        }
    }

    /**
     * A view built in code is not inflated from XML, so this constructor calls onFinishInflate
     * itself to bind the child views.
     */
    public DateComponentView(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public DateComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateComponentView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 falls back to the theme's componentDateStyle attribute.
        super(context, attrs, defStyle == 0 ? R.attr.componentDateStyle : defStyle);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DC_DateComponentView, defStyle, 0);

        showNoInitDate = a.getBoolean(R.styleable.DC_DateComponentView_selroRaShowNoInitDate, false);
        dateType = a.getInt(R.styleable.DC_DateComponentView_selroRaDateType, 1);
        dateFormat = a.getString(com.norledex.android.mobi.selrora.R.styleable.DC_DateComponentView_selroRaDateFormat);

        // The date starts as the current time whatever showNoInitDate says, so getDate is non-null
        // until a caller passes null.
        date = new Date();
    }

    @Override
    public void onClick(View v) {
        show();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        dateView.setEnabled(enabled);
        if (iconView != null) {
            iconView.setEnabled(enabled);
        }
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final String formatDateText(Date date) {
        if (dateFormat == null) {
            return SelroRaDelegates.getRequestor().formatDate(date, SelroRaDelegates.getRequestor().const_DATE_FORMAT_LONG());
        }
        return SelroRaDelegates.getRequestor().formatDate(date, dateFormat);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        dateView = (TextView) findViewById(R.id.date);
        dateView.setOnClickListener(this);
        iconView = (ImageView) findViewById(R.id.icon);
        if (null != iconView) {
            iconView.setOnClickListener(this);
        }

        if (!isInEditMode() && !showNoInitDate) {
            dateView.setText(formatDateText(new Date()));
        }

        // When editable, focusing the date text opens the picker. Otherwise only the outer view
        // takes focus.
        if (isEditable) {
            dateView.setFocusable(true);
            dateView.setFocusableInTouchMode(true);
            dateView.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    show();
                }
            });
        } else {
            setFocusable(true);
        }
        setupDateClickListener();
    }

    /**
     * Clearing focus at the end means a later focus on an editable field fires the focus listener
     * and opens the picker again.
     */
    @Override
    public void onDateSelected(Date date) {
        dateView.setText(formatDateText(date));
        this.date = date;
        if (dateListener != null) {
            dateListener.onDateSelected(this, this.date);
        }
        clearFocus();
    }

    @Override
    public void onDateSelectedCancelled() {
        if (dateListener != null) {
            dateListener.onDateSelectedCancelled(this);
        }
        clearFocus();
    }

    //setters/getters

    public void setDatePickerOverrideTitle(String title) {
        this.datePickerTitle = title;
    }

    public void setDatePickerOverrideNext(String next) {
        this.datePickerNextLabel = next;
    }

    /**
     * Needs dateView to be bound, so it must run after onFinishInflate.
     */
    public void setDate(Date date) {
        this.date = date;
        dateView.setText(formatDateText(date));
    }

    public Date getDate() {
        return date;
    }

    /**
     * Any "DATE_PICKER" fragment already on the new listener's manager is dismissed when the
     * listener is set.
     */
    public void setDateListener(Listener dateListener) {
        this.dateListener = dateListener;
        if (this.dateListener != null && this.dateListener.getSupportFragmentManager() != null) {
            AlertFragmentFactory.dismissPreviousMessage(this.dateListener.getSupportFragmentManager(), "DATE_PICKER");
        }
    }

    /**
     * Goes through the same path as a user pick, so the Listener is told about the new current
     * date.
     */
    @Override
    public void reset() {
        datePickerFragment = null;
        this.date = new Date();
        onDateSelected(this.date);
    }

    public TextView getmDateView() {
        return this.dateView;
    }

    public void setmDateView(TextView mDateView) {
        this.dateView = mDateView;
    }

    public ImageView getmIconView() {
        return iconView;
    }

    public boolean isDateSet() {
        return dateSet;
    }

    public void setDateSet(boolean dateSet) {
        this.dateSet = dateSet;
    }

    public boolean isShowNoInitDate() {
        return showNoInitDate;
    }

    public void setShowNoInitDate(boolean showNoInitDate) {
        this.showNoInitDate = showNoInitDate;
    }

    /**
     * Keeps the date text's clickable and focusable flags in line with isEditable. It runs last in
     * onFinishInflate.
     */
    public void setupDateClickListener() {
        if(isEditable){
            this.dateView.setClickable(true);
            this.dateView.setFocusable(true);
        }else{
            this.dateView.setClickable(false);
            this.dateView.setFocusable(false);
        }
    }
}
