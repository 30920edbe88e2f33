/*
 * Reads the date from the dialog's picker, stores it on the date component, and only then closes
 * the dialog.
 */
package component.date.dialog

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.norledex.component.date.DateComponent
import com.norledex.component.date.getDate

/**
 * Confirm button listener that sets the selected date and dismisses the dialog.
 */
class DatePickerConfirmListener(
    private val dateComponent: DateComponent,
    private val datePickerDialog: DatePickerDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface,
                         i: Int) {
        val date = datePickerDialog.datePicker.getDate()
        dateComponent.setSelectedDate(date)
        // Dismissal comes after the date is stored; the button index i is not used.
        dialogInterface.dismiss()
    }
}
