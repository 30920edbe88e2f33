/*
 * A custom FrameLayout that lets the user choose when a recurrence stops: never, on a picked date,
 * or after a typed number. Three clickable rows set the stopCondition property. Its setter
 * restyles the rows through the three private select helpers, shows the input that belongs to the
 * choice, and tells the listener only when the value really changes. The embedded date component
 * and the number text field forward their own changes to the same listener. The number, date and
 * stop condition are saved in a Bundle and restored in that same order.
 */
package com.norledex.component.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.component.BundleSavedState
import com.norledex.component.date.DateComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentFrequencyBinding
import java.util.Date

@StabilityInferred(parameters = 0)
@SuppressLint("CustomViewStyleable")
class FrequencyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both must use the same
     * strings.
     */
    private val numberKey = "NUMBER"
    private val dateKey = "DATE"
    private val stopConditionKey = "STOP_CONDITION"

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * before init reads the styled attributes.
     */
    private val binding = ComponentFrequencyBinding.inflate(
        LayoutInflater.from(context),
        this, true)

    var listener: Listener? = null
    /**
     * Only non-null values reach the listener; clearing the text field sets null silently. Setting
     * this property from code leaves the edit field's text unchanged.
     */
    var number: Int? = null
        set(value) {
            field = value
            value?.let { listener?.onNumberChanged(it) }
        }
    var componentTitle: CharSequence = ""
        set(value) {
            field = value
            binding.title.text = value
        }
    var dateInputLabel: CharSequence = ""
        set(value) {
            field = value
            binding.endingOnDate.title = value
        }
    var numberInputLabel: CharSequence = ""
        set(value) {
            field = value
            binding.endingOnNumberLabel.text = value.toString()
        }
    var numberInputHint: CharSequence = ""
        set(value) {
            field = value
            binding.endingOnNumberLabel.hint = value.toString()
        }
    /**
     * Every assignment re-applies the row styles and panel visibility, even for the same value,
     * but the listener hears only real changes. For example, tapping the date row twice shows the
     * date panel both times and calls onStopConditionClicked once.
     */
    var stopCondition: StopCondition = StopCondition.Never
        set(value) {
            when (value) {
                is StopCondition.Never -> {
                    setStopConditionNeverSelected(true)
                    setStopConditionDateSelected(false)
                    setStopConditionNumberSelected(false)
                    binding.divider.visibility = View.INVISIBLE
                }
                is StopCondition.SelectedDate -> {
                    setStopConditionDateSelected(true)
                    setStopConditionNeverSelected(false)
                    setStopConditionNumberSelected(false)
                    binding.divider.visibility = View.VISIBLE
                }
                is StopCondition.Number -> {
                    setStopConditionNumberSelected(true)
                    setStopConditionNeverSelected(false)
                    setStopConditionDateSelected(false)
                    binding.divider.visibility = View.VISIBLE
                }
            }

            // The comparison runs after the views are updated, so they always match the requested
            // value even when no notification is sent.
            if (field != value) {
                field = value
                listener?.onStopConditionClicked(value)
            }
        }

    var maximumDate: Date
        get() = binding.endingOnDate.maximumDate
        set(value) {
            binding.endingOnDate.maximumDate = value
        }

    var minimumDate: Date
        get() = binding.endingOnDate.minimumDate
        set(value) {
            binding.endingOnDate.minimumDate = value
        }

    /**
     * A null assignment is ignored, so the date component keeps its previous selection.
     */
    var selectedDate: Date?
        get() = binding.endingOnDate.selectedDate
        set(value) {
            value ?: return
            binding.endingOnDate.selectedDate = value
        }

    init {

        // Read while the typed array is open but applied only after the text watcher is attached,
        // so a default number passes through the watcher and sets number.
        val defaultNumber: String
        context.obtainStyledAttributes(attrs, R.styleable.FrequencyComponent, defStyle, 0).apply {
            componentTitle = getString(R.styleable.FrequencyComponent_title) ?: ""
            dateInputLabel = getString(R.styleable.FrequencyComponent_dateInputLabel) ?: ""
            numberInputLabel = getString(R.styleable.FrequencyComponent_numberInputLabel) ?: ""
            numberInputHint = getString(R.styleable.FrequencyComponent_numberInputHint) ?: ""
            defaultNumber = getString(R.styleable.FrequencyComponent_defaultNumber) ?: ""
            // The typed array must be recycled once read; every value needed later has already
            // been copied out above.
            recycle()
        }

        binding.endingNever.setOnClickListener { stopCondition = StopCondition.Never }
        binding.endingDate.setOnClickListener { stopCondition = StopCondition.SelectedDate }
        binding.endingNumber.setOnClickListener { stopCondition = StopCondition.Number }
        binding.endingOnDate.listener = object : DateComponent.Listener {
            override fun onDateChanged(date: Date?) {
                listener?.onDateChanged(date)
            }
        }

        binding.endingOnNumberEditText.hint = numberInputHint
        binding.endingOnNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text gives null, and "12" gives 12 and calls onNumberChanged(12).
                number = s?.toString()?.takeIf { it.isNotEmpty() }?.toInt()
            }

        })
        // Runs after the watcher is attached, so number takes the default. No listener has been
        // assigned yet, so nobody is told.
        binding.endingOnNumberEditText.setText(defaultNumber)

        // The field already holds Never, so this only applies the matching styles and hides the
        // date and number panels; the listener is not called.
        stopCondition = StopCondition.Never
    }

    /**
     * The stopCondition setter calls all three helpers with exactly one true. Only the selected
     * helper sets the title colours, so the call order does not change the result.
     */
    private fun setStopConditionDateSelected(selected: Boolean) {
        with(binding) {
            endingDate.isSelected = selected
            endingDateTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected) {
                endingDateTitle.setTextColor(resources.getColor(R.color.recurrence_button_selected))
                endingNeverTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
                endingNumberTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
            }
            endingOnDate.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Unlike the other two helpers, this one toggles no input panel, because the Never choice has
     * none.
     */
    private fun setStopConditionNeverSelected(selected: Boolean) {
        with(binding) {
            endingNever.isSelected = selected
            endingNeverTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected) {
                endingNeverTitle.setTextColor(resources.getColor(R.color.recurrence_button_selected))
                endingDateTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
                endingNumberTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
            }
        }
    }

    private fun setStopConditionNumberSelected(selected: Boolean) {
        with(binding) {
            endingNumber.isSelected = selected
            endingNumberTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected) {
                endingNumberTitle.setTextColor(resources.getColor(R.color.recurrence_button_selected))
                endingNeverTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
                endingDateTitle.setTextColor(resources.getColor(R.color.recurrence_button_unselected))
            }

            endingOnNumber.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Wraps the superclass state in a BundleSavedState, the type onRestoreInstanceState casts back
     * to.
     */
    override fun onSaveInstanceState(): BundleSavedState {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()

        // Only a non-null number is written; restore reads the key only when it is present.
        number?.let { bundle.putInt(numberKey, it) }
        // A null date is left out. On restore the as? cast turns the missing entry into null,
        // which the selectedDate setter then ignores.
        selectedDate?.let { bundle.putSerializable(dateKey, it) }
        // putSerializable requires StopCondition to be Serializable.
        bundle.putSerializable(stopConditionKey, stopCondition)
        return BundleSavedState(superState, bundle)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = (state as BundleSavedState).bundle!!

        // When no number was saved, number is restored as null and the listener is not told.
        number = if (bundle.containsKey(numberKey)) bundle.getInt(numberKey) else null
        selectedDate = bundle.getSerializable(dateKey) as? Date
        // Set last, so its listener call, if any, happens after the number and date are back in
        // place.
        stopCondition = bundle.getSerializable(stopConditionKey) as StopCondition

        // The wrapped superclass state is handed to FrameLayout after this view's own values are
        // applied.
        super.onRestoreInstanceState(state)
    }
}
