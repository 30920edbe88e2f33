/*
 * Renders a date-range chooser: a title, a row of five range presets and two calendar fields for a
 * custom start and end. The caller owns the MutableState holders and callbacks; Content reads the
 * states to seed the fields, toggles the enabled flags, and reports every range or date change
 * through the callbacks. Picking a preset disables the from field, picking CUSTOM clears the dates
 * and enables it, and accepting a from date then enables the to field.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norledex.composeui.R
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import java.util.Date

/**
 * The MutableState fields are shared with the caller, so writes made here to fromEnabled,
 * toEnabled and toDate show up on the caller's next read. selectedRange is a plain value, so the
 * highlight changes only when a new instance is built with a different range.
 */
class DateRangeContent(
    val fromDate: MutableState<Date?>,
    val fromEnabled: MutableState<Boolean>,
    val onFromDateChange: (Date?) -> Unit,
    val onRangeChange: (DateRange) -> Unit,
    val toEnabled: MutableState<Boolean>,
    val toDate: MutableState<Date?>,
    val onToDateChange: (Date?) -> Unit,
    val selectedRange: DateRange?,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef16
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef12,
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        end = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = MaterialTheme.spacing.generic.sizeRef8
                    ), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.gic_date_range),
                    color = secureSysLightColorSurfaceTextDefault,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef2,
                        vertical = MaterialTheme.spacing.generic.sizeRef4
                    ),
                color = secureSysLightColorMidGrey,
                thickness = MaterialTheme.spacing.generic.sizeRef2
            )

            // Read once here because the separator boxes below use it for each entry.
            val spacingRef = MaterialTheme.spacing.generic
            // List order is the left-to-right order on screen, and CUSTOM comes last, so no
            // separator follows it.
            val ranges = listOf(DateRange.FOUR_WEEKS, DateRange.THREE_MONTHS, DateRange.SIX_MONTHS, DateRange.TWELVE_MONTHS, DateRange.CUSTOM)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ranges.forEachIndexed { index, range ->
                    val label = stringResource(id = range.shortStringId)
                    // The short label is what is shown, while this full label becomes the content
                    // description, so accessibility services announce the long name.
                    val longLabel = stringResource(id = range.stringId)
                    Text(
                        text = label,
                        style = MaterialTheme.styles.bodyText,
                        color = when (selectedRange) {
                            // A when branch with the value range tests equality, so only the entry
                            // equal to selectedRange is highlighted; a null selectedRange
                            // highlights none.
                            range -> colorCoreBanking
                            else -> secureSysLightColorSurfaceTextDefault
                        },
                        maxLines = 2,
                        modifier = Modifier
                            .semantics { contentDescription = longLabel }
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
                            .clickable {
                                // The caller learns of the new range before the enabled flags
                                // change. clickable follows padding in the chain, so the vertical
                                // padding lies outside the tap area.
                                onRangeChange(range)
                                // Any preset disables the from field, so its calendar edits are
                                // ignored; toEnabled is left unchanged.
                                if (range != DateRange.CUSTOM) {
                                    fromEnabled.value = false
                                } else {
                                    // CUSTOM starts from a blank range: toDate is cleared
                                    // directly, both callbacks receive null, and the from field
                                    // becomes editable; fromDate itself changes only if the caller
                                    // updates it through onFromDateChange.
                                    toDate.value = null
                                    fromEnabled.value = true
                                    onFromDateChange(null)
                                    onToDateChange(null)
                                }
                            })
                    // A thin gray separator follows every entry except the last: with five ranges,
                    // indices 0 to 3 each get one, for four separators.
                    if (ranges.size - 1 != index) {
                        Box(
                            modifier = Modifier
                                .width(spacingRef.sizeRef1)
                                .height(spacingRef.sizeRef15)
                                .background(color = Color.Gray)
                        )
                    }
                }
            }

            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef2,
                    end = MaterialTheme.spacing.generic.sizeRef2,
                    bottom = MaterialTheme.spacing.generic.sizeRef2
                ),
                color = secureSysLightColorMidGrey
            )

            ToAndFromCalendarFieldComponent(
                initialDate = fromDate.value,
                label = stringResource(
                    id = R.string.gic_from_date_field
                ),
                title = stringResource(
                    id = R.string.gic_from_date_field
                ),
                onValueChange = { date ->
                    if (fromEnabled.value) {
                        // Edits count only while fromEnabled is true. An accepted from date
                        // switches the selection to CUSTOM, reports the date, then enables the to
                        // field, so the to field takes no date until a from date is accepted,
                        // unless toEnabled was already true.
                        onRangeChange(DateRange.CUSTOM)
                        onFromDateChange(date)
                        toEnabled.value = true
                    }
                },
            )

            // Unlike the from field, this one is given a maxDate, recomputed from the clock on
            // each recomposition, so the bound moves forward with time.
            ToAndFromCalendarFieldComponent(
                initialDate = toDate.value,
                label = stringResource(
                    id = R.string.gic_to_date_field
                ),
                title = stringResource(
                    id = R.string.gic_to_date_field
                ),
                onValueChange = { date ->
                    if (toEnabled.value) {
                        // Gated on toEnabled; as with the from field, an accepted date forces the
                        // range to CUSTOM before the date is reported.
                        onRangeChange(DateRange.CUSTOM)
                        onToDateChange(date)
                    }
                },
                // Latest selectable date is one second past the current time
                maxDate = System.currentTimeMillis() + 1000,
            )
        }
    }
}
