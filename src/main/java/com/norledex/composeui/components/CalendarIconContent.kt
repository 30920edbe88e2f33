/*
 * Provides a reusable calendar icon that opens a given DatePickerDialog when tapped. It is an
 * object implementing a composable function type, so it can be passed wherever a composable slot
 * lambda is expected, and it carries its own description and tint.
 */
package com.norledex.composeui.components

import android.app.DatePickerDialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

class CalendarIconContent(
    private val contentDescription: String,
    private val datePickerDialog: DatePickerDialog,
    private val tint: Color
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = contentDescription,
            modifier = Modifier
                .offset(x = 10.dp)
                .semantics {
                    // Inside the semantics block, the unqualified name resolves to the receiver's
                    // property, so the labelled this is needed to read the class field.
                    this.contentDescription = this@CalendarIconContent.contentDescription
                }
                .clickable { datePickerDialog.show() },
            tint = tint
        )
    }
}
