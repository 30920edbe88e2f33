/*
 * Shows a labelled date whose calendar icon opens a DatePickerDialog, and keeps the chosen date,
 * its allowed bounds, the visible text and the spoken label in step. Attributes read at
 * construction supply the title, the dialog title and the button texts. Each assignment of
 * selectedDate, whether direct or from the dialog's positive button, strips the time, caps the
 * value at maximumDate, redraws the text and label, and notifies the listener when the day
 * changed. Moving either bound can reassign selectedDate. The three dates are saved in a Bundle
 * and reassigned through their setters on restore.
 */
package com.norledex.component.date

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.FrameLayout
import com.norledex.component.BundleSavedState
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentDateBinding
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.extensions.stripTimeComponent
import com.norledex.tools.system.AccessibilityUtils
import java.util.Calendar
import java.util.Date

/**
 * Shows a titled date with a calendar icon that opens a date picker dialog.
 */
@SuppressLint("CustomViewStyleable", "StringFormatInvalid")
class DateComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    //--------------------------------------------------------------------------
    // Variables
    //--------------------------------------------------------------------------

    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Inflated and attached as this FrameLayout's children while the property initialiser runs, so
     * the views exist before init or any setter writes to them.
     */
    private val binding: ComponentDateBinding =
        ComponentDateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in init from the dialogTitle attribute or the default date label, and read both as the
     * picker title and as the first part of the spoken label.
     */
    var calendarDialogTitle: String
    private val positiveButtonText: String
    private val negativeButtonText: String

    /**
     * The save and restore methods share these Bundle keys, so renaming one makes state saved
     * under the old key unreadable.
     */
    private val selectedDateKey = "SELECTED_DATE"
    private val minimumDateKey = "MINIMUM_DATE"
    private val maximumDateKey = "MAXIMUM_DATE"

    /**
     * Starts five years after construction with its time of day kept, because only values assigned
     * later are stripped.
     */
    var maximumDate = Calendar.getInstance().apply {
        add(Calendar.YEAR, 5)
    }.time
        set(newDate) {
            field = newDate.stripTimeComponent()

            //Adjust selected date in case is no longer between the new constraints
            if(newDate.before(selectedDate)) {
                // Reads the stripped field that was just stored, so the selection becomes midnight
                // of the new maximum. Example: with day 20 selected, a new maximum of day 10 at
                // 15:00 comes before it, so the selection becomes day 10 at 00:00.
                selectedDate = maximumDate
            }
        }

    var minimumDate = Date().stripTimeComponent()
        set(newDate) {
            field = newDate.stripTimeComponent()

            //Adjust selected date in case is no longer between the new constraints
            if(newDate.after(selectedDate)) {
                // Example: with day 3 selected, a new minimum of day 5 at 09:00 comes after it, so
                // selectedDate becomes day 5 at midnight through its setter, which redraws and
                // notifies.
                selectedDate = minimumDate
            }
        }

    /**
     * These are positions in the "yyyy-MM-dd" string split on '-' in setupDatePicker: 0 is the
     * year, 1 the month and 2 the day.
     */
    private val dayIndex = 2
    private val monthIndex = 1

    //--------------------------------------------------------------------------
    // Public Variables
    //--------------------------------------------------------------------------

    var selectedDate = Date().stripTimeComponent()
        set(newDate) {
            // Compared after clamping and stripping, so only a real change of day notifies the
            // listener.
            val shouldEmitListener = selectedDate !=
                (if(newDate.after(maximumDate)) maximumDate else newDate.stripTimeComponent())

            // Only maximumDate caps the value here; the minimum is enforced by the picker's
            // minDate and by the minimumDate setter.
            val date = if(newDate.after(maximumDate)) maximumDate else newDate.stripTimeComponent()
            field = date

            binding.date.text = DateUtils.formatDate(
                field,
                DateUtils.getLongFormat()
            )
            // Rebuilt on every assignment so that screen readers announce the dialog title and
            // then the current long-format date, wrapped in the component_text_with_label
            // resource.
            AccessibilityUtils.setAccessibilityDelegateText(
                binding.date,
                resources.getString(
                    R.string.component_text_with_label,
                    String.format(
                        "%s, %s",
                        calendarDialogTitle,
                        DateUtils.formatDate(
                            field,
                            DateUtils.getLongFormat()
                        )
                    )
                )
            )

            // Fires after the view is updated and passes the stored value, not the raw argument.
            if (shouldEmitListener) {
                listener?.onDateChanged(selectedDate)
            }
        }

    /**
     * componentTitle and title write to the same TextView, so the last one assigned is shown.
     */
    var componentTitle: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    var title: CharSequence = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Still null when init assigns selectedDate, so that first assignment notifies no one.
     */
    var listener: Listener? = null

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------

    init {
        // A missing title or dialog title falls back to the default date label, and missing button
        // texts become empty strings.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DateComponent,
            defStyle,
            0
        )
        componentTitle = typedArray.getString(R.styleable.DateComponent_componentTitle)
            ?: resources.getString(R.string.component_label_date)
        calendarDialogTitle = typedArray.getString(R.styleable.DateComponent_dialogTitle)
            ?: resources.getString(R.string.component_label_date)
        positiveButtonText = typedArray.getString(R.styleable.DateComponent_positiveButtonText)
            ?: ""
        negativeButtonText = typedArray.getString(R.styleable.DateComponent_negativeButtonText)
            ?: ""
        typedArray.recycle()

        with(binding) {
            title.text = componentTitle
            // The dialog is rebuilt on every tap, so it always reflects the current bounds and
            // selection.
            calendarIcon.setOnClickListener { setupDatePicker() }
            // The spoken label is built here from the date at construction and is refreshed
            // whenever selectedDate changes.
            AccessibilityUtils.setAccessibilityDelegateText(
                date,
                resources.getString(
                    R.string.component_text_with_label,
                    String.format(
                        "%s, %s",
                        calendarDialogTitle,
                        DateUtils.formatDate(
                            selectedDate,
                            DateUtils.getLongFormat()
                        )
                    )
                )
            )
        }
        // Goes through the setter so the date text is drawn at construction.
        selectedDate = Date().stripTimeComponent()
    }

    //--------------------------------------------------------------------------
    // Functions
    //--------------------------------------------------------------------------

    override fun onSaveInstanceState(): BundleSavedState {
        val state = super.onSaveInstanceState()
        val bundle = Bundle().apply {
            putSerializable(selectedDateKey, selectedDate)
            putSerializable(minimumDateKey, minimumDate)
            putSerializable(maximumDateKey, maximumDate)
        }
        return BundleSavedState(state, bundle)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as BundleSavedState
        // Requires the BundleSavedState produced by onSaveInstanceState, with its bundle present.
        with(savedState.bundle!!) {
            // Assigned before the bounds, so the selection is first capped by the maximum already
            // in place; a missing entry falls back to the current moment.
            selectedDate = getSerializable(selectedDateKey) as? Date ?: Date()
            minimumDate = getSerializable(minimumDateKey) as? Date ?: Date()
            // Applied only when present; the bound setters can then pull selectedDate inside the
            // restored range.
            getSerializable(maximumDateKey)?.let {
                maximumDate = it as Date
            }
        }
        super.onRestoreInstanceState(state)
    }

    fun setupDatePicker() {
        // Today's fields only seed the constructor, and the picker is re-initialised to the
        // selected date below.
        val calendar = Calendar.getInstance()
        val startDate: Date = selectedDate

        datePickerDialog = DatePickerDialog(
            context,
            R.style.DialogTheme_DatePicker,
            null,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Parses the selected date's "yyyy-MM-dd" text. Example: text ending in "-03-07" gives
        // month 3 and day 7.
        val day = DateUtils.formatDate(startDate.time, "yyyy-MM-dd").split("-")[dayIndex].toInt()
        val month = DateUtils.formatDate(startDate.time, "yyyy-MM-dd").split("-")[monthIndex].toInt()
        val year = DateUtils.formatDate(startDate.time, "yyyy-MM-dd").split("-")[0].toInt()

        // DatePicker months are zero-based, so the parsed month is shifted down by one and 3
        // becomes 2.
        datePickerDialog.datePicker.init(year, if(month == 0) 11 else month -1 , day, null)

        with(datePickerDialog) {
            setTitle(calendarDialogTitle)
            datePicker.minDate = minimumDate.time
            datePicker.maxDate = maximumDate.time

            // Confirming assigns through the selectedDate setter, which strips, caps, redraws and
            // notifies.
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                positiveButtonText
            ) { _, _ ->
                selectedDate = datePicker.getDate()
            }
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                negativeButtonText
            ) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    //--------------------------------------------------------------------------
    // Interfaces
    //--------------------------------------------------------------------------

    interface Listener {
        fun onDateChanged(date: Date?) {}
    }
}

/**
 * Calendar.set keeps the current time of day, which the selectedDate setter then strips. Picker
 * and Calendar months are both zero-based, so no shift is needed.
 */
private fun DatePicker.getDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.set(year, month, dayOfMonth)
    return calendar.time
}
