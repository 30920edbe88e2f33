/*
 * A labelled date field that opens a date-picker dialog fragment through its Listener's
 * FragmentManager and gets the result back through the DatePickerBaseFragment.Callback methods.
 * init reads the picker type, an optional format and the showNoInitDate flag, and sets date to
 * now. onFinishInflate finds the date text and the optional icon, wires both to open the picker,
 * applies the hint and writes the initial text. Every selection is routed through setDate, so the
 * displayed text and the accessibility label are refreshed together before the listener is told.
 * Pickers share the "DATE_PICKER" tag, which lets a stale one be dismissed before a new one opens.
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
import com.norledex.tools.system.AccessibilityUtils;

import java.util.Date;

/**
 * WARNING:
 *
 * This is DEPRECATED. Please ensure your component uses the newer DateComponent rather than this class.
 */
@Deprecated
public class DateComponentView extends BaseComponentView implements View.OnClickListener, DatePickerBaseFragment.Callback {

    public TextView dateView;
    public ImageView iconView;
    public Date date;
    /**
     * Only setDateSet writes this flag. Selecting a date leaves it unchanged.
     */
    public boolean dateSet;
    public String dateFormat;
    /**
     * When false, onFinishInflate fills the view with today's date. show sets it to true after
     * opening a picker.
     */
    protected boolean showNoInitDate;
    public Listener listener;
    /**
     * Defaults to 1. The values 2 and 3 open the month/year picker, and any other value opens the
     * day picker.
     */
    public int dateType;
    public DatePickerViewModel.Builder customBuilder;
    public DatePickerBaseFragment fragment;

    public String datePickerOverrideTitle;

    public DateComponentView(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public DateComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentDateStyle : defStyleAttr);
    }

    /**
     * A custom builder keeps its own bounds and mode, and only the selected date is replaced.
     * Without one, the listener supplies the bounds, so show must already have confirmed it is
     * non-null.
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
     * Runs only with a title. It speaks "title, formatted date", or "title, hint" when date is
     * null.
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

    public TextView getmDateView() {
        return dateView;
    }

    public ImageView getmIconView() {
        return iconView;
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

        // date holds the current time from the start, even if the view shows no text.
        date = new Date();
    }

    public boolean isDateSet() {
        return dateSet;
    }

    public boolean isShowNoInitDate() {
        return showNoInitDate;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the text or the icon open the day picker, not year mode.
        show();
    }

    @Override
    public void onDateSelected(Date date) {
        // Going through setDate updates the text and the accessibility label before the listener
        // reads them. Clearing focus follows the closed dialog.
        setDate(date);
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

        // The date view is required, while the icon is wired only when the layout has one.
        dateView = findViewById(R.id.date);
        dateView.setOnClickListener(this);

        iconView = findViewById(R.id.icon);
        if (iconView != null) iconView.setOnClickListener(this);

        // The hint becomes both the TextView's native hint, which shows while the text is empty,
        // and its content description.
        if (hint != null) {
            dateView.setHint(hint);
            dateView.setContentDescription(hint);
        }

        // Skipped in the layout editor preview, or when an initial date is not wanted.
        if (!isInEditMode() && !showNoInitDate) {
            dateView.setText(dateFormat == null ? DateUtils.formatDate(new Date(), 0) : DateUtils.formatDate(new Date(), dateFormat));
        }

        // Only the read-only case makes the component focusable. The date text's own focusability
        // comes from setupDateClickListener.
        if (!isEditable) {
            setFocusable(true);
        }

        setupDateClickListener();

        updateAccessibilityText();
    }

    @Override
    public void reset() {
        // Routing through onDateSelected refreshes the view and notifies the listener with today's
        // date.
        date = new Date();
        fragment = null;
        onDateSelected(date);
    }

    public void setCustomBuilder(DatePickerViewModel.Builder builder) {
        this.customBuilder = builder;
    }

    public void setDate(Date date) {
        this.date = date;
        // Unlike DateComponent, there is no hint fallback here. The text is always replaced with
        // the formatted value of this.date.
        dateView.setText(dateFormat == null ? DateUtils.formatDate(this.date , 0) : DateUtils.formatDate(this.date , dateFormat));
        updateAccessibilityText();
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Setting a listener closes any picker still shown under the tag on its manager.
     */
    public void setDateListener(Listener listener) {
        this.listener = listener;
        if (listener != null && listener.getSupportFragmentManager() != null) {
            AlertFragmentFactory.dismissPreviousMessage(listener.getSupportFragmentManager(), "DATE_PICKER");
        }
    }

    public void setDatePickerOverrideNext(String datePickerOverrideNext) {

    }

    public void setDatePickerOverrideTitle(String datePickerOverrideTitle) {

        this.datePickerOverrideTitle = datePickerOverrideTitle;
    }

    public void setDateSet(boolean dateSet) {
        this.dateSet = dateSet;
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);

        dateView.setEnabled(!disabled);
        iconView.setEnabled(!disabled);
        // When disabled, the icon is removed from the layout, not just greyed out.
        if (disabled) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setShowNoInitDate(boolean shouldShowNoInitDate) {
        showNoInitDate = shouldShowNoInitDate;
    }

    public void setmDateView(TextView dateView) {
        this.dateView = dateView;
    }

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
     * This is the day-picker shortcut used by onClick.
     */
    public void show() {
        show(false);
    }

    /**
     * Does nothing when the component is disabled or lacks a listener or fragment manager.
     * Otherwise it dismisses the previous picker, builds the right variant, wires the callbacks
     * and title, and shows it.
     */
    public void show(boolean isForYearSelection) {
        if (isEnabled()) {
            if (this.listener != null && this.listener.getSupportFragmentManager() != null) {
                AlertFragmentFactory.dismissPreviousMessage(listener.getSupportFragmentManager(), "DATE_PICKER");

                // Date types 2 and 3 use the month/year picker
                DatePickerBaseFragment fragment;

                if (dateType == 2 || dateType == 3) {
                    fragment = DatePickerMonthYearFragment.newInstance(createPickerBuilder(isForYearSelection));
                } else {
                    fragment = DatePickerFragment.newInstance(createPickerBuilder(isForYearSelection));
                }
                this.fragment = fragment;
                this.fragment.setCancelable(true);
                this.fragment.setCallback(this);

                if (this.datePickerOverrideTitle != null) {
                    this.fragment.setTitle(this.datePickerOverrideTitle);
                }

                FragmentManager fragmentManager = this.listener.getSupportFragmentManager();

                this.fragment.show(fragmentManager, "DATE_PICKER");

                // Once a picker has been shown, later inflation leaves the text empty rather than
                // writing today's date.
                setShowNoInitDate(true);
            }
        }
    }

    public static abstract class Listener {

        public abstract FragmentManager getSupportFragmentManager();

        public void onDateSelected(BaseComponentView component, Date date) {
        }

        public void onDateSelectedCancelled(BaseComponentView component) {
        }

        public Date getMinDate(DateComponentView dateComponent) {
            return null;
        }

        public Date getMaxDate(DateComponentView dateComponent) {
            return null;
        }
    }
}
