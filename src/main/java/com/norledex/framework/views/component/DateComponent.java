/*
 * A labelled date field. Tapping the date text or the optional icon opens a date-picker dialog
 * fragment through the Listener's FragmentManager, and the choice comes back through the
 * DatePickerBaseFragment.Callback methods. The current value lives in date, which is set to now in
 * init. It is formatted with dateFormat when present, or with DateUtils' style 0 otherwise. A null
 * date shows the hint in mid grey, and a set date shows in dark grey. The Listener provides the
 * fragment manager and optional min and max bounds, and it hears about selection and cancel. Every
 * picker is tagged "DATE_PICKER", so an earlier one can be dismissed before a new one opens.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.framework.fragments.DatePickerBaseFragment;
import com.norledex.framework.fragments.DatePickerFragment;
import com.norledex.framework.fragments.DatePickerMonthYearFragment;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.Date;

public class DateComponent extends BaseComponentView implements View.OnClickListener, DatePickerBaseFragment.Callback {
    public TextView dateView;
    public ImageView iconView;
    public Date date;
    /**
     * Only setDateSet writes this flag and only isDateSet reads it. Picking a date does not change
     * it.
     */
    public boolean dateSet;
    public String dateFormat;
    public Listener listener;
    /**
     * Defaults to 1 from attributes. The values 2 and 3 make show open the month/year picker, and
     * any other value opens the day picker.
     */
    public int dateType;
    /**
     * When false, onFinishInflate writes today's date into the view. show sets it to true once a
     * picker has been opened.
     */
    public boolean showNoInitDate;
    public DatePickerViewModel.Builder customBuilder;
    /**
     * Holds the picker last opened by show. reset clears it.
     */
    public DatePickerBaseFragment fragment;

    public String datePickerOverrideTitle;

    public DateComponent(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public DateComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentDateStyle : defStyleAttr);
    }

    /**
     * A custom builder is reused with only the selected date overwritten, so its own bounds and
     * mode stay and isForYearSelection is ignored. The default path calls the listener, which show
     * has already checked is non-null.
     */
    public final DatePickerViewModel.Builder createPickerBuilder(boolean isForYearSelection) {
        if (customBuilder != null) {
            return customBuilder.setSelectedDate(date);
        }
        return new DatePickerViewModel().builder()
                .setMinDate(listener.getMinDate(this))
                .setMaxDate(listener.getMaxDate(this))
                .setSelectedDate(date)
                .setYearMode(isForYearSelection);
    }

    /**
     * Skipped when there is no title. Otherwise it speaks "title, formatted date", or "title,
     * hint" when date is null.
     */
    public final void updateAccessibilityText() {
        if (hasTitle) {
            AccessibilityUtils.setAccessibilityDelegateText(dateView, getResources().getString(R.string.component_text_with_label,
                    String.format("%s, %s", mTitleView.getText(), date != null ? (this.dateFormat == null ? DateUtils.formatDate(date, 0) : DateUtils.formatDate(date, this.dateFormat)) : hint)));
        }
    }

    public Date getDate() {
        return this.date;
    }

    public TextView getDateView() {
        return dateView;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);

        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DateComponentView, defStyleAttr, 0);

        showNoInitDate = a.getBoolean(R.styleable.DateComponentView_showNoInitDate, false);
        dateType = a.getInt(R.styleable.DateComponentView_dateType, 1);
        dateFormat = a.getString(R.styleable.DateComponentView_dateFormat);
        a.recycle();

        // date starts at the current time even when showNoInitDate leaves the view blank, so
        // getDate is non-null until a null date is set.
        date = new Date();
    }

    public boolean isDateSet() {
        return dateSet;
    }

    @Override
    public void onClick(View v) {
        // The date text and the icon both open the day picker, because year mode is false.
        show(false);
    }

    @Override
    public void onDateSelected(Date date) {
        this.date = date;

        // A null selection restores the hint in mid grey. A real date is formatted the same way as
        // in setDate and shown in dark grey.
        if (date != null) {
            String formattedDate = (this.dateFormat == null) ? DateUtils.formatDate(date, 0) : DateUtils.formatDate(date, this.dateFormat);
            dateView.setText(formattedDate);
            dateView.setTextColor(getResources().getColor(R.color.text_color_dark_grey));
        } else {
            dateView.setText(hint);
            dateView.setTextColor(getResources().getColor(R.color.text_color_mid_grey));
        }
        // The listener is notified after the text is updated, so it can read the new display.
        // Clearing focus afterwards drops focus from the field once the dialog closes.
        if (listener != null) listener.onDateSelected(this, date);
        clearFocus();
    }

    @Override
    public void onDateSelectedCancelled() {
        if (listener != null) listener.onDateSelectedCancelled(this);
        clearFocus();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // R.id.date must exist in the inflated layout because it is used immediately. The icon is
        // optional and guarded.
        dateView = findViewById(R.id.date);
        dateView.setOnClickListener(this);

        iconView = findViewById(R.id.icon);
        if (iconView != null) iconView.setOnClickListener(this);

        // In the layout editor preview this formatting is skipped.
        if (!isInEditMode() && !showNoInitDate) {
            dateView.setText((dateFormat == null) ? DateUtils.formatDate(new Date(), 0) : DateUtils.formatDate(new Date(), dateFormat));
        }

        // When editable, the date text takes focus itself and gets the focus listener. When
        // read-only, the component as a whole becomes focusable instead.
        if (isEditable) {
            dateView.setFocusable(true);
            dateView.setFocusableInTouchMode(true);
            dateView.setOnFocusChangeListener(new DateFocusListener(this));
        } else {
            setFocusable(true);
        }

        setupDateClickListener();

        updateAccessibilityText();
    }

    @Override
    public void reset() {
        // Resetting goes through onDateSelected, so the text, the colour and the listener all see
        // today's date.
        date = new Date();
        fragment = null;
        onDateSelected(date);
    }

    public void setCustomBuilder(DatePickerViewModel.Builder builder) {
        this.customBuilder = builder;
    }

    public void setDate(Date date) {
        this.date = date;

        // The hint is shown only when the date is null and the hint is non-empty. After that, the
        // accessibility text is refreshed to match.
        if (this.date == null && StringUtils.isNotEmpty(hint)) {
            dateView.setText(hint);
            dateView.setTextColor(getResources().getColor(R.color.text_color_mid_grey));
        } else {
            dateView.setText((dateFormat == null) ? DateUtils.formatDate(this.date, 0) : DateUtils.formatDate(this.date, dateFormat));
            dateView.setTextColor(getResources().getColor(R.color.text_color_dark_grey));
        }

        updateAccessibilityText();
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Closes any picker still showing under the tag on the new listener's manager.
     */
    public void setDateListener(Listener listener) {
        this.listener = listener;
        if (listener != null && listener.getSupportFragmentManager() != null) {
            AlertFragmentFactory.dismissPreviousMessage(listener.getSupportFragmentManager(), "DATE_PICKER");
        }
    }

    public void setDatePickerOverrideTitle(String datePickerOverrideTitle) {
        this.datePickerOverrideTitle = datePickerOverrideTitle;
    }

    public void setDateSet(boolean dateSet) {
        this.dateSet = dateSet;
    }

    public void setDateView(TextView dateView) {
        this.dateView = dateView;
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);

        // When disabled, the icon is hidden as well as disabled. This assumes the layout has an
        // icon.
        dateView.setEnabled(!disabled);
        iconView.setEnabled(!disabled);
        if (disabled) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setShowNoInitDate(boolean shouldShowNoInitDate) {
        showNoInitDate = shouldShowNoInitDate;
    }

    /**
     * Only clickability and focusability change here. The click listeners were attached in
     * onFinishInflate.
     */
    public void setupDateClickListener() {
        if (isEditable) {
            dateView.setClickable(true);
            dateView.setFocusable(true);
        } else {
            dateView.setClickable(false);
            dateView.setFocusable(false);
        }
    }

    /**
     * Does nothing when the component is disabled, or when there is no listener or fragment
     * manager.
     */
    public void show(boolean isForYearSelection) {
        if (isEnabled()) {
            if (this.listener != null && this.listener.getSupportFragmentManager() != null) {
                // Dismissing first means at most one picker with this tag is showing at a time.
                AlertFragmentFactory.dismissPreviousMessage(listener.getSupportFragmentManager(), "DATE_PICKER");

                // Date types 2 and 3 use the month/year picker
                DatePickerBaseFragment fragment;

                if (dateType == 2 || dateType == 3) {
                    fragment = DatePickerMonthYearFragment.newInstance(createPickerBuilder(isForYearSelection));
                } else {
                    fragment = DatePickerFragment.newInstance(createPickerBuilder(isForYearSelection));
                }
                this.fragment = fragment;
                // The dialog can be dismissed by the user, and this component receives its
                // selection and cancel callbacks.
                this.fragment.setCancelable(true);
                this.fragment.setCallback(this);

                if (this.datePickerOverrideTitle != null) {
                    this.fragment.setTitle(this.datePickerOverrideTitle);
                }

                FragmentManager fragmentManager = this.listener.getSupportFragmentManager();

                this.fragment.show(fragmentManager, "DATE_PICKER");

                // After the first opening, a later onFinishInflate no longer writes today's date
                // into the view.
                setShowNoInitDate(true);
            }
        }
    }

    /**
     * Only the fragment manager is required. The other callbacks default to doing nothing, and the
     * bounds default to null, which is passed unchanged to the picker builder.
     */
    public static abstract class Listener {

        public abstract FragmentManager getSupportFragmentManager();

        public void onDateSelected(BaseComponentView component, Date date) {
        }

        public void onDateSelectedCancelled(BaseComponentView component) {
        }

        public Date getMinDate(DateComponent component) {
            return null;
        }

        public Date getMaxDate(DateComponent component) {
            return null;
        }
    }
}
