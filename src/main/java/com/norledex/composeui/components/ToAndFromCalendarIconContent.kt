/*
 * Shows a calendar icon, shifted 5dp right, that opens the caller's DatePickerDialog when tapped;
 * calling an instance like a composable function emits the icon.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R

class ToAndFromCalendarIconContent(
    private val contentDescription: String,
    private val datePicker: DatePickerDialog
) {

    @Composable
    operator fun invoke() {
        Icon(
            painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier
                .offset(x = 5.dp)
                .semantics(mergeDescendants = false) {
                    this.contentDescription = this@ToAndFromCalendarIconContent.contentDescription
                }
                .clickable {
                        // Each tap shows the same dialog instance passed in by the caller.
                        datePicker.show()
                }
        )
    }
}
