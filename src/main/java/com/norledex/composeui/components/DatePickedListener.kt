/*
 * Date-set listener that stores the picked date in a holder chosen by mode, then passes that date
 * to the callback.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.io.Serializable
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickedListener(
    val target: Serializable, val callback: (Any?) -> Unit, val mode: Int,


) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                // The dialog's month is zero-based, so 2 becomes month 3, March.
                val date = LocalDate.of(year, month+1, dayOfMonth)
                (target as Ref.ObjectRef<LocalDate>).element = date
                callback(date)
            }
            else -> {
                // Any other mode treats target as a Calendar; set keeps its time of day.
                val calendar = target as Calendar

                calendar.set(year, month, dayOfMonth)
                val date = calendar.time
                callback(date)
            }

        }

    }


}
