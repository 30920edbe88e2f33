/*
 * Base for date picker dialogs built on AlertFragment. setupArguments serializes a
 * DatePickerViewModel.Builder into the arguments, and onCreate uses it as the ViewModelProvider
 * factory, so the view model is scoped to this fragment. onViewCreated fills in the title,
 * defaulting to today's date, and attaches action listeners to the negative, positive and clear
 * buttons. Selection and cancellation are reported through the Callback, and the back key
 * dismisses the dialog and reports a cancellation.
 */
package com.norledex.framework.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.R;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;

import java.text.DateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public abstract class DatePickerBaseFragment extends AlertFragment {

    /**
     * Implemented by the caller to receive either the picked date or a cancellation.
     */
    public interface Callback {
        void onDateSelected(Date date);
        void onDateSelectedCancelled();
    }
    public Callback callback;

    protected DatePickerViewModel datePickerViewModel;
    protected TextView titleView;
    protected View dividerView;
    protected String mTitle;

    protected static final String ARG_VIEW_MODEL_BUILDER = "ARG_VIEW_MODEL_BUILDER";

    /**
     * Bundles the date bounds, the initial selection and the button texts into a builder for
     * setupArguments.
     */
    public static DatePickerViewModel.Builder createViewModelBuilder(final Date minDate,
                                                                     final Date maxDate,
                                                                     final Date selectedDate,
                                                                     final String cancelButtonText,
                                                                     final String okButtonText) {
        return new DatePickerViewModel()
                .builder()
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setSelectedDate(selectedDate)
                .setNegativeButtonText(cancelButtonText)
                .setPositiveButtonText(okButtonText);
    }

    /**
     * Replaces any existing arguments with a bundle that holds only the builder. It must be called
     * before onCreate, which reads it.
     */
    public static void setupArguments(final Fragment fragment, final DatePickerViewModel.Builder viewModelBuilder) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_VIEW_MODEL_BUILDER, viewModelBuilder);
        fragment.setArguments(args);
    }

    public abstract Date getSelectedDate();

    /**
     * Requires a view with a title and a divider, which exist only after onViewCreated.
     */
    public void hideTitle() {
        titleView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails if no arguments were set. The builder then acts as the factory, and the provider
        // returns any existing view model for this fragment.
        final DatePickerViewModel.Builder builder = (DatePickerViewModel.Builder)getArguments().getSerializable(ARG_VIEW_MODEL_BUILDER);
        datePickerViewModel = new ViewModelProvider(this, builder).get(DatePickerViewModel.class);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DialogTheme_DatePicker);
    }

    @Override
    public boolean onSystemBackKeyPressed() {
        // Dismisses first, then reports the cancellation; the key is always consumed.
        dismiss();
        if (callback != null) {
            callback.onDateSelectedCancelled();
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.title);
        dividerView = view.findViewById(R.id.divider);

        if (this.titleView != null) {
            if (mTitle == null) {
                // Without a set title, today's date is shown: in English locales as weekday,
                // abbreviated month, day and year, otherwise in the locale's full date style. The
                // divider is shown only for a title set explicitly.
                setTitle(LocaleUtils.isEnglishLocale() ? DateUtils.formatDate(new Date(), "EEEE, MMM d, yyyy") : DateUtils.formatDate(new Date(), DateFormat.FULL));
            } else {
                setTitle(mTitle);
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        // Set on click listeners on buttons
        view.findViewById(R.id.negative).setOnClickListener(new DatePickerActionListener(this, 0));
        // Each button gets a DatePickerActionListener with its own argument: negative 0, positive
        // 1 and clear 2. All three views must exist in the layout.
        view.findViewById(R.id.positive).setOnClickListener(new DatePickerActionListener(this, 1));
        view.findViewById(R.id.clear).setOnClickListener(new DatePickerActionListener(this, 2));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Before the view exists this only stores the title for onViewCreated to apply. Afterwards it
     * also makes the title visible and marks it as an accessibility heading.
     */
    public void setTitle(final String title) {
        mTitle = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            ViewCompat.setImportantForAccessibility(titleView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            ViewCompat.setAccessibilityHeading(titleView, true);
            ViewCompat.setScreenReaderFocusable(titleView, true);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, View root) {
        // Sets the back-button flag after the inherited setup, so this value is the one that
        // remains.
        super.setupDialog(dialog, root);
        setHasBackButton(true);
    }
}
